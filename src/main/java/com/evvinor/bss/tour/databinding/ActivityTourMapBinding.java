/*
 * Holds typed references to the views of the activity_tour_map layout, whose top view is a
 * ConstraintLayout containing a title bar, several ImageViews and TextViews, a Layer helper, a
 * search field and an AMap MapView. Either inflate overload builds the view tree from that layout
 * and hands the root to bind. bind can also be called directly on a tree the caller already
 * inflated. It looks up every required view by id under the root, in a fixed order, and passes
 * them to the private constructor. A missing id stops construction with a NullPointerException
 * naming that id, so a returned binding has every field set.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evvinor.bss.resource.edit.SearchEditText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityTourMapBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and handed out through getRoot; bind stores the very
   * view it was given here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar ctbMap;

  @NonNull
  public final ImageView mapCompass;

  @NonNull
  public final ImageView mapCompassOff;

  @NonNull
  public final ImageView mapCompassOn;

  @NonNull
  public final TextView mapFilter;

  @NonNull
  public final TextView mapFilterBg;

  /**
   * Held as a ConstraintLayout Layer helper rather than a plain view; code that transforms this
   * layer acts on the group of views the layout references from it.
   */
  @NonNull
  public final Layer mapFilterLayer;

  @NonNull
  public final TextView mapItemCount;

  @NonNull
  public final TextView mapItemDistance;

  /**
   * The layout supplies a TextView under this id, so it is typed and cast as one despite the
   * Layout suffix.
   */
  @NonNull
  public final TextView mapItemEmptyLayout;

  @NonNull
  public final TextView mapItemID;

  @NonNull
  public final ShapeableImageView mapItemIcon;

  @NonNull
  public final ImageView mapItemIconTag;

  @NonNull
  public final RelativeLayout mapItemLayout;

  @NonNull
  public final TextView mapItemNavigation;

  @NonNull
  public final LinearLayout mapItemRoutes;

  @NonNull
  public final TextView mapItemStreet;

  @NonNull
  public final TextView mapItemTime;

  @NonNull
  public final TextView mapItemTitle;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ImageView mapLocation;

  @NonNull
  public final ImageView mapRefresh;

  @NonNull
  public final SearchEditText mapSearch;

  /**
   * The AMap MapView found in the tree; this binding only keeps the reference and calls none of
   * its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView shopItemRouteBelongUserName;

  private ActivityTourMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar ctbMap, @NonNull ImageView mapCompass,
      @NonNull ImageView mapCompassOff, @NonNull ImageView mapCompassOn,
      @NonNull TextView mapFilter, @NonNull TextView mapFilterBg, @NonNull Layer mapFilterLayer,
      @NonNull TextView mapItemCount, @NonNull TextView mapItemDistance,
      @NonNull TextView mapItemEmptyLayout, @NonNull TextView mapItemID,
      @NonNull ShapeableImageView mapItemIcon, @NonNull ImageView mapItemIconTag,
      @NonNull RelativeLayout mapItemLayout, @NonNull TextView mapItemNavigation,
      @NonNull LinearLayout mapItemRoutes, @NonNull TextView mapItemStreet,
      @NonNull TextView mapItemTime, @NonNull TextView mapItemTitle,
      @NonNull ConstraintLayout mapLayout, @NonNull ImageView mapLocation,
      @NonNull ImageView mapRefresh, @NonNull SearchEditText mapSearch, @NonNull MapView mapView,
      @NonNull TextView shopItemRouteBelongUserName) {
    this.rootView = rootView;
    this.ctbMap = ctbMap;
    this.mapCompass = mapCompass;
    this.mapCompassOff = mapCompassOff;
    this.mapCompassOn = mapCompassOn;
    this.mapFilter = mapFilter;
    this.mapFilterBg = mapFilterBg;
    this.mapFilterLayer = mapFilterLayer;
    this.mapItemCount = mapItemCount;
    this.mapItemDistance = mapItemDistance;
    this.mapItemEmptyLayout = mapItemEmptyLayout;
    this.mapItemID = mapItemID;
    this.mapItemIcon = mapItemIcon;
    this.mapItemIconTag = mapItemIconTag;
    this.mapItemLayout = mapItemLayout;
    this.mapItemNavigation = mapItemNavigation;
    this.mapItemRoutes = mapItemRoutes;
    this.mapItemStreet = mapItemStreet;
    this.mapItemTime = mapItemTime;
    this.mapItemTitle = mapItemTitle;
    this.mapLayout = mapLayout;
    this.mapLocation = mapLocation;
    this.mapRefresh = mapRefresh;
    this.mapSearch = mapSearch;
    this.mapView = mapView;
    this.shopItemRouteBelongUserName = shopItemRouteBelongUserName;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the narrowed return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to be resolved against
   * and the view stays unattached until the caller places getRoot() somewhere.
   */
  @NonNull
  public static ActivityTourMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and attaches afterwards with addView, so a non-null
   * parent only supplies layout parameters unless attachToParent is true; with attachToParent
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityTourMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id throws while the view is already
    // inside parent.
    return bind(root);
  }

  /**
   * Builds the binding only when every lookup succeeds. For example, if mapCompass and mapRefresh
   * are both absent, the block is left at the mapCompass check with id still holding
   * R.id.mapCompass, so only that name appears in the message.
   */
  @NonNull
  public static ActivityTourMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ctbMap;
      // findViewById searches rootView and all its descendants; the assignment to a typed local
      // casts the result, so a view of another class carrying this id raises ClassCastException
      // here instead of the missing-view error.
      CommonTitleBar ctbMap = rootView.findViewById(id);
      if (ctbMap == null) {
        break missingId;
      }

      id = R.id.mapCompass;
      ImageView mapCompass = rootView.findViewById(id);
      if (mapCompass == null) {
        break missingId;
      }

      id = R.id.mapCompassOff;
      ImageView mapCompassOff = rootView.findViewById(id);
      if (mapCompassOff == null) {
        break missingId;
      }

      id = R.id.mapCompassOn;
      ImageView mapCompassOn = rootView.findViewById(id);
      if (mapCompassOn == null) {
        break missingId;
      }

      id = R.id.mapFilter;
      TextView mapFilter = rootView.findViewById(id);
      if (mapFilter == null) {
        break missingId;
      }

      id = R.id.mapFilterBg;
      TextView mapFilterBg = rootView.findViewById(id);
      if (mapFilterBg == null) {
        break missingId;
      }

      id = R.id.mapFilterLayer;
      Layer mapFilterLayer = rootView.findViewById(id);
      if (mapFilterLayer == null) {
        break missingId;
      }

      id = R.id.mapItemCount;
      TextView mapItemCount = rootView.findViewById(id);
      if (mapItemCount == null) {
        break missingId;
      }

      id = R.id.mapItemDistance;
      TextView mapItemDistance = rootView.findViewById(id);
      if (mapItemDistance == null) {
        break missingId;
      }

      id = R.id.mapItemEmptyLayout;
      TextView mapItemEmptyLayout = rootView.findViewById(id);
      if (mapItemEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mapItemID;
      TextView mapItemID = rootView.findViewById(id);
      if (mapItemID == null) {
        break missingId;
      }

      id = R.id.mapItemIcon;
      ShapeableImageView mapItemIcon = rootView.findViewById(id);
      if (mapItemIcon == null) {
        break missingId;
      }

      id = R.id.mapItemIconTag;
      ImageView mapItemIconTag = rootView.findViewById(id);
      if (mapItemIconTag == null) {
        break missingId;
      }

      id = R.id.mapItemLayout;
      RelativeLayout mapItemLayout = rootView.findViewById(id);
      if (mapItemLayout == null) {
        break missingId;
      }

      id = R.id.mapItemNavigation;
      TextView mapItemNavigation = rootView.findViewById(id);
      if (mapItemNavigation == null) {
        break missingId;
      }

      id = R.id.mapItemRoutes;
      LinearLayout mapItemRoutes = rootView.findViewById(id);
      if (mapItemRoutes == null) {
        break missingId;
      }

      id = R.id.mapItemStreet;
      TextView mapItemStreet = rootView.findViewById(id);
      if (mapItemStreet == null) {
        break missingId;
      }

      id = R.id.mapItemTime;
      TextView mapItemTime = rootView.findViewById(id);
      if (mapItemTime == null) {
        break missingId;
      }

      id = R.id.mapItemTitle;
      TextView mapItemTitle = rootView.findViewById(id);
      if (mapItemTitle == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapLocation;
      ImageView mapLocation = rootView.findViewById(id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.mapRefresh;
      ImageView mapRefresh = rootView.findViewById(id);
      if (mapRefresh == null) {
        break missingId;
      }

      id = R.id.mapSearch;
      SearchEditText mapSearch = rootView.findViewById(id);
      if (mapSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shopItemRouteBelongUserName;
      TextView shopItemRouteBelongUserName = rootView.findViewById(id);
      if (shopItemRouteBelongUserName == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast requires the layout's top view to be a
      // ConstraintLayout, and anything else throws ClassCastException instead of returning a
      // binding.
      return new ActivityTourMapBinding((ConstraintLayout) rootView, ctbMap, mapCompass,
          mapCompassOff, mapCompassOn, mapFilter, mapFilterBg, mapFilterLayer, mapItemCount,
          mapItemDistance, mapItemEmptyLayout, mapItemID, mapItemIcon, mapItemIconTag, mapItemLayout,
          mapItemNavigation, mapItemRoutes, mapItemStreet, mapItemTime, mapItemTitle, mapLayout,
          mapLocation, mapRefresh, mapSearch, mapView, shopItemRouteBelongUserName);
    }
    // getResourceName yields a package:type/entry string, so the message shows the id's declared
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
