/*
 * Binds the activity_store_record layout under a RelativeLayout root. Nine of its children are
 * included sub-layouts, each wrapped in its own Layout*Binding, and one is a CommonTitleBar. bind
 * walks the ten children in a fixed order and binds each included layout as soon as its root is
 * found, before moving on. The resulting object is the single entry point from which callers reach
 * every section's views through the nested binding fields. If any child is missing, bind throws
 * before a binding is returned.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;

/**
 * Every field is final and set once by the private constructor; nine fields hold nested bindings
 * rather than views.
 */
public final class ActivityStoreRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view; its views are reached through that object's own fields.
   */
  @NonNull
  public final LayoutStoreRecordChannelBinding recordChannel;

  @NonNull
  public final LayoutStoreRecordCooperationBinding recordCooperation;

  @NonNull
  public final LayoutStoreRecordGoodsBinding recordGoods;

  @NonNull
  public final LayoutStoreRecordHeadPhotoBinding recordHeadPhoto;

  @NonNull
  public final LayoutStoreRecordInformationBinding recordInformation;

  @NonNull
  public final LayoutStoreRecordLocationBinding recordLocation;

  @NonNull
  public final LayoutStoreRecordMyRouteBinding recordMyRoute;

  @NonNull
  public final LayoutStoreRecordSubmitBinding recordSubmit;

  @NonNull
  public final LayoutStoreRecordWechatBinding recordWechat;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private; bind is the only caller, passing the nine nested bindings it built and the title bar
   * it found.
   */
  private ActivityStoreRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutStoreRecordChannelBinding recordChannel,
      @NonNull LayoutStoreRecordCooperationBinding recordCooperation,
      @NonNull LayoutStoreRecordGoodsBinding recordGoods,
      @NonNull LayoutStoreRecordHeadPhotoBinding recordHeadPhoto,
      @NonNull LayoutStoreRecordInformationBinding recordInformation,
      @NonNull LayoutStoreRecordLocationBinding recordLocation,
      @NonNull LayoutStoreRecordMyRouteBinding recordMyRoute,
      @NonNull LayoutStoreRecordSubmitBinding recordSubmit,
      @NonNull LayoutStoreRecordWechatBinding recordWechat, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.recordChannel = recordChannel;
    this.recordCooperation = recordCooperation;
    this.recordGoods = recordGoods;
    this.recordHeadPhoto = recordHeadPhoto;
    this.recordInformation = recordInformation;
    this.recordLocation = recordLocation;
    this.recordMyRoute = recordMyRoute;
    this.recordSubmit = recordSubmit;
    this.recordWechat = recordWechat;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast for layout-specific calls.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each included root is looked up as a plain View and passed straight to its own binding's
    // bind. An exception from that nested call propagates out at once rather than reaching the
    // break below, so the remaining sections are not looked up.
    missingId: {
      id = R.id.recordChannel;
      View recordChannel = rootView.findViewById(id);
      if (recordChannel == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Example: with recordChannel present but
      // recordGoods absent, the channel and cooperation sections are already bound when the break
      // fires with id set to R.id.recordGoods.
      LayoutStoreRecordChannelBinding binding_recordChannel = LayoutStoreRecordChannelBinding.bind(recordChannel);

      id = R.id.recordCooperation;
      View recordCooperation = rootView.findViewById(id);
      if (recordCooperation == null) {
        break missingId;
      }
      LayoutStoreRecordCooperationBinding binding_recordCooperation = LayoutStoreRecordCooperationBinding.bind(recordCooperation);

      id = R.id.recordGoods;
      View recordGoods = rootView.findViewById(id);
      if (recordGoods == null) {
        break missingId;
      }
      LayoutStoreRecordGoodsBinding binding_recordGoods = LayoutStoreRecordGoodsBinding.bind(recordGoods);

      id = R.id.recordHeadPhoto;
      View recordHeadPhoto = rootView.findViewById(id);
      if (recordHeadPhoto == null) {
        break missingId;
      }
      LayoutStoreRecordHeadPhotoBinding binding_recordHeadPhoto = LayoutStoreRecordHeadPhotoBinding.bind(recordHeadPhoto);

      id = R.id.recordInformation;
      View recordInformation = rootView.findViewById(id);
      if (recordInformation == null) {
        break missingId;
      }
      LayoutStoreRecordInformationBinding binding_recordInformation = LayoutStoreRecordInformationBinding.bind(recordInformation);

      id = R.id.recordLocation;
      View recordLocation = rootView.findViewById(id);
      if (recordLocation == null) {
        break missingId;
      }
      LayoutStoreRecordLocationBinding binding_recordLocation = LayoutStoreRecordLocationBinding.bind(recordLocation);

      id = R.id.recordMyRoute;
      View recordMyRoute = rootView.findViewById(id);
      if (recordMyRoute == null) {
        break missingId;
      }
      LayoutStoreRecordMyRouteBinding binding_recordMyRoute = LayoutStoreRecordMyRouteBinding.bind(recordMyRoute);

      id = R.id.recordSubmit;
      View recordSubmit = rootView.findViewById(id);
      if (recordSubmit == null) {
        break missingId;
      }
      LayoutStoreRecordSubmitBinding binding_recordSubmit = LayoutStoreRecordSubmitBinding.bind(recordSubmit);

      id = R.id.recordWechat;
      View recordWechat = rootView.findViewById(id);
      if (recordWechat == null) {
        break missingId;
      }
      LayoutStoreRecordWechatBinding binding_recordWechat = LayoutStoreRecordWechatBinding.bind(recordWechat);

      // The title bar is the one direct view here, so no nested bind follows its lookup.
      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all nested bindings were built.
      return new ActivityStoreRecordBinding((RelativeLayout) rootView, binding_recordChannel,
          binding_recordCooperation, binding_recordGoods, binding_recordHeadPhoto,
          binding_recordInformation, binding_recordLocation, binding_recordMyRoute,
          binding_recordSubmit, binding_recordWechat, titleBar);
    }
    // Reached only through a break, so id is the id of the include or title bar that was not found
    // directly under this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
