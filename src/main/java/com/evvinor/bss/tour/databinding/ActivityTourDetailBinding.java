/*
 * Binds the tour detail screen: a LinearLayout root holding nine key-value text rows, three
 * recycler lists, two card layouts, an extra text view and an embedded preview section with its
 * own binding. bind walks the ids in field order, turning the preview's view into a
 * LayoutTourDetailIntegralShowBinding before checking the rest. It builds the object only when
 * every lookup succeeded. The inflate methods only create the tree and defer to bind, so every way
 * of getting an instance passes the same checks.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonCardLayout;
import com.evvinor.bss.resource.text.KvText;
import com.evvinor.bss.tour.R;

public final class ActivityTourDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id integralPreview, not the view itself;
   * that view stays inside the tree returned by getRoot.
   */
  @NonNull
  public final LayoutTourDetailIntegralShowBinding integralPreview;

  @NonNull
  public final KvText kvAddress;

  @NonNull
  public final KvText kvArea;

  @NonNull
  public final KvText kvCode;

  @NonNull
  public final KvText kvDealer;

  @NonNull
  public final KvText kvName;

  @NonNull
  public final KvText kvSender;

  @NonNull
  public final KvText kvServiceType;

  @NonNull
  public final KvText kvTourTime;

  @NonNull
  public final KvText kvTourer;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final CommonCardLayout rvActivitiesCard;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Typed as a CommonCardLayout, not a RecyclerView as the rv prefix of its name might suggest;
   * the RecyclerView is rvShopFeeRecyclerView.
   */
  @NonNull
  public final CommonCardLayout rvShopFee;

  @NonNull
  public final RecyclerView rvShopFeeRecyclerView;

  @NonNull
  public final TextView tvExtra;

  /**
   * Private, so instances come only from bind. The argument order follows the field order and must
   * match the call at the end of bind.
   */
  private ActivityTourDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTourDetailIntegralShowBinding integralPreview, @NonNull KvText kvAddress,
      @NonNull KvText kvArea, @NonNull KvText kvCode, @NonNull KvText kvDealer,
      @NonNull KvText kvName, @NonNull KvText kvSender, @NonNull KvText kvServiceType,
      @NonNull KvText kvTourTime, @NonNull KvText kvTourer, @NonNull RecyclerView rvActivities,
      @NonNull CommonCardLayout rvActivitiesCard, @NonNull RecyclerView rvPhotos,
      @NonNull CommonCardLayout rvShopFee, @NonNull RecyclerView rvShopFeeRecyclerView,
      @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.integralPreview = integralPreview;
    this.kvAddress = kvAddress;
    this.kvArea = kvArea;
    this.kvCode = kvCode;
    this.kvDealer = kvDealer;
    this.kvName = kvName;
    this.kvSender = kvSender;
    this.kvServiceType = kvServiceType;
    this.kvTourTime = kvTourTime;
    this.kvTourer = kvTourer;
    this.rvActivities = rvActivities;
    this.rvActivitiesCard = rvActivitiesCard;
    this.rvPhotos = rvPhotos;
    this.rvShopFee = rvShopFee;
    this.rvShopFeeRecyclerView = rvShopFeeRecyclerView;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tour_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.integralPreview;
      // Looked up as a plain View, since it is handed whole to the nested binding rather than
      // stored.
      View integralPreview = rootView.findViewById(id);
      if (integralPreview == null) {
        break missingId;
      }
      // Runs before the kvAddress lookup, so a failure inside the nested bind surfaces ahead of
      // any missing-view error for the fields below. At that point id still holds integralPreview.
      LayoutTourDetailIntegralShowBinding binding_integralPreview = LayoutTourDetailIntegralShowBinding.bind(integralPreview);

      id = R.id.kvAddress;
      KvText kvAddress = rootView.findViewById(id);
      if (kvAddress == null) {
        break missingId;
      }

      id = R.id.kvArea;
      KvText kvArea = rootView.findViewById(id);
      if (kvArea == null) {
        break missingId;
      }

      id = R.id.kvCode;
      KvText kvCode = rootView.findViewById(id);
      if (kvCode == null) {
        break missingId;
      }

      id = R.id.kvDealer;
      KvText kvDealer = rootView.findViewById(id);
      if (kvDealer == null) {
        break missingId;
      }

      id = R.id.kvName;
      KvText kvName = rootView.findViewById(id);
      if (kvName == null) {
        break missingId;
      }

      id = R.id.kvSender;
      KvText kvSender = rootView.findViewById(id);
      if (kvSender == null) {
        break missingId;
      }

      id = R.id.kvServiceType;
      KvText kvServiceType = rootView.findViewById(id);
      if (kvServiceType == null) {
        break missingId;
      }

      id = R.id.kvTourTime;
      KvText kvTourTime = rootView.findViewById(id);
      if (kvTourTime == null) {
        break missingId;
      }

      id = R.id.kvTourer;
      KvText kvTourer = rootView.findViewById(id);
      if (kvTourer == null) {
        break missingId;
      }

      id = R.id.rvActivities;
      RecyclerView rvActivities = rootView.findViewById(id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.rvActivitiesCard;
      CommonCardLayout rvActivitiesCard = rootView.findViewById(id);
      if (rvActivitiesCard == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rvShopFee;
      CommonCardLayout rvShopFee = rootView.findViewById(id);
      if (rvShopFee == null) {
        break missingId;
      }

      id = R.id.rvShopFeeRecyclerView;
      RecyclerView rvShopFeeRecyclerView = rootView.findViewById(id);
      if (rvShopFeeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      // Every argument was checked non-null above. The root cast needs a LinearLayout, or
      // ClassCastException is thrown after all sixteen lookups have passed.
      return new ActivityTourDetailBinding((LinearLayout) rootView, binding_integralPreview,
          kvAddress, kvArea, kvCode, kvDealer, kvName, kvSender, kvServiceType, kvTourTime, kvTourer,
          rvActivities, rvActivitiesCard, rvPhotos, rvShopFee, rvShopFeeRecyclerView, tvExtra);
    }
    // With rvPhotos and tvExtra both absent, lookups stop at rvPhotos, so the message carries the
    // resource name of rvPhotos and tvExtra is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
