/*
 * Gives typed access to the views of activity_recognize_add_goods_info: a PaintRectImageView, a
 * NestedScrollView, a RecyclerView named rvSku, a title bar, two TextViews and a bottom
 * RelativeLayout, all under a RelativeLayout root. The inflate overloads create the tree and pass
 * it to bind. bind checks seven ids one after another and constructs the holder only after the
 * last one is found. A single missing view ends the whole bind with an exception, not a partly
 * filled object.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;
import com.evvinor.bss.tour.widget.PaintRectImageView;

public final class ActivityRecognizeAddGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PaintRectImageView ivRecognizeDetail;

  @NonNull
  public final RelativeLayout recognizeBottomView;

  @NonNull
  public final NestedScrollView recognizeScrollView;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvRecognizeAppealAddGoods;

  @NonNull
  public final TextView tvRecognizeResult;

  private ActivityRecognizeAddGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull PaintRectImageView ivRecognizeDetail,
      @NonNull RelativeLayout recognizeBottomView,
      @NonNull NestedScrollView recognizeScrollView, @NonNull RecyclerView rvSku,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvRecognizeAppealAddGoods,
      @NonNull TextView tvRecognizeResult) {
    this.rootView = rootView;
    this.ivRecognizeDetail = ivRecognizeDetail;
    this.recognizeBottomView = recognizeBottomView;
    this.recognizeScrollView = recognizeScrollView;
    this.rvSku = rvSku;
    this.titleBar = titleBar;
    this.tvRecognizeAppealAddGoods = tvRecognizeAppealAddGoods;
    this.tvRecognizeResult = tvRecognizeResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeAddGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeAddGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the addView below does that only
    // on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_recognize_add_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeAddGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before findViewById, so the break leaves id at the view that failed;
    // for example, if only rvSku is absent, the first three lookups pass and the message names
    // rvSku.
    missingId: {
      id = R.id.ivRecognizeDetail;
      PaintRectImageView ivRecognizeDetail = rootView.findViewById(id);
      if (ivRecognizeDetail == null) {
        break missingId;
      }

      id = R.id.recognizeBottomView;
      RelativeLayout recognizeBottomView = rootView.findViewById(id);
      if (recognizeBottomView == null) {
        break missingId;
      }

      id = R.id.recognizeScrollView;
      NestedScrollView recognizeScrollView = rootView.findViewById(id);
      if (recognizeScrollView == null) {
        break missingId;
      }

      id = R.id.rvSku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRecognizeAppealAddGoods;
      TextView tvRecognizeAppealAddGoods = rootView.findViewById(id);
      if (tvRecognizeAppealAddGoods == null) {
        break missingId;
      }

      id = R.id.tvRecognizeResult;
      TextView tvRecognizeResult = rootView.findViewById(id);
      if (tvRecognizeResult == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a tree with another root type passes every
      // lookup and then fails with ClassCastException.
      return new ActivityRecognizeAddGoodsInfoBinding((RelativeLayout) rootView, ivRecognizeDetail,
          recognizeBottomView, recognizeScrollView, rvSku, titleBar, tvRecognizeAppealAddGoods,
          tvRecognizeResult);
    }
    // Reached only through a break, so id always holds the one id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
