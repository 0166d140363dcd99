/*
 * Binds the activity_edit_cooperation layout, a ConstraintLayout holding an image, a title
 * container, a title bar, two text views and two included sections. For each included section,
 * bind finds the section's root view by ID and hands it to that section's own bind. The result
 * therefore exposes the sections as LayoutStoreRecordGoodsBinding and
 * LayoutStoreRecordWechatBinding rather than as plain views. The inflate overloads route through
 * bind, which checks views in order and throws naming the first ID it could not find.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;

public final class ActivityEditCooperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Wraps the first included section; the section's own child views are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutStoreRecordGoodsBinding recordGoods;

  @NonNull
  public final LayoutStoreRecordWechatBinding recordWechat;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CommonTitleBar titleEditCooperation;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ActivityEditCooperationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LayoutStoreRecordGoodsBinding recordGoods,
      @NonNull LayoutStoreRecordWechatBinding recordWechat, @NonNull RelativeLayout rlTitle,
      @NonNull CommonTitleBar titleEditCooperation, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.recordGoods = recordGoods;
    this.recordWechat = recordWechat;
    this.rlTitle = rlTitle;
    this.titleEditCooperation = titleEditCooperation;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned for bind; any attaching to
    // the parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCooperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recordGoods;
      // Only the root of the included section is checked here; checking the views inside it is
      // left to the nested bind call below.
      View recordGoods = rootView.findViewById(id);
      if (recordGoods == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates at once, before the later IDs in this layout
      // are checked.
      LayoutStoreRecordGoodsBinding binding_recordGoods = LayoutStoreRecordGoodsBinding.bind(recordGoods);

      id = R.id.recordWechat;
      View recordWechat = rootView.findViewById(id);
      if (recordWechat == null) {
        break missingId;
      }
      // The second included section follows the same two steps: require its root, then bind its
      // contents.
      LayoutStoreRecordWechatBinding binding_recordWechat = LayoutStoreRecordWechatBinding.bind(recordWechat);

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.titleEditCooperation;
      CommonTitleBar titleEditCooperation = rootView.findViewById(id);
      if (titleEditCooperation == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The nested bindings are stored instead of the raw section views, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityEditCooperationBinding((ConstraintLayout) rootView, iv, binding_recordGoods,
          binding_recordWechat, rlTitle, titleEditCooperation, tvId, tvName);
    }
    // id still holds the last ID tried, for example R.id.recordWechat if that section's root was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
