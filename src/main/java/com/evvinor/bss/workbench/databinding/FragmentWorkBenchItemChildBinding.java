/*
 * Binds the fragment_work_bench_item_child layout, a ConstraintLayout root holding an ImageView
 * benchItemChildIcon and a TextView benchItemChildText. inflate builds the tree and passes its
 * root to bind, which looks up the icon and then the text by id. A returned instance always has
 * both, and a missing one ends in a NullPointerException naming it.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class FragmentWorkBenchItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benchItemChildIcon;

  @NonNull
  public final TextView benchItemChildText;

  /**
   * Reached only from bind, which has already checked both children for null.
   */
  private FragmentWorkBenchItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benchItemChildIcon, @NonNull TextView benchItemChildText) {
    this.rootView = rootView;
    this.benchItemChildIcon = benchItemChildIcon;
    this.benchItemChildText = benchItemChildText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBenchItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBenchItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root. addView below attaches it on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_bench_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBenchItemChildBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the text is never searched and the error reports benchItemChildIcon.
    missingId: {
      id = R.id.benchItemChildIcon;
      ImageView benchItemChildIcon = rootView.findViewById(id);
      if (benchItemChildIcon == null) {
        break missingId;
      }

      id = R.id.benchItemChildText;
      TextView benchItemChildText = rootView.findViewById(id);
      if (benchItemChildText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentWorkBenchItemChildBinding((ConstraintLayout) rootView, benchItemChildIcon,
          benchItemChildText);
    }
    // Built from the id of the failed lookup, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
