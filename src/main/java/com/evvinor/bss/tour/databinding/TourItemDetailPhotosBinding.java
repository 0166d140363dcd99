/*
 * Binds the tour_item_detail_photos layout, whose root is a LinearLayout, to four child
 * references: a CommonCardLayout, a RecyclerView and two TextViews. bind resolves them in order
 * and builds the instance only when all four are found; otherwise it throws, naming the missing
 * id. The inflate methods only create the view tree and hand it to bind.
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

public final class TourItemDetailPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonCardLayout cclTourDetail;

  @NonNull
  public final RecyclerView rvDetailPhotos;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvSkuRecDetail;

  private TourItemDetailPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCardLayout cclTourDetail, @NonNull RecyclerView rvDetailPhotos,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvSkuRecDetail) {
    this.rootView = rootView;
    this.cclTourDetail = cclTourDetail;
    this.rvDetailPhotos = rvDetailPhotos;
    this.tvDeviceCode = tvDeviceCode;
    this.tvSkuRecDetail = tvSkuRecDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourItemDetailPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourItemDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it; attachment, if asked for, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tour_item_detail_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourItemDetailPhotosBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.cclTourDetail;
      // A lookup also matches rootView itself if it carries the id, since findViewById checks the
      // view before its children.
      CommonCardLayout cclTourDetail = rootView.findViewById(id);
      if (cclTourDetail == null) {
        break missingId;
      }

      id = R.id.rvDetailPhotos;
      RecyclerView rvDetailPhotos = rootView.findViewById(id);
      if (rvDetailPhotos == null) {
        break missingId;
      }

      id = R.id.tvDeviceCode;
      TextView tvDeviceCode = rootView.findViewById(id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tvSkuRecDetail;
      TextView tvSkuRecDetail = rootView.findViewById(id);
      if (tvSkuRecDetail == null) {
        break missingId;
      }

      // Reached only with all four references non-null; a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new TourItemDetailPhotosBinding((LinearLayout) rootView, cclTourDetail, rvDetailPhotos,
          tvDeviceCode, tvSkuRecDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
