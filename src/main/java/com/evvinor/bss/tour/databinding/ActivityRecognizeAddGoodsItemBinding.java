/*
 * Wraps the views of activity_recognize_add_goods_item: the RelativeLayout root, also exposed as
 * recognizeLayout, plus an ImageView and a TextView found by id. Both inflate overloads build the
 * tree and hand it to bind, and bind returns a holder only when both children exist. Since
 * recognizeLayout and the root are the same object, layout changes made through either field show
 * up in the other.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

public final class ActivityRecognizeAddGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: it is rootView itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout recognizeLayout;

  @NonNull
  public final ImageView tvRecognizeIcon;

  @NonNull
  public final TextView tvRecognizeName;

  private ActivityRecognizeAddGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout recognizeLayout, @NonNull ImageView tvRecognizeIcon,
      @NonNull TextView tvRecognizeName) {
    this.rootView = rootView;
    this.recognizeLayout = recognizeLayout;
    this.tvRecognizeIcon = tvRecognizeIcon;
    this.tvRecognizeName = tvRecognizeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeAddGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeAddGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the view only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_recognize_add_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeAddGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout recognizeLayout = (RelativeLayout) rootView;

      id = R.id.tvRecognizeIcon;
      ImageView tvRecognizeIcon = rootView.findViewById(id);
      if (tvRecognizeIcon == null) {
        break missingId;
      }

      // Reached only after the icon was found; if the name view is missing, id is left at
      // R.id.tvRecognizeName for the message below.
      id = R.id.tvRecognizeName;
      TextView tvRecognizeName = rootView.findViewById(id);
      if (tvRecognizeName == null) {
        break missingId;
      }

      return new ActivityRecognizeAddGoodsItemBinding((RelativeLayout) rootView, recognizeLayout,
          tvRecognizeIcon, tvRecognizeName);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
