/*
 * Builds a title bar by inflating a fixed layout into this ConstraintLayout, then reads its texts,
 * colors, icons and visibility flags from XML attributes in init, which all three constructors
 * reach through the three-argument one. The child views found there are kept in fields and reused
 * by the public setters, so those setters only work after construction. The left area finishes the
 * hosting Activity by default, and each click setter replaces the listener on its view rather than
 * adding another.
 */
package com.evvinor.bss.resource.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvinor.bss.resource.R;

/**
 * 通用标题栏
 */
public class CommonTitleBar extends ConstraintLayout {

    private String leftText;
    private boolean hideLeftTextIcon = false;
    private String rightText;
    private String centerText;
    private String subTitleText;
    private int bgColor;
    private int leftColor;
    private int rightColor;
    private int centerColor;
    private int subtitleColor;
    private boolean showWhiteBackIcon = false;
    private boolean showSubtitle = false;
    private boolean showSplitLine = true;
    private boolean showIvRight = false;
    private boolean showIconRightSecond = false;
    /**
     * The back icon doubles as the "not set" marker: init only applies leftIcon or rightIcon to
     * the image views when they differ from it, so giving icon_back in XML acts like omitting the
     * attribute.
     */
    private int leftIcon = R.mipmap.icon_back;
    private int rightIcon = R.mipmap.icon_back;

    View container;
    View viewBack;
    TextView tvLeft;
    TextView tvRight;
    TextView tvCenter;
    TextView tvSubtitle;
    View viewLine;
    ImageView ivLeft;
    ImageView ivRight;
    ImageView iconRightSecond;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Keeps centerText in step with the shown title; unlike setRightText, an empty or null value
     * goes straight to the TextView and visibility is left alone.
     */
    public void setTitle(String centerTxt) {
        this.centerText = centerTxt;
        tvCenter.setText(centerTxt);
    }

    private void init(Context context, AttributeSet attrs) {
        // Text colors not given in XML fall back to this color, while the background falls back to
        // white.
        int defaultColor = getResources().getColor(R.color.public_3C3C3C);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        leftText = ta.getString(R.styleable.CommonTitleBar_public_left_text);
        hideLeftTextIcon = ta.getBoolean(R.styleable.CommonTitleBar_public_hide_left_icon,false);
        rightText = ta.getString(R.styleable.CommonTitleBar_public_right_text);
        centerText = ta.getString(R.styleable.CommonTitleBar_public_center_text);
        subTitleText = ta.getString(R.styleable.CommonTitleBar_public_subtitle_text);
        bgColor = ta.getColor(R.styleable.CommonTitleBar_public_bg_color, Color.parseColor("#ffffff"));
        leftColor = ta.getColor(R.styleable.CommonTitleBar_public_left_txt_color, defaultColor);
        rightColor = ta.getColor(R.styleable.CommonTitleBar_public_right_txt_color, defaultColor);
        centerColor = ta.getColor(R.styleable.CommonTitleBar_public_center_txt_color, defaultColor);
        subtitleColor = ta.getColor(R.styleable.CommonTitleBar_public_subtitle_txt_color, defaultColor);
        showWhiteBackIcon = ta.getBoolean(R.styleable.CommonTitleBar_public_show_white_back_icon, false);
        showSubtitle = ta.getBoolean(R.styleable.CommonTitleBar_public_show_subtitle, false);
        showSplitLine = ta.getBoolean(R.styleable.CommonTitleBar_public_show_split_line, true);
        showIvRight = ta.getBoolean(R.styleable.CommonTitleBar_public_show_iv_right, false);
        leftIcon = ta.getResourceId(R.styleable.CommonTitleBar_public_left_icon, R.mipmap.icon_back);
        rightIcon = ta.getResourceId(R.styleable.CommonTitleBar_public_right_icon, R.mipmap.icon_back);
        showIconRightSecond = ta.getBoolean(R.styleable.CommonTitleBar_public_show_icon_right_second, false);

        // Passing this as the parent attaches the inflated layout to this bar, so rootView is this
        // view and the findViewById calls search its new children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_title_bar, this);
        container = rootView.findViewById(R.id.rlContainer);
        viewBack = rootView.findViewById(R.id.viewLeftLayout);
        tvLeft = rootView.findViewById(R.id.tvLeft);
        tvRight = rootView.findViewById(R.id.tvRight);
        ivLeft = rootView.findViewById(R.id.ivLeft);
        tvCenter = rootView.findViewById(R.id.tvCenter);
        tvSubtitle = rootView.findViewById(R.id.tvSubTitle);
        viewLine = rootView.findViewById(R.id.viewLine);
        ivRight = rootView.findViewById(R.id.ivRight);
        iconRightSecond = rootView.findViewById(R.id.ivRightSecond);


        tvLeft.setText(leftText);
        tvCenter.setText(centerText);
        tvRight.setText(rightText);
        tvSubtitle.setText(subTitleText);
        if (showSplitLine) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        ivRight.setVisibility(showIvRight ? VISIBLE : GONE);
        iconRightSecond.setVisibility(showIconRightSecond ? VISIBLE : GONE);

        container.setBackgroundColor(bgColor);
        tvLeft.setTextColor(leftColor);
        tvRight.setTextColor(rightColor);
        tvCenter.setTextColor(centerColor);
        tvSubtitle.setTextColor(subtitleColor);

        // Order matters: a custom left icon, checked next, overrides the white back icon, so with
        // both set the custom icon wins.
        if (showWhiteBackIcon) {
            ivLeft.setImageResource(R.mipmap.icon_back_white);
        }
        if (leftIcon != R.mipmap.icon_back) {
            ivLeft.setImageResource(leftIcon);
        }
        if (rightIcon != R.mipmap.icon_back) {
            ivRight.setImageResource(rightIcon);
        }
        // Only the left image is hidden; tvLeft and the clickable viewBack keep their state.
        if (hideLeftTextIcon) {
            ivLeft.setVisibility(View.GONE);
        }else {
            ivLeft.setVisibility(View.VISIBLE);
        }

        // Default back action: it closes the screen only when the context is an Activity;
        // otherwise the click does nothing.
        viewBack.setOnClickListener(v -> {
            Context context1 = getContext();
            if (context1 instanceof Activity) {
                ((Activity) context1).finish();
            }
        });
        // Recycled only after every attribute has been read, since a TypedArray must not be used
        // once returned.
        ta.recycle();
    }

    /**
     * Replaces the default finish-Activity listener, so a caller that still wants the screen
     * closed must do that itself.
     */
    public void setLeftButtonClickListener(OnClickListener listener) {
        viewBack.setOnClickListener(listener);
    }

    public void setRightTxtClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);

    }

    public void setRightImageClickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setRightSecondImageClickListener(OnClickListener listener) {
        iconRightSecond.setOnClickListener(listener);
    }

    public void setRightImageResource(int resId) {
        ivRight.setImageResource(resId);
    }

    /**
     * Hiding uses INVISIBLE, which keeps the icon's space in the layout, while init hides it with
     * GONE, which frees that space.
     */
    public void showRightImage(boolean flag) {
        if (flag) {
            ivRight.setVisibility(VISIBLE);
        } else {
            ivRight.setVisibility(INVISIBLE);
        }
    }

    public void setRightSecondImageResource(int resId) {
        iconRightSecond.setImageResource(resId);
    }

    public void showRightSecondImage(boolean flag) {
        if (flag) {
            iconRightSecond.setVisibility(VISIBLE);
        } else {
            iconRightSecond.setVisibility(INVISIBLE);
        }
    }

    /**
     * An empty or null text hides the right label but keeps its old text and leaves the rightText
     * field unchanged; a later non-empty call shows it with the new text.
     */
    public void setRightText(String txt) {
        if (TextUtils.isEmpty(txt)) {
            tvRight.setVisibility(INVISIBLE);
        } else {
            tvRight.setVisibility(VISIBLE);

            tvRight.setText(txt);
        }
    }

    public void setSubtitleText(String subtitleTxt) {
        this.subTitleText = subtitleTxt;
        tvSubtitle.setText(subtitleTxt);
    }

    /**
     * Unlike the right-image toggles, this uses GONE, so the subtitle's space collapses when
     * hidden.
     */
    public void showSubtitle(boolean flag) {
        if (flag) {
            tvSubtitle.setVisibility(VISIBLE);
        } else {
            tvSubtitle.setVisibility(GONE);
        }
    }
}
