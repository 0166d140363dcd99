/*
 * Wraps the tour_item_photos layout so callers reach its nine child views through typed final
 * fields. inflate builds the view tree and passes its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up every child by id and constructs an instance only when
 * all of them are found; otherwise it throws, so a returned binding never holds a null view.
 */
package com.evvinor.bss.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.layout.CommonCardLayout;
import com.evvinor.bss.tour.R;

public final class TourItemPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonCardLayout cclItem;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countTitle;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView photoFee;

  @NonNull
  public final RecyclerView rvItemPhoto;

  @NonNull
  public final LinearLayout takePhotoLayout;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final LinearLayout updateCount;

  /**
   * Private, so instances come only from bind, after every view argument has been checked for
   * null.
   */
  private TourItemPhotosBinding(@NonNull LinearLayout rootView, @NonNull CommonCardLayout cclItem,
      @NonNull TextView count, @NonNull TextView countTitle, @NonNull View lineView,
      @NonNull RecyclerView photoFee, @NonNull RecyclerView rvItemPhoto,
      @NonNull LinearLayout takePhotoLayout, @NonNull TextView tvTakePhoto,
      @NonNull LinearLayout updateCount) {
    this.rootView = rootView;
    this.cclItem = cclItem;
    this.count = count;
    this.countTitle = countTitle;
    this.lineView = lineView;
    this.photoFee = photoFee;
    this.rvItemPhoto = rvItemPhoto;
    this.takePhotoLayout = takePhotoLayout;
    this.tvTakePhoto = tvTakePhoto;
    this.updateCount = updateCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout's own root rather
    // than the parent, while the parent can still supply layout params. Attaching is done by hand
    // below, so passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.tour_item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemPhotosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in field order and the first null jumps straight to the throw, so only the
      // first missing id is reported even if later ones are missing too.
      id = R.id.cclItem;
      CommonCardLayout cclItem = rootView.findViewById(id);
      if (cclItem == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countTitle;
      TextView countTitle = rootView.findViewById(id);
      if (countTitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.photoFee;
      RecyclerView photoFee = rootView.findViewById(id);
      if (photoFee == null) {
        break missingId;
      }

      id = R.id.rvItemPhoto;
      RecyclerView rvItemPhoto = rootView.findViewById(id);
      if (rvItemPhoto == null) {
        break missingId;
      }

      id = R.id.takePhotoLayout;
      LinearLayout takePhotoLayout = rootView.findViewById(id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.updateCount;
      LinearLayout updateCount = rootView.findViewById(id);
      if (updateCount == null) {
        break missingId;
      }

      return new TourItemPhotosBinding((LinearLayout) rootView, cclItem, count, countTitle,
          lineView, photoFee, rvItemPhoto, takePhotoLayout, tvTakePhoto, updateCount);
    }
    // Example: if cclItem and count resolve but countTitle is absent, id is R.id.countTitle and
    // the message ends with its resource name in the form package:id/countTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
