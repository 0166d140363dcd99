/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes ten of its views as
 * final fields: eight plain views, one AAChartView and one nested
 * FragmentNoteTabChartviewChildItemBinding. Both inflate overloads end in bind. bind looks each
 * view up by id in a fixed order and passes them to the private constructor, so every instance
 * holds all its views. If a lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, and no partial binding is returned.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class FragmentNoteTabBuyMonthTopItemBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot. bind casts it to ConstraintLayout only after
   * every lookup succeeds, so a root of another type fails with ClassCastException after the
   * lookups have run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTopEmpty;

  @NonNull
  public final LinearLayout dayTopGroupLayout;

  @NonNull
  public final TextView dayTopTitle;

  @NonNull
  public final TextView homeTextview22;

  @NonNull
  public final ImageView noteTabItemIcon;

  /**
   * Wraps the view found under R.id.orderChartTimeView; that view's own children are reached
   * through this binding rather than through fields here.
   */
  @NonNull
  public final FragmentNoteTabChartviewChildItemBinding orderChartTimeView;

  @NonNull
  public final TextView orderChartTotalView;

  @NonNull
  public final AAChartView orderChartView;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview11;

  private FragmentNoteTabBuyMonthTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayTopEmpty, @NonNull LinearLayout dayTopGroupLayout,
      @NonNull TextView dayTopTitle, @NonNull TextView homeTextview22,
      @NonNull ImageView noteTabItemIcon,
      @NonNull FragmentNoteTabChartviewChildItemBinding orderChartTimeView,
      @NonNull TextView orderChartTotalView, @NonNull AAChartView orderChartView,
      @NonNull TextView textview1, @NonNull TextView textview11) {
    this.rootView = rootView;
    this.dayTopEmpty = dayTopEmpty;
    this.dayTopGroupLayout = dayTopGroupLayout;
    this.dayTopTitle = dayTopTitle;
    this.homeTextview22 = homeTextview22;
    this.noteTabItemIcon = noteTabItemIcon;
    this.orderChartTimeView = orderChartTimeView;
    this.orderChartTotalView = orderChartTotalView;
    this.orderChartView = orderChartView;
    this.textview1 = textview1;
    this.textview11 = textview11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabBuyMonthTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabBuyMonthTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the add happens below instead. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_tab_buy_month_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabBuyMonthTopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw below, with id still holding the id of the
    // view that was not found. Lookups run in field order, so if both dayTopTitle and textview_11
    // are absent, only dayTopTitle is reported.
    missingId: {
      id = R.id.dayTopEmpty;
      TextView dayTopEmpty = rootView.findViewById(id);
      if (dayTopEmpty == null) {
        break missingId;
      }

      id = R.id.dayTopGroupLayout;
      LinearLayout dayTopGroupLayout = rootView.findViewById(id);
      if (dayTopGroupLayout == null) {
        break missingId;
      }

      id = R.id.dayTopTitle;
      TextView dayTopTitle = rootView.findViewById(id);
      if (dayTopTitle == null) {
        break missingId;
      }

      id = R.id.home_textview22;
      TextView homeTextview22 = rootView.findViewById(id);
      if (homeTextview22 == null) {
        break missingId;
      }

      id = R.id.noteTabItemIcon;
      ImageView noteTabItemIcon = rootView.findViewById(id);
      if (noteTabItemIcon == null) {
        break missingId;
      }

      id = R.id.orderChartTimeView;
      View orderChartTimeView = rootView.findViewById(id);
      if (orderChartTimeView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. If that bind throws, the
      // exception leaves here and the lookups after it never run.
      FragmentNoteTabChartviewChildItemBinding binding_orderChartTimeView = FragmentNoteTabChartviewChildItemBinding.bind(orderChartTimeView);

      id = R.id.orderChartTotalView;
      TextView orderChartTotalView = rootView.findViewById(id);
      if (orderChartTotalView == null) {
        break missingId;
      }

      id = R.id.orderChartView;
      AAChartView orderChartView = rootView.findViewById(id);
      if (orderChartView == null) {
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

      // Reached only when all ten lookups returned a view, so every @NonNull field gets a real
      // reference.
      return new FragmentNoteTabBuyMonthTopItemBinding((ConstraintLayout) rootView, dayTopEmpty,
          dayTopGroupLayout, dayTopTitle, homeTextview22, noteTabItemIcon,
          binding_orderChartTimeView, orderChartTotalView, orderChartView, textview1, textview11);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
