/*
 * Inflates or wraps the activity_wx_loginer_edit layout and keeps direct references to its two
 * CommonTitleEditText fields, its CommonTitleActionBar and its TextView, so callers skip repeated
 * id lookups. Both inflate overloads end in bind, which resolves every child by id once and either
 * builds the holder or throws naming the first id it could not find. The layout's root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.edit.CommonTitleEditText;
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;

public final class ActivityWxLoginerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleEditText editName;

  @NonNull
  public final CommonTitleEditText editPhone;

  @NonNull
  public final CommonTitleActionBar titleWxLoginer;

  @NonNull
  public final TextView tvDelete;

  private ActivityWxLoginerEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleEditText editName, @NonNull CommonTitleEditText editPhone,
      @NonNull CommonTitleActionBar titleWxLoginer, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.titleWxLoginer = titleWxLoginer;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params; the view is then added by hand and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_wx_loginer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginerEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the view that is missing.
    int id;
    // Lookups run in field order (editName, editPhone, titleWxLoginer, tvDelete), and the first
    // null exits the block with id still set to that view's id; with editName found and editPhone
    // absent, the error names editPhone.
    missingId: {
      id = R.id.editName;
      CommonTitleEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      CommonTitleEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.titleWxLoginer;
      CommonTitleActionBar titleWxLoginer = rootView.findViewById(id);
      if (titleWxLoginer == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; if the root is not a LinearLayout, the cast
      // throws ClassCastException instead.
      return new ActivityWxLoginerEditBinding((LinearLayout) rootView, editName, editPhone,
          titleWxLoginer, tvDelete);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
