/*
 * Binds the activity_infringing_goods_company layout, whose root is a CommonCardLayout rather than
 * a ConstraintLayout. bind resolves six IDs in order: the first is an included layout wrapped in
 * its own ActivityInfringingGoodsCompanyConsignorBinding, the rest are a LinearLayout and four
 * TextViews. inflate builds the tree and passes its root to bind, and the object then exposes the
 * found views through public final fields.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonCardLayout;
import com.evvinor.bss.tour.R;

public final class ActivityInfringingGoodsCompanyBinding implements ViewBinding {
  /**
   * Typed as CommonCardLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final CommonCardLayout rootView;

  /**
   * A nested binding for the included consignor layout, not a View; its children are reached
   * through it.
   */
  @NonNull
  public final ActivityInfringingGoodsCompanyConsignorBinding companyConsignorLayout;

  @NonNull
  public final LinearLayout companyProducerLayout;

  @NonNull
  public final TextView infringingGoodsCompanyAddBtn;

  @NonNull
  public final TextView infringingGoodsCompanyTips;

  @NonNull
  public final TextView infringingGoodsCompanyTitleTips;

  @NonNull
  public final TextView tourTextview11;

  /**
   * Private and used only by bind once all six lookups and the nested bind have succeeded, so
   * every field is non-null.
   */
  private ActivityInfringingGoodsCompanyBinding(@NonNull CommonCardLayout rootView,
      @NonNull ActivityInfringingGoodsCompanyConsignorBinding companyConsignorLayout,
      @NonNull LinearLayout companyProducerLayout,
      @NonNull TextView infringingGoodsCompanyAddBtn,
      @NonNull TextView infringingGoodsCompanyTips,
      @NonNull TextView infringingGoodsCompanyTitleTips, @NonNull TextView tourTextview11) {
    this.rootView = rootView;
    this.companyConsignorLayout = companyConsignorLayout;
    this.companyProducerLayout = companyProducerLayout;
    this.infringingGoodsCompanyAddBtn = infringingGoodsCompanyAddBtn;
    this.infringingGoodsCompanyTips = infringingGoodsCompanyTips;
    this.infringingGoodsCompanyTitleTips = infringingGoodsCompanyTitleTips;
    this.tourTextview11 = tourTextview11;
  }

  /**
   * Narrows ViewBinding's View return type to CommonCardLayout.
   */
  @Override
  @NonNull
  public CommonCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the inflater returns the card root itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_infringing_goods_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfringingGoodsCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw with id still set; if infringingGoodsCompanyTips is
    // absent, id is that ID at the break and the views found before it are discarded.
    missingId: {
      id = R.id.companyConsignorLayout;
      View companyConsignorLayout = rootView.findViewById(id);
      if (companyConsignorLayout == null) {
        break missingId;
      }
      // With no catch around it, whatever the nested bind throws propagates before the remaining
      // five IDs are looked up.
      ActivityInfringingGoodsCompanyConsignorBinding binding_companyConsignorLayout = ActivityInfringingGoodsCompanyConsignorBinding.bind(companyConsignorLayout);

      id = R.id.companyProducerLayout;
      LinearLayout companyProducerLayout = rootView.findViewById(id);
      if (companyProducerLayout == null) {
        break missingId;
      }

      id = R.id.infringingGoodsCompanyAddBtn;
      TextView infringingGoodsCompanyAddBtn = rootView.findViewById(id);
      if (infringingGoodsCompanyAddBtn == null) {
        break missingId;
      }

      id = R.id.infringingGoodsCompanyTips;
      TextView infringingGoodsCompanyTips = rootView.findViewById(id);
      if (infringingGoodsCompanyTips == null) {
        break missingId;
      }

      id = R.id.infringingGoodsCompanyTitleTips;
      TextView infringingGoodsCompanyTitleTips = rootView.findViewById(id);
      if (infringingGoodsCompanyTitleTips == null) {
        break missingId;
      }

      id = R.id.tour_textview11;
      TextView tourTextview11 = rootView.findViewById(id);
      if (tourTextview11 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CommonCardLayout.
      return new ActivityInfringingGoodsCompanyBinding((CommonCardLayout) rootView,
          binding_companyConsignorLayout, companyProducerLayout, infringingGoodsCompanyAddBtn,
          infringingGoodsCompanyTips, infringingGoodsCompanyTitleTips, tourTextview11);
    }
    // id names the lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
