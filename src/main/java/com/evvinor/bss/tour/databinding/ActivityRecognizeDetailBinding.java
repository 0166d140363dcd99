/*
 * Binds activity_recognize_detail, whose LinearLayout root holds a CommonTitleBar and a ViewPager.
 * The inflate overloads create the tree and pass it to bind, which looks up both children by id
 * and throws when either is absent. Users of the holder read ctbRec and viewPager directly and
 * pass getRoot to the screen.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.tour.R;

public final class ActivityRecognizeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar ctbRec;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRecognizeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar ctbRec, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ctbRec = ctbRec;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent set to true with a null parent
    // cannot be used.
    View root = inflater.inflate(R.layout.activity_recognize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title bar is checked first, so if both children are missing, the error names ctbRec.
    missingId: {
      id = R.id.ctbRec;
      CommonTitleBar ctbRec = rootView.findViewById(id);
      if (ctbRec == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here with
      // ClassCastException.
      return new ActivityRecognizeDetailBinding((LinearLayout) rootView, ctbRec, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
