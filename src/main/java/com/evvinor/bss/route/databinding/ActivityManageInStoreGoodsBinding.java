/*
 * Binds the activity_manage_in_store_goods layout, a LinearLayout root holding a goods list, an
 * add button and a title bar with actions. inflate creates the layout and defers to bind. bind
 * looks up the three children by ID and either returns the binding or throws naming the one it
 * could not find.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleActionBar;
import com.evvinor.bss.route.R;

public final class ActivityManageInStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddGoods;

  @NonNull
  public final ThemeButton tbAddGoods;

  /**
   * This field is typed as CommonTitleActionBar, while activity_add_goods uses CommonTitleBar
   * under the same ID name. The lookup result is assigned to this type, so the view at R.id.title
   * in this layout must be a CommonTitleActionBar.
   */
  @NonNull
  public final CommonTitleActionBar title;

  private ActivityManageInStoreGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddGoods, @NonNull ThemeButton tbAddGoods,
      @NonNull CommonTitleActionBar title) {
    this.rootView = rootView;
    this.rvAddGoods = rvAddGoods;
    this.tbAddGoods = tbAddGoods;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageInStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageInStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root; when attachToParent
    // is true it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_manage_in_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageInStoreGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failed lookup can be named in the exception message.
    int id;
    missingId: {
      id = R.id.rvAddGoods;
      RecyclerView rvAddGoods = rootView.findViewById(id);
      if (rvAddGoods == null) {
        break missingId;
      }

      id = R.id.tbAddGoods;
      ThemeButton tbAddGoods = rootView.findViewById(id);
      if (tbAddGoods == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleActionBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, or the cast throws ClassCastException.
      return new ActivityManageInStoreGoodsBinding((LinearLayout) rootView, rvAddGoods, tbAddGoods,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
