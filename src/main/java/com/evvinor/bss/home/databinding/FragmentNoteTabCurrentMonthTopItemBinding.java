/*
 * Gives ready-found references to every view in the fragment_note_tab_current_month_top_item
 * layout, including two AAChartView charts and two nested chart-time sections, so callers can fill
 * them without their own lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view tree the caller already has. bind resolves each ID in a fixed order and wraps the two
 * chart-time views in FragmentNoteTabChartviewChildItemBinding. It calls the private constructor
 * only after every lookup has succeeded; an absent view throws NullPointerException naming its ID
 * instead of yielding a partial binding.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class FragmentNoteTabCurrentMonthTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateChartCountTimeView;

  /**
   * Held as a FragmentNoteTabChartviewChildItemBinding over the view with ID dateChartTimeView, so
   * that view's children are reached through this field; tourChartTimeView is held the same way.
   */
  @NonNull
  public final FragmentNoteTabChartviewChildItemBinding dateChartTimeView;

  @NonNull
  public final AAChartView dateChartView;

  @NonNull
  public final ImageView homeImageview3;

  @NonNull
  public final ImageView homeImageview5;

  @NonNull
  public final TextView homeTextview2;

  @NonNull
  public final TextView homeTextview22;

  @NonNull
  public final TextView homeTextview3;

  @NonNull
  public final TextView homeTextview4;

  @NonNull
  public final ImageView noteTabItemIcon;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView tourChartAllRoutingCount;

  @NonNull
  public final TextView tourChartAllTouringCount;

  @NonNull
  public final FragmentNoteTabChartviewChildItemBinding tourChartTimeView;

  @NonNull
  public final AAChartView tourChartView;

  /**
   * Called only from bind once every lookup has succeeded; it stores the references and checks
   * nothing.
   */
  private FragmentNoteTabCurrentMonthTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateChartCountTimeView,
      @NonNull FragmentNoteTabChartviewChildItemBinding dateChartTimeView,
      @NonNull AAChartView dateChartView, @NonNull ImageView homeImageview3,
      @NonNull ImageView homeImageview5, @NonNull TextView homeTextview2,
      @NonNull TextView homeTextview22, @NonNull TextView homeTextview3,
      @NonNull TextView homeTextview4, @NonNull ImageView noteTabItemIcon,
      @NonNull TextView textview1, @NonNull TextView textview11,
      @NonNull TextView tourChartAllRoutingCount, @NonNull TextView tourChartAllTouringCount,
      @NonNull FragmentNoteTabChartviewChildItemBinding tourChartTimeView,
      @NonNull AAChartView tourChartView) {
    this.rootView = rootView;
    this.dateChartCountTimeView = dateChartCountTimeView;
    this.dateChartTimeView = dateChartTimeView;
    this.dateChartView = dateChartView;
    this.homeImageview3 = homeImageview3;
    this.homeImageview5 = homeImageview5;
    this.homeTextview2 = homeTextview2;
    this.homeTextview22 = homeTextview22;
    this.homeTextview3 = homeTextview3;
    this.homeTextview4 = homeTextview4;
    this.noteTabItemIcon = noteTabItemIcon;
    this.textview1 = textview1;
    this.textview11 = textview11;
    this.tourChartAllRoutingCount = tourChartAllRoutingCount;
    this.tourChartAllTouringCount = tourChartAllTouringCount;
    this.tourChartTimeView = tourChartTimeView;
    this.tourChartView = tourChartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams until a caller adds the view
   * to a container.
   */
  @NonNull
  public static FragmentNoteTabCurrentMonthTopItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabCurrentMonthTopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_note_tab_current_month_top_item, parent, false);
    // Attaching happens here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabCurrentMonthTopItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Each failed check breaks out of this labelled block to the shared error code below; reaching
    // the return at its end means all sixteen lookups passed.
    missingId: {
      // Lookups run in field order and stop at the first gap. For example, if
      // dateChartCountTimeView exists but dateChartTimeView does not, the break leaves id =
      // R.id.dateChartTimeView and only that ID is reported.
      id = R.id.dateChartCountTimeView;
      TextView dateChartCountTimeView = rootView.findViewById(id);
      if (dateChartCountTimeView == null) {
        break missingId;
      }

      id = R.id.dateChartTimeView;
      View dateChartTimeView = rootView.findViewById(id);
      if (dateChartTimeView == null) {
        break missingId;
      }
      // Built only after the null check above; the raw View is dropped and just the child binding
      // is kept.
      FragmentNoteTabChartviewChildItemBinding binddateChartTimeView = FragmentNoteTabChartviewChildItemBinding.bind(dateChartTimeView);

      id = R.id.dateChartView;
      AAChartView dateChartView = rootView.findViewById(id);
      if (dateChartView == null) {
        break missingId;
      }

      id = R.id.home_imageview3;
      ImageView homeImageview3 = rootView.findViewById(id);
      if (homeImageview3 == null) {
        break missingId;
      }

      id = R.id.home_imageview5;
      ImageView homeImageview5 = rootView.findViewById(id);
      if (homeImageview5 == null) {
        break missingId;
      }

      id = R.id.home_textview2;
      TextView homeTextview2 = rootView.findViewById(id);
      if (homeTextview2 == null) {
        break missingId;
      }

      id = R.id.home_textview22;
      TextView homeTextview22 = rootView.findViewById(id);
      if (homeTextview22 == null) {
        break missingId;
      }

      id = R.id.home_textview3;
      TextView homeTextview3 = rootView.findViewById(id);
      if (homeTextview3 == null) {
        break missingId;
      }

      id = R.id.home_textview4;
      TextView homeTextview4 = rootView.findViewById(id);
      if (homeTextview4 == null) {
        break missingId;
      }

      id = R.id.noteTabItemIcon;
      ImageView noteTabItemIcon = rootView.findViewById(id);
      if (noteTabItemIcon == null) {
        break missingId;
      }

      id = R.id.textview_1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview_11;
      TextView textview11 = rootView.findViewById(id);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.tourChartAllRoutingCount;
      TextView tourChartAllRoutingCount = rootView.findViewById(id);
      if (tourChartAllRoutingCount == null) {
        break missingId;
      }

      id = R.id.tourChartAllTouringCount;
      TextView tourChartAllTouringCount = rootView.findViewById(id);
      if (tourChartAllTouringCount == null) {
        break missingId;
      }

      id = R.id.tourChartTimeView;
      View tourChartTimeView = rootView.findViewById(id);
      if (tourChartTimeView == null) {
        break missingId;
      }
      FragmentNoteTabChartviewChildItemBinding bindtourChartTimeView = FragmentNoteTabChartviewChildItemBinding.bind(tourChartTimeView);

      id = R.id.tourChartView;
      AAChartView tourChartView = rootView.findViewById(id);
      if (tourChartView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new FragmentNoteTabCurrentMonthTopItemBinding((ConstraintLayout) rootView,
          dateChartCountTimeView, binddateChartTimeView, dateChartView, homeImageview3,
          homeImageview5, homeTextview2, homeTextview22, homeTextview3, homeTextview4,
          noteTabItemIcon, textview1, textview11, tourChartAllRoutingCount,
          tourChartAllTouringCount, bindtourChartTimeView, tourChartView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
