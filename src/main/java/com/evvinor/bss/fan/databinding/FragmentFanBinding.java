/*
 * Binds the main fan fragment layout. It covers a divider, a refreshable list, an included
 * my-devices navigation section with its own nested binding, a sale-person selector, two inner
 * constraint containers and a status bar spacer. inflate inflates the root without attaching and
 * passes it to bind. bind looks up seven child ids in a fixed order and builds the holder. The
 * first id that is missing, whether it is an outer id or an id inside the include, ends binding
 * with a NullPointerException naming it.
 */
package com.evvinor.bss.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.fan.R;
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView;

public final class FragmentFanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fanLine;

  @NonNull
  public final BaseRefreshRecyclerView fanRecyclerView;

  @NonNull
  public final IncludeFanMyDevicesNavigateBinding myDevicesNavigate;

  @NonNull
  public final TextView selectSalePerson;

  @NonNull
  public final ConstraintLayout totalBarLayout;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final View viewStatusBar;

  private FragmentFanBinding(@NonNull ConstraintLayout rootView, @NonNull View fanLine,
      @NonNull BaseRefreshRecyclerView fanRecyclerView,
      @NonNull IncludeFanMyDevicesNavigateBinding myDevicesNavigate,
      @NonNull TextView selectSalePerson, @NonNull ConstraintLayout totalBarLayout,
      @NonNull ConstraintLayout viewContainer, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.fanLine = fanLine;
    this.fanRecyclerView = fanRecyclerView;
    this.myDevicesNavigate = myDevicesNavigate;
    this.selectSalePerson = selectSalePerson;
    this.totalBarLayout = totalBarLayout;
    this.viewContainer = viewContainer;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller is responsible for adding the root to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only resolves the layout params; the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path, and id records which lookup
    // failed.
    missingId: {
      id = R.id.fanLine;
      View fanLine = rootView.findViewById(id);
      if (fanLine == null) {
        break missingId;
      }

      id = R.id.fanRecyclerView;
      BaseRefreshRecyclerView fanRecyclerView = rootView.findViewById(id);
      if (fanRecyclerView == null) {
        break missingId;
      }

      id = R.id.myDevicesNavigate;
      // The include id locates the container view, which is then bound separately so that its
      // inner views get typed fields too.
      View myDevicesNavigate = rootView.findViewById(id);
      if (myDevicesNavigate == null) {
        break missingId;
      }
      // If the included layout is missing one of its views, the nested bind throws with that inner
      // id before the remaining outer lookups run.
      IncludeFanMyDevicesNavigateBinding binding_myDevicesNavigate = IncludeFanMyDevicesNavigateBinding.bind(myDevicesNavigate);

      id = R.id.selectSalePerson;
      TextView selectSalePerson = rootView.findViewById(id);
      if (selectSalePerson == null) {
        break missingId;
      }

      id = R.id.totalBarLayout;
      // totalBarLayout and viewContainer are ConstraintLayouts nested inside the root, found by id
      // like any other child.
      ConstraintLayout totalBarLayout = rootView.findViewById(id);
      if (totalBarLayout == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Construction only happens after all seven lookups have succeeded, with the root cast to
      // ConstraintLayout.
      return new FragmentFanBinding((ConstraintLayout) rootView, fanLine, fanRecyclerView,
          binding_myDevicesNavigate, selectSalePerson, totalBarLayout, viewContainer, viewStatusBar);
    }
    // Only reached through a break, so the thrown message names the first outer id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
