/*
 * Binds the views of the item_select_display_form layout to typed public fields, so callers can
 * reach each child without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an existing view to bind directly.
 * bind looks up fifteen child ids under the root and throws at the first one that is absent. If
 * all are found, it passes them to the private constructor, so an instance exists only when every
 * field is non-null. The root itself must be a ConstraintLayout, because bind casts it.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class ItemSelectDisplayFormBinding implements ViewBinding {
  /**
   * Root of the inflated or bound layout. It is kept private and exposed through getRoot with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView configLayoutList;

  @NonNull
  public final Group desGroup;

  @NonNull
  public final Layer desItem;

  @NonNull
  public final TextView displayFormDescribe;

  @NonNull
  public final ImageView displayFormSelectIcon;

  @NonNull
  public final TextView itemDisplayFormTitle;

  @NonNull
  public final TextView numberLayerHeader;

  @NonNull
  public final TextView numberReplenishedHeader;

  @NonNull
  public final TextView numberRowHeader;

  @NonNull
  public final TextView numberSKUHeader;

  @NonNull
  public final TextView workbenchGoodsReplenishCount;

  @NonNull
  public final Group workbenchGroup;

  @NonNull
  public final TextView workbenchTextview;

  @NonNull
  public final TextView workbenchTextview3;

  @NonNull
  public final View workbenchView4;

  /**
   * Only bind calls this constructor, and only after it has checked that every argument is
   * non-null; the fields are final and are never reassigned.
   */
  private ItemSelectDisplayFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView configLayoutList, @NonNull Group desGroup, @NonNull Layer desItem,
      @NonNull TextView displayFormDescribe, @NonNull ImageView displayFormSelectIcon,
      @NonNull TextView itemDisplayFormTitle, @NonNull TextView numberLayerHeader,
      @NonNull TextView numberReplenishedHeader, @NonNull TextView numberRowHeader,
      @NonNull TextView numberSKUHeader, @NonNull TextView workbenchGoodsReplenishCount,
      @NonNull Group workbenchGroup, @NonNull TextView workbenchTextview,
      @NonNull TextView workbenchTextview3, @NonNull View workbenchView4) {
    this.rootView = rootView;
    this.configLayoutList = configLayoutList;
    this.desGroup = desGroup;
    this.desItem = desItem;
    this.displayFormDescribe = displayFormDescribe;
    this.displayFormSelectIcon = displayFormSelectIcon;
    this.itemDisplayFormTitle = itemDisplayFormTitle;
    this.numberLayerHeader = numberLayerHeader;
    this.numberReplenishedHeader = numberReplenishedHeader;
    this.numberRowHeader = numberRowHeader;
    this.numberSKUHeader = numberSKUHeader;
    this.workbenchGoodsReplenishCount = workbenchGoodsReplenishCount;
    this.workbenchGroup = workbenchGroup;
    this.workbenchTextview = workbenchTextview;
    this.workbenchTextview3 = workbenchTextview3;
    this.workbenchView4 = workbenchView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDisplayFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater has no container to resolve the
    // root's layout_* attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDisplayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build the root's layout params
    // from parent, while the attach itself is left to the check below.
    View root = inflater.inflate(R.layout.item_select_display_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails at inflation time
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemSelectDisplayFormBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so when a break happens it still holds the id that
    // failed. For example, if configLayoutList is found but desGroup is not, id holds the desGroup
    // id at the throw. Because the order is fixed, when several ids are missing only the first in
    // this sequence is reported.
    missingId: {
      id = R.id.configLayoutList;
      // findViewById searches rootView and its descendants, and the typed assignment casts the
      // result. A view with this id but of another type therefore raises ClassCastException here
      // rather than reaching the null check.
      RecyclerView configLayoutList = rootView.findViewById(id);
      if (configLayoutList == null) {
        break missingId;
      }

      id = R.id.desGroup;
      Group desGroup = rootView.findViewById(id);
      if (desGroup == null) {
        break missingId;
      }

      id = R.id.desItem;
      Layer desItem = rootView.findViewById(id);
      if (desItem == null) {
        break missingId;
      }

      id = R.id.displayFormDescribe;
      TextView displayFormDescribe = rootView.findViewById(id);
      if (displayFormDescribe == null) {
        break missingId;
      }

      id = R.id.displayFormSelectIcon;
      ImageView displayFormSelectIcon = rootView.findViewById(id);
      if (displayFormSelectIcon == null) {
        break missingId;
      }

      id = R.id.itemDisplayFormTitle;
      TextView itemDisplayFormTitle = rootView.findViewById(id);
      if (itemDisplayFormTitle == null) {
        break missingId;
      }

      id = R.id.numberLayerHeader;
      TextView numberLayerHeader = rootView.findViewById(id);
      if (numberLayerHeader == null) {
        break missingId;
      }

      id = R.id.numberReplenishedHeader;
      TextView numberReplenishedHeader = rootView.findViewById(id);
      if (numberReplenishedHeader == null) {
        break missingId;
      }

      id = R.id.numberRowHeader;
      TextView numberRowHeader = rootView.findViewById(id);
      if (numberRowHeader == null) {
        break missingId;
      }

      id = R.id.numberSKUHeader;
      TextView numberSKUHeader = rootView.findViewById(id);
      if (numberSKUHeader == null) {
        break missingId;
      }

      id = R.id.workbenchGoodsReplenishCount;
      TextView workbenchGoodsReplenishCount = rootView.findViewById(id);
      if (workbenchGoodsReplenishCount == null) {
        break missingId;
      }

      id = R.id.workbench_group;
      Group workbenchGroup = rootView.findViewById(id);
      if (workbenchGroup == null) {
        break missingId;
      }

      id = R.id.workbench_textview;
      TextView workbenchTextview = rootView.findViewById(id);
      if (workbenchTextview == null) {
        break missingId;
      }

      id = R.id.workbench_textview3;
      TextView workbenchTextview3 = rootView.findViewById(id);
      if (workbenchTextview3 == null) {
        break missingId;
      }

      id = R.id.workbench_view4;
      View workbenchView4 = rootView.findViewById(id);
      if (workbenchView4 == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-id error.
      return new ItemSelectDisplayFormBinding((ConstraintLayout) rootView, configLayoutList,
          desGroup, desItem, displayFormDescribe, displayFormSelectIcon, itemDisplayFormTitle,
          numberLayerHeader, numberReplenishedHeader, numberRowHeader, numberSKUHeader,
          workbenchGoodsReplenishCount, workbenchGroup, workbenchTextview, workbenchTextview3,
          workbenchView4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
