/*
 * Gives typed access to the activity_main layout, whose root is a DrawerLayout that also holds a
 * line, a TabLayout, a mask view and a FrameLayout container. Both inflate overloads end in bind,
 * and bind also accepts a root that was inflated elsewhere. bind returns a binding only when every
 * required child was found, and otherwise throws naming the first one it could not find.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking
   * this view up by ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutMask;

  @NonNull
  public final FrameLayout viewContainer;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull View line, @NonNull TabLayout tabLayout, @NonNull View tabLayoutMask,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tabLayoutMask = tabLayoutMask;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so parent only supplies layout parameters. The add
    // below runs only on request, so attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a DrawerLayout throws
    // ClassCastException rather than the missing-view error.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, and the first null leaves the block. For
    // example, if line is found but tabLayout is not, the message names tabLayout and
    // viewContainer is never checked.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMask;
      View tabLayoutMask = rootView.findViewById(id);
      if (tabLayoutMask == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, line, tabLayout,
          tabLayoutMask, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
