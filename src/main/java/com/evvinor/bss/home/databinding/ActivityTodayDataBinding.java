/*
 * Holds typed references into the activity_today_data layout, which has a ConstraintLayout root.
 * Its children are four KvText views, three LinearLayouts, a TabLayout, a CommonTitleBar, a
 * TextView, a nested ConstraintLayout, a plain View and a ViewPager. Both inflate overloads funnel
 * into bind, which searches the tree for each id in turn. bind either returns an instance with all
 * thirteen fields set or throws for the first id that is absent. The fields never change after
 * construction.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.text.KvText;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTodayDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KvText kvOrderCount;

  @NonNull
  public final KvText kvOutCount;

  @NonNull
  public final KvText kvRegShopCount;

  @NonNull
  public final KvText kvTourCount;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final CommonTitleBar titleData;

  @NonNull
  public final TextView tvDate;

  /**
   * Distinct from rootView: this ConstraintLayout is found by id beneath the root, while rootView
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Typed as a plain View, so any widget carrying this id is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpToday;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ActivityTodayDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull KvText kvOrderCount, @NonNull KvText kvOutCount, @NonNull KvText kvRegShopCount,
      @NonNull KvText kvTourCount, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llContainer, @NonNull TabLayout tab, @NonNull CommonTitleBar titleData,
      @NonNull TextView tvDate, @NonNull ConstraintLayout viewContainer,
      @NonNull View viewStatusBar, @NonNull ViewPager vpToday) {
    this.rootView = rootView;
    this.kvOrderCount = kvOrderCount;
    this.kvOutCount = kvOutCount;
    this.kvRegShopCount = kvRegShopCount;
    this.kvTourCount = kvTourCount;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llContainer = llContainer;
    this.tab = tab;
    this.titleData = titleData;
    this.tvDate = tvDate;
    this.viewContainer = viewContainer;
    this.viewStatusBar = viewStatusBar;
    this.vpToday = vpToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's root rather than the parent,
    // so bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_today_data, parent, false);
    // Attaching is manual, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from kvOrderCount down to vpToday and stop at the first null. For example, if ll2
   * is absent, the five views before it are found, id stays R.id.ll2, and llContainer onward are
   * never searched.
   */
  @NonNull
  public static ActivityTodayDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.kvOrderCount;
      KvText kvOrderCount = (KvText) rootView.findViewById(id);
      if (kvOrderCount == null) {
        break missingId;
      }

      id = R.id.kvOutCount;
      KvText kvOutCount = (KvText) rootView.findViewById(id);
      if (kvOutCount == null) {
        break missingId;
      }

      id = R.id.kvRegShopCount;
      KvText kvRegShopCount = (KvText) rootView.findViewById(id);
      if (kvRegShopCount == null) {
        break missingId;
      }

      id = R.id.kvTourCount;
      KvText kvTourCount = (KvText) rootView.findViewById(id);
      if (kvTourCount == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = (TabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleData;
      CommonTitleBar titleData = (CommonTitleBar) rootView.findViewById(id);
      if (titleData == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = (ConstraintLayout) rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // No cast is needed because the field type is View.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vpToday;
      ViewPager vpToday = (ViewPager) rootView.findViewById(id);
      if (vpToday == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast comes last, so a root of
      // the wrong type raises ClassCastException rather than a missing-view error.
      return new ActivityTodayDataBinding((ConstraintLayout) rootView, kvOrderCount, kvOutCount,
          kvRegShopCount, kvTourCount, ll1, ll2, llContainer, tab, titleData, tvDate,
          viewContainer, viewStatusBar, vpToday);
    }
    // Reached only through a break; id then holds the id whose lookup returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
