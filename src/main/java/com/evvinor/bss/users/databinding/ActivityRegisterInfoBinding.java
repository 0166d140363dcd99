/*
 * Holds typed references to the views of the activity_register_info layout: one ThemeButton, four
 * EditTexts and four TextViews under a LinearLayout root. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each child by ID and either returns a fully
 * populated instance or throws. getRoot returns that same root view, which the caller uses as the
 * screen's content.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.users.R;

public final class ActivityRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButton btnDone;

  @NonNull
  public final EditText etBuz;

  @NonNull
  public final EditText etDealer;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvRed1;

  @NonNull
  public final TextView tvRed2;

  @NonNull
  public final TextView tvRed3;

  private ActivityRegisterInfoBinding(@NonNull LinearLayout rootView, @NonNull ThemeButton btnDone,
      @NonNull EditText etBuz, @NonNull EditText etDealer, @NonNull EditText etName,
      @NonNull EditText etSex, @NonNull TextView tvDealer, @NonNull TextView tvRed1,
      @NonNull TextView tvRed2, @NonNull TextView tvRed3) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etBuz = etBuz;
    this.etDealer = etDealer;
    this.etName = etName;
    this.etSex = etSex;
    this.tvDealer = tvDealer;
    this.tvRed1 = tvRed1;
    this.tvRed2 = tvRed2;
    this.tvRed3 = tvRed3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching happens separately through addView. If attachToParent is true while parent is
    // null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight past the return, with id still holding the failing
    // constant. Lookups run in field order, so only the first missing view is reported: if btnDone
    // and etBuz are found but etDealer is not, id ends as R.id.etDealer and etName onward are
    // never searched.
    missingId: {
      id = R.id.btnDone;
      ThemeButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etBuz;
      EditText etBuz = rootView.findViewById(id);
      if (etBuz == null) {
        break missingId;
      }

      id = R.id.etDealer;
      EditText etDealer = rootView.findViewById(id);
      if (etDealer == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etSex;
      EditText etSex = rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.tvDealer;
      TextView tvDealer = rootView.findViewById(id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tvRed1;
      TextView tvRed1 = rootView.findViewById(id);
      if (tvRed1 == null) {
        break missingId;
      }

      id = R.id.tvRed2;
      TextView tvRed2 = rootView.findViewById(id);
      if (tvRed2 == null) {
        break missingId;
      }

      id = R.id.tvRed3;
      TextView tvRed3 = rootView.findViewById(id);
      if (tvRed3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityRegisterInfoBinding((LinearLayout) rootView, btnDone, etBuz, etDealer,
          etName, etSex, tvDealer, tvRed1, tvRed2, tvRed3);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
