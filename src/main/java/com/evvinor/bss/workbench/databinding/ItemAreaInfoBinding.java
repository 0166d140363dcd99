/*
 * Binds the item_area_info layout: a ConstraintLayout root holding ten TextViews and three
 * ConstraintLayout Flow helpers. Each of these becomes a final, non-null field. Either inflate
 * overload creates the hierarchy and delegates to bind. bind resolves all thirteen ids one after
 * another and constructs the binding only if every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first id it could not find, and none of the later ids are looked
 * up.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemAreaInfoBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received. getRoot returns it unchanged, so it is the view
   * a caller adds to a container or returns from an adapter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAreaCode;

  @NonNull
  public final TextView itemAreaDesignatedDealer;

  @NonNull
  public final TextView itemAreaName;

  @NonNull
  public final TextView itemAreaPerson;

  @NonNull
  public final TextView itemAreaRouteCount;

  @NonNull
  public final TextView itemAreaShopCount;

  @NonNull
  public final TextView itemAreaWiringRate;

  /**
   * Flow is a virtual layout helper from ConstraintLayout. bind still demands it be present like
   * any visible child, and a view with this id that is not a Flow makes the assignment fail with
   * ClassCastException.
   */
  @NonNull
  public final Flow workbenchFlow6;

  @NonNull
  public final Flow workbenchFlow7;

  @NonNull
  public final Flow workbenchFlow8;

  @NonNull
  public final TextView workbenchTextview38;

  @NonNull
  public final TextView workbenchTextview40;

  @NonNull
  public final TextView workbenchTextview42;

  private ItemAreaInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAreaCode,
      @NonNull TextView itemAreaDesignatedDealer, @NonNull TextView itemAreaName,
      @NonNull TextView itemAreaPerson, @NonNull TextView itemAreaRouteCount,
      @NonNull TextView itemAreaShopCount, @NonNull TextView itemAreaWiringRate,
      @NonNull Flow workbenchFlow6, @NonNull Flow workbenchFlow7, @NonNull Flow workbenchFlow8,
      @NonNull TextView workbenchTextview38, @NonNull TextView workbenchTextview40,
      @NonNull TextView workbenchTextview42) {
    this.rootView = rootView;
    this.itemAreaCode = itemAreaCode;
    this.itemAreaDesignatedDealer = itemAreaDesignatedDealer;
    this.itemAreaName = itemAreaName;
    this.itemAreaPerson = itemAreaPerson;
    this.itemAreaRouteCount = itemAreaRouteCount;
    this.itemAreaShopCount = itemAreaShopCount;
    this.itemAreaWiringRate = itemAreaWiringRate;
    this.workbenchFlow6 = workbenchFlow6;
    this.workbenchFlow7 = workbenchFlow7;
    this.workbenchFlow8 = workbenchFlow8;
    this.workbenchTextview38 = workbenchTextview38;
    this.workbenchTextview40 = workbenchTextview40;
    this.workbenchTextview42 = workbenchTextview42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot produce layout params for the root from a
    // container. Use the three-argument form when the layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the item root even when parent is given.
    // parent still shapes the root's layout params, and attachToParent true calls addView on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_area_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaInfoBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so at any break it holds the id that failed, and the code
    // after the block uses it for the message.
    int id;
    // Labelled block used as an early exit: any null lookup jumps past the return to the throw.
    // Example: if workbench_flow7 is missing, the seven TextView lookups and workbench_flow6
    // succeed, id equals R.id.workbench_flow7, and the lookups for workbench_flow8 and the three
    // later TextViews are skipped.
    missingId: {
      id = R.id.itemAreaCode;
      TextView itemAreaCode = rootView.findViewById(id);
      if (itemAreaCode == null) {
        break missingId;
      }

      id = R.id.itemAreaDesignatedDealer;
      TextView itemAreaDesignatedDealer = rootView.findViewById(id);
      if (itemAreaDesignatedDealer == null) {
        break missingId;
      }

      id = R.id.itemAreaName;
      TextView itemAreaName = rootView.findViewById(id);
      if (itemAreaName == null) {
        break missingId;
      }

      id = R.id.itemAreaPerson;
      TextView itemAreaPerson = rootView.findViewById(id);
      if (itemAreaPerson == null) {
        break missingId;
      }

      id = R.id.itemAreaRouteCount;
      TextView itemAreaRouteCount = rootView.findViewById(id);
      if (itemAreaRouteCount == null) {
        break missingId;
      }

      id = R.id.itemAreaShopCount;
      TextView itemAreaShopCount = rootView.findViewById(id);
      if (itemAreaShopCount == null) {
        break missingId;
      }

      id = R.id.itemAreaWiringRate;
      TextView itemAreaWiringRate = rootView.findViewById(id);
      if (itemAreaWiringRate == null) {
        break missingId;
      }

      id = R.id.workbench_flow6;
      Flow workbenchFlow6 = rootView.findViewById(id);
      if (workbenchFlow6 == null) {
        break missingId;
      }

      id = R.id.workbench_flow7;
      Flow workbenchFlow7 = rootView.findViewById(id);
      if (workbenchFlow7 == null) {
        break missingId;
      }

      id = R.id.workbench_flow8;
      Flow workbenchFlow8 = rootView.findViewById(id);
      if (workbenchFlow8 == null) {
        break missingId;
      }

      id = R.id.workbench_textview38;
      TextView workbenchTextview38 = rootView.findViewById(id);
      if (workbenchTextview38 == null) {
        break missingId;
      }

      id = R.id.workbench_textview40;
      TextView workbenchTextview40 = rootView.findViewById(id);
      if (workbenchTextview40 == null) {
        break missingId;
      }

      id = R.id.workbench_textview42;
      TextView workbenchTextview42 = rootView.findViewById(id);
      if (workbenchTextview42 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all thirteen lookups succeeded,
      // so a missing child is reported before a wrong root type.
      return new ItemAreaInfoBinding((ConstraintLayout) rootView, itemAreaCode,
          itemAreaDesignatedDealer, itemAreaName, itemAreaPerson, itemAreaRouteCount,
          itemAreaShopCount, itemAreaWiringRate, workbenchFlow6, workbenchFlow7, workbenchFlow8,
          workbenchTextview38, workbenchTextview40, workbenchTextview42);
    }
    // getResourceName yields the full name in package:type/entry form, so the message shows the
    // readable id name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
