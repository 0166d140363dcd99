/*
 * Draws sticky group titles over a RecyclerView from a list of ISuspensionInterface items.
 * Consecutive items with equal tags form a group. getItemOffsets reserves mTitleHeight above the
 * first item of each group. onDraw paints a band and the tag into that space. onDrawOver paints a
 * pinned title for the first visible item at the top of the list. When that group's last row
 * scrolls under the pinned title, the title is pushed up. Every adapter position has
 * mHeaderViewCount subtracted before mDatas is indexed. The layout manager must be a
 * LinearLayoutManager, because onDrawOver and isInterceptEvent cast it.
 */
package com.evvinor.bss.workbench.views.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvinor.bss.resource.indexbar.bean.ISuspensionInterface;

import java.util.List;

public class SuspensionDecoration2 extends RecyclerView.ItemDecoration {
    private int mTitleHeight;
    private Paint mPaint;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Counts the adapter rows that come before the data, such as header views. They are subtracted
     * so that layout positions line up with mDatas indices.
     */
    private int mHeaderViewCount = 0;
    //悬停数据
    private List<? extends ISuspensionInterface> mDatas;
    //标题背景色、字体色、边距
    private static int COLOR_TITLE_BG = Color.parseColor("#f2f2f2");
    private static int COLOR_TITLE_FONT = Color.parseColor("#AAAAAA");
    private static int mTitleFontSize;
    private int mMarginLeft;
    private Rect mBounds;

    public SuspensionDecoration2(Context mContext, List<? extends ISuspensionInterface> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mPaint = new Paint();
        mBounds = new Rect();
        // The defaults are 29dp for the title height and 12sp for the text. They are converted to
        // pixels with the context's display metrics, or the system's when the context is null.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29, getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * The value is in pixels. It is used both for the reserved gap and for the drawn band, so both
     * stay the same height.
     */
    public SuspensionDecoration2 setTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration2 setMarginLeft(int marginLeft) {
        mMarginLeft = marginLeft;

        return this;
    }

    public SuspensionDecoration2 setColorTitleBg(int colorTitleBg) {
        COLOR_TITLE_BG = colorTitleBg;
        return this;
    }

    public SuspensionDecoration2 setColorTitleFont(int colorTitleFont) {
        COLOR_TITLE_FONT = colorTitleFont;
        return this;
    }

    /**
     * Only the paint's size changes. The static mTitleFontSize keeps its constructor value.
     */
    public SuspensionDecoration2 setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    /**
     * Takes the caller's list directly, so later changes to that list appear on the next draw.
     */
    public SuspensionDecoration2 setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public int getHeaderViewCount() {
        return mHeaderViewCount;
    }

    public SuspensionDecoration2 setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Header rows give negative positions, and rows past the end of the data give
            // positions beyond the list. The checks below skip both.
            int position = params.getViewLayoutPosition() - getHeaderViewCount();
            if (mDatas == null || mDatas.isEmpty()) {
                continue;
            }
            if (position > mDatas.size() - 1 || position < 0) {
                continue;
            }
            if (!mDatas.get(position).isShowSuspension()) {
                //当前item不显示悬停title
                continue;
            }
            //只有是同一组的第一个才显示悬停栏
            if (position > -1) {
                if (position == 0) {
                    // A null tag has no text to draw.
                    if (mDatas.get(position).getSuspensionTag() != null) {
                        drawTitleArea(c, left, right, child, params, position);
                    }
                } else {
                    // A title is drawn only where the tag differs from the previous item's tag.
                    // For tags A, A, B, titles appear above positions 0 and 2.
                    if (mDatas.get(position).getSuspensionTag() != null && !mDatas.get(position).getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag())) {
                        //悬停
                        drawTitleArea(c, left, right, child, params, position);
                    }
                }
            }
        }
    }

    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(COLOR_TITLE_BG);
        // The band fills the gap reserved by getItemOffsets. It runs from mTitleHeight above the
        // child's top margin down to that margin.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(mDatas.get(position).getSuspensionTag(), 0, mDatas.get(position).getSuspensionTag().length(), mBounds);
        // Only the 8 is treated as dp and converted; child.getLeft() is already in pixels.
        c.drawText(mDatas.get(position).getSuspensionTag(), child.getLeft() + dp2px(8), child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // This is the adapter position of the first visible row minus the header count.
        int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition() - getHeaderViewCount();
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }
        if (position > mDatas.size() - 1 || position < 0) {
            return;
        }
        if (!mDatas.get(position).isShowSuspension()) {
            //当前item不显示悬停title
            return;
        }
        String tag = mDatas.get(position).getSuspensionTag();
        if (tag == null) {
            return;
        }
        // The first visible row's view gives the text its left edge and, below, the push-up
        // distance.
        View child = parent.findViewHolderForLayoutPosition(position + getHeaderViewCount()).itemView;
        // flag remembers whether the canvas was saved, so that it is restored exactly once at the
        // end of this call.
        flag = false;
        // When the next item starts a new group, the pinned title follows this group's last row.
        // If the row's bottom (top plus height) is above mTitleHeight, the canvas moves up by the
        // difference. With a 29px title and a row bottom at 20px, the shift is -9.
        if ((position + 1) < mDatas.size()) {
            if (null != tag && !tag.equals(mDatas.get(position + 1).getSuspensionTag())) {
                //当前悬停栏标签所对应的最后一个item部分需要绘制悬停栏
                Log.d("SuspensionDeco", "onDrawOver() called with: c = [" + child.getTop());
                if (child.getHeight() + child.getTop() < mTitleHeight) {
                    c.save();
                    flag = true;
                    c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
                }
            }
        }

        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        // A null tag has already returned above.
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline is mTitleHeight minus (mTitleHeight/2 − textHeight/2), which centres the
        // tag vertically. With a height of 29 and text 10px tall, the baseline is 29 − (14 − 5) =
        // 20 below the top padding.
        c.drawText(tag, child.getLeft() + dp2px(8), parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        if (flag) {
            c.restore();//恢复画布到之前保存的状态
        }
    }

    /**
     * This is instance state written and read within a single onDrawOver call.
     */
    private boolean flag = false;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition() - getHeaderViewCount();
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }
        if (position > mDatas.size() - 1 || position <= -1) {
            return;
        }
        ISuspensionInterface data = mDatas.get(position);
        if (data.isShowSuspension()) {
            // The first data item gets the gap whenever its title is shown. A later item gets it
            // only when its non-empty tag differs from the previous item's tag. Rows with
            // isShowSuspension false get no offsets, not even mMarginLeft.
            if (position == 0) {//如果是同一组的第一个需添加偏移
                outRect.set(mMarginLeft, mTitleHeight, 0, 0);
            } else {
                if (!TextUtils.isEmpty(data.getSuspensionTag()) && !data.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag())) {
                    //同一组的第一个需添加偏移
                    outRect.set(mMarginLeft, mTitleHeight, 0, 0);
                } else {
                    outRect.set(mMarginLeft, 0, 0, 0);
                }
            }
        }
    }

    /**
     * dp转px
     *
     * @param dp dp值大小
     * @return 单位px的值
     */
    public int dp2px(float dp) {
        // Uses the same resources as the constructor. dp2px(8) is about 8 px at mdpi and 24 px at
        // xxhdpi.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 获取resources，无context时返回系统resources
     */
    public Resources getResources() {
        if (mContext == null) {
            return Resources.getSystem();
        }
        return mContext.getResources();
    }

    /**
     * Returns true only when position is the first visible data item and its bottom is above
     * mTitleHeight. This is the condition under which onDrawOver pushes the pinned title up.
     */
    public boolean isInterceptEvent(RecyclerView recyclerView, View view, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int viewPos = ((LinearLayoutManager) manager).findFirstVisibleItemPosition() - getHeaderViewCount();
        if (viewPos == position && view.getHeight() + view.getTop() < mTitleHeight) {
            return true;
        }
        return false;
    }
}
