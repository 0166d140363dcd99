/*
 * Holds typed references to the views of the activity_account_info layout, so callers can read and
 * set them without searching the tree themselves. The inflate overloads create the layout and pass
 * its root to bind. bind looks up each required id in a fixed order and wraps four included item
 * views in ActivityAccoutInfoItemViewBinding. It builds the instance only when every lookup
 * succeeds. The first id that is not found stops the lookup and is reported by resource name in a
 * NullPointerException. Every field is final and points into the same view tree that getRoot
 * returns.
 */
package com.evvinor.bss.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.users.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed root to LinearLayout, so a root of any
   * other type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBuz;

  @NonNull
  public final ConstraintLayout clDealer;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSex;

  /**
   * Each of the four drawer fields wraps one included item view, and each item binding searches
   * for its child ids only inside its own subtree, so the same child ids can repeat across the
   * four includes without clashing.
   */
  @NonNull
  public final ActivityAccoutInfoItemViewBinding drawerAreaLayout;

  @NonNull
  public final ActivityAccoutInfoItemViewBinding drawerLeaderLayout;

  @NonNull
  public final ActivityAccoutInfoItemViewBinding drawerPeptLayout;

  @NonNull
  public final ActivityAccoutInfoItemViewBinding drawerPositionLayout;

  @NonNull
  public final TextView tvBuz;

  @NonNull
  public final TextView tvBuzTitle;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvDealerTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument is non-null.
   */
  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBuz, @NonNull ConstraintLayout clDealer,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clSex, @NonNull ActivityAccoutInfoItemViewBinding drawerAreaLayout,
      @NonNull ActivityAccoutInfoItemViewBinding drawerLeaderLayout,
      @NonNull ActivityAccoutInfoItemViewBinding drawerPeptLayout,
      @NonNull ActivityAccoutInfoItemViewBinding drawerPositionLayout, @NonNull TextView tvBuz,
      @NonNull TextView tvBuzTitle, @NonNull TextView tvDealer, @NonNull TextView tvDealerTitle,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvRegisterTime, @NonNull TextView tvSex,
      @NonNull TextView tvSexTitle) {
    this.rootView = rootView;
    this.clBuz = clBuz;
    this.clDealer = clDealer;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clSex = clSex;
    this.drawerAreaLayout = drawerAreaLayout;
    this.drawerLeaderLayout = drawerLeaderLayout;
    this.drawerPeptLayout = drawerPeptLayout;
    this.drawerPositionLayout = drawerPositionLayout;
    this.tvBuz = tvBuz;
    this.tvBuzTitle = tvBuzTitle;
    this.tvDealer = tvDealer;
    this.tvDealerTitle = tvDealerTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root rather than the
    // parent, which bind needs; the parent is still used to compute the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it still names the
    // view that was not found.
    int id;
    // Each lookup below breaks out of this labeled block on a null result, so the constructor at
    // the end runs only after every view was found. For example, if clName is absent, id is
    // R.id.clName at the break, clPhone and later ids are never searched, and that name goes into
    // the exception.
    missingId: {
      id = R.id.clBuz;
      ConstraintLayout clBuz = rootView.findViewById(id);
      if (clBuz == null) {
        break missingId;
      }

      id = R.id.clDealer;
      ConstraintLayout clDealer = rootView.findViewById(id);
      if (clDealer == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clSex;
      ConstraintLayout clSex = rootView.findViewById(id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.drawerAreaLayout;
      View drawerAreaLayout = rootView.findViewById(id);
      if (drawerAreaLayout == null) {
        break missingId;
      }
      // Bound at once, so a missing child inside this include throws from the item binding with
      // that child's id before any later id here is checked.
      ActivityAccoutInfoItemViewBinding binddrawerAreaLayout = ActivityAccoutInfoItemViewBinding.bind(drawerAreaLayout);

      id = R.id.drawerLeaderLayout;
      View drawerLeaderLayout = rootView.findViewById(id);
      if (drawerLeaderLayout == null) {
        break missingId;
      }
      ActivityAccoutInfoItemViewBinding binddrawerLeaderLayout = ActivityAccoutInfoItemViewBinding.bind(drawerLeaderLayout);

      id = R.id.drawerPeptLayout;
      View drawerPeptLayout = rootView.findViewById(id);
      if (drawerPeptLayout == null) {
        break missingId;
      }
      ActivityAccoutInfoItemViewBinding binddrawerPeptLayout = ActivityAccoutInfoItemViewBinding.bind(drawerPeptLayout);

      id = R.id.drawerPositionLayout;
      View drawerPositionLayout = rootView.findViewById(id);
      if (drawerPositionLayout == null) {
        break missingId;
      }
      ActivityAccoutInfoItemViewBinding binddrawerPositionLayout = ActivityAccoutInfoItemViewBinding.bind(drawerPositionLayout);

      id = R.id.tvBuz;
      TextView tvBuz = rootView.findViewById(id);
      if (tvBuz == null) {
        break missingId;
      }

      id = R.id.tvBuzTitle;
      TextView tvBuzTitle = rootView.findViewById(id);
      if (tvBuzTitle == null) {
        break missingId;
      }

      id = R.id.tvDealer;
      TextView tvDealer = rootView.findViewById(id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tvDealerTitle;
      TextView tvDealerTitle = rootView.findViewById(id);
      if (tvDealerTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = rootView.findViewById(id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexTitle;
      TextView tvSexTitle = rootView.findViewById(id);
      if (tvSexTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // passes all the id checks and then fails here with a ClassCastException.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, clBuz, clDealer, clName,
          clPhone, clSex, binddrawerAreaLayout, binddrawerLeaderLayout, binddrawerPeptLayout,
          binddrawerPositionLayout, tvBuz, tvBuzTitle, tvDealer, tvDealerTitle, tvName, tvNameTitle,
          tvPhone, tvPhoneTitle, tvRegisterTime, tvSex, tvSexTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name for a readable
    // message; only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
