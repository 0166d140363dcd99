/*
 * Inflates or wraps fragment_cart_dialog and keeps a close ImageView, a RecyclerView of goods, a
 * title TextView and a plain divider View under a LinearLayout root. Both inflate overloads pass
 * the inflated root to bind, which finds the four children by id in a fixed order and either
 * constructs the holder or throws naming the first missing id.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

public final class FragmentCartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseCart;

  @NonNull
  public final RecyclerView rvInCartGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so its lookup checks only that a view with this id exists, not its type.
   */
  @NonNull
  public final View viewSplit;

  private FragmentCartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseCart, @NonNull RecyclerView rvInCartGoods,
      @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivCloseCart = ivCloseCart;
    this.rvInCartGoods = rvInCartGoods;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; the parent, when given, only
    // sets layout params until it is added in the next step.
    View root = inflater.inflate(R.layout.fragment_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the view that is missing.
    int id;
    // Lookups run as ivCloseCart, rvInCartGoods, tvTitle, viewSplit; the first null exits with id
    // still set to that view's id, so with the RecyclerView absent the message names
    // rvInCartGoods, whatever else is missing.
    missingId: {
      id = R.id.ivCloseCart;
      ImageView ivCloseCart = rootView.findViewById(id);
      if (ivCloseCart == null) {
        break missingId;
      }

      id = R.id.rvInCartGoods;
      RecyclerView rvInCartGoods = rootView.findViewById(id);
      if (rvInCartGoods == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      // Any view type matches here, since the target is View.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Built only after all four views are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentCartDialogBinding((LinearLayout) rootView, ivCloseCart, rvInCartGoods,
          tvTitle, viewSplit);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
