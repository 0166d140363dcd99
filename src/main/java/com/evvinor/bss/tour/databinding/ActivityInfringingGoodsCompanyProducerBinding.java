/*
 * Binds the activity_infringing_goods_company_producer layout. bind finds an ImageView and an
 * AppCompatEditText under a LinearLayout root by id and keeps them as final fields for the life of
 * the object. Either inflate overload builds the view tree and then delegates to bind. Because
 * bind is public, it can also be used on a tree inflated elsewhere.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.tour.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityInfringingGoodsCompanyProducerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infringingGoodsCompanyDelete;

  @NonNull
  public final AppCompatEditText infringingGoodsCompanyProducerEditText;

  private ActivityInfringingGoodsCompanyProducerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infringingGoodsCompanyDelete,
      @NonNull AppCompatEditText infringingGoodsCompanyProducerEditText) {
    this.rootView = rootView;
    this.infringingGoodsCompanyDelete = infringingGoodsCompanyDelete;
    this.infringingGoodsCompanyProducerEditText = infringingGoodsCompanyProducerEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyProducerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyProducerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_infringing_goods_company_producer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyProducerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so when a lookup returns null and breaks out of this
    // block, the code below can name exactly that view. The ImageView is checked first, so it is
    // the one reported if both are missing.
    missingId: {
      id = R.id.infringingGoodsCompanyDelete;
      ImageView infringingGoodsCompanyDelete = rootView.findViewById(id);
      if (infringingGoodsCompanyDelete == null) {
        break missingId;
      }

      id = R.id.infringingGoodsCompanyProducerEditText;
      AppCompatEditText infringingGoodsCompanyProducerEditText = rootView.findViewById(id);
      if (infringingGoodsCompanyProducerEditText == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other root type throws a
      // ClassCastException here even when both children were found.
      return new ActivityInfringingGoodsCompanyProducerBinding((LinearLayout) rootView,
          infringingGoodsCompanyDelete, infringingGoodsCompanyProducerEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
