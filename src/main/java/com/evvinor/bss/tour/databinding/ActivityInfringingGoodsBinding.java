/*
 * Binds the activity_infringing_goods layout: a nested LayoutEmptyViewBinding, an AppCompatButton,
 * a RecyclerView and a CommonTitleBar under a ConstraintLayout root. inflate creates the tree and
 * bind resolves each ID, wrapping the included empty layout's root in its own binding before
 * checking the rest.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;
import com.evvinor.bss.tour.R;

public final class ActivityInfringingGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included layout, not the View found under R.id.emptyLayout; its
   * child views are reached through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final AppCompatButton infringingGoodsSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Only bind calls this, after every lookup and the nested bind have succeeded.
   */
  private ActivityInfringingGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull AppCompatButton infringingGoodsSubmit,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.infringingGoodsSubmit = infringingGoodsSubmit;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfringingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfringingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches it afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_infringing_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfringingGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id still set; if titleBar is absent, the message
    // names R.id.titleBar and the bindings built so far are dropped.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // There is no catch here, so anything the nested bind throws leaves this method before
      // infringingGoodsSubmit, recyclerView and titleBar are checked.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      id = R.id.infringingGoodsSubmit;
      AppCompatButton infringingGoodsSubmit = rootView.findViewById(id);
      if (infringingGoodsSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInfringingGoodsBinding((ConstraintLayout) rootView, binding_emptyLayout,
          infringingGoodsSubmit, recyclerView, titleBar);
    }
    // Reached only through a break, so id is the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
