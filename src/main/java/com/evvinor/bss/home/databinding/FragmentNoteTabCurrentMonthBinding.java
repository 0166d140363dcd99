/*
 * Binds a scrolling layout rooted in an androidx NestedScrollView that holds a nested top section,
 * an ImageView, a plain View and a TextView. bind looks these up by id and builds the top section
 * through FragmentNoteTabCurrentMonthTopItemBinding.bind. It then passes everything to the private
 * constructor. The first missing id ends bind with a NullPointerException naming that id.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;

public final class FragmentNoteTabCurrentMonthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding over the view found under R.id.dayTopLayout; that section's children are reached
   * through it.
   */
  @NonNull
  public final FragmentNoteTabCurrentMonthTopItemBinding dayTopLayout;

  @NonNull
  public final ImageView homeImageview;

  /**
   * Typed only as View, so it is bound without a cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View homeViewOpenRecordTouring;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextView touringListShown;

  private FragmentNoteTabCurrentMonthBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentNoteTabCurrentMonthTopItemBinding dayTopLayout,
      @NonNull ImageView homeImageview, @NonNull View homeViewOpenRecordTouring,
      @NonNull NestedScrollView nestedscrollview, @NonNull TextView touringListShown) {
    this.rootView = rootView;
    this.dayTopLayout = dayTopLayout;
    this.homeImageview = homeImageview;
    this.homeViewOpenRecordTouring = homeViewOpenRecordTouring;
    this.nestedscrollview = nestedscrollview;
    this.touringListShown = touringListShown;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTabCurrentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTabCurrentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, and a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_tab_current_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTabCurrentMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayTopLayout;
      View dayTopLayout = rootView.findViewById(id);
      if (dayTopLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before home_imageview is searched.
      // Anything it throws therefore surfaces before a missing home_imageview or touringListShown
      // would be reported.
      FragmentNoteTabCurrentMonthTopItemBinding binding_dayTopLayout = FragmentNoteTabCurrentMonthTopItemBinding.bind(dayTopLayout);

      id = R.id.home_imageview;
      ImageView homeImageview = rootView.findViewById(id);
      if (homeImageview == null) {
        break missingId;
      }

      id = R.id.homeViewOpenRecordTouring;
      View homeViewOpenRecordTouring = rootView.findViewById(id);
      if (homeViewOpenRecordTouring == null) {
        break missingId;
      }

      // The root is cast only after three lookups, so a missing dayTopLayout is reported before a
      // wrong root type would raise ClassCastException. nestedscrollview and rootView end up as
      // the same object.
      NestedScrollView nestedscrollview = (NestedScrollView) rootView;

      id = R.id.touringListShown;
      TextView touringListShown = rootView.findViewById(id);
      if (touringListShown == null) {
        break missingId;
      }

      return new FragmentNoteTabCurrentMonthBinding((NestedScrollView) rootView,
          binding_dayTopLayout, homeImageview, homeViewOpenRecordTouring, nestedscrollview,
          touringListShown);
    }
    // At this point id is one of dayTopLayout, home_imageview, homeViewOpenRecordTouring or
    // touringListShown, the four lookups in this block that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
