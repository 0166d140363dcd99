/*
 * Holds the activity_infringing_goods_remark layout's ConstraintLayout root and its single
 * EditText, which bind finds once by id. The inflate overloads create the tree and pass it to
 * bind.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityInfringingGoodsRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText touringRemark;

  private ActivityInfringingGoodsRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText touringRemark) {
    this.rootView = rootView;
    this.touringRemark = touringRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfringingGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfringingGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from parent,
    // while the returned view is still the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_infringing_goods_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfringingGoodsRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With just one required child, a null lookup can only mean R.id.touringRemark is absent, and
    // that is the id named in the exception below.
    missingId: {
      id = R.id.touringRemark;
      EditText touringRemark = rootView.findViewById(id);
      if (touringRemark == null) {
        break missingId;
      }

      return new ActivityInfringingGoodsRemarkBinding((ConstraintLayout) rootView, touringRemark);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
