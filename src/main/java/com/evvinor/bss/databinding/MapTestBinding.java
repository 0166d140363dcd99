/*
 * Binds R.layout.map_test: an AMap MapView, a compass image and three buttons inside a
 * ConstraintLayout root. bind fetches the five children in a fixed order and throws a
 * NullPointerException naming the first one missing. The binding only keeps references and passes
 * no lifecycle calls to the MapView.
 */
package com.evvinor.bss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evvinor.bss.R;

public final class MapTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button defaultBtn;

  @NonNull
  public final ImageView floatCompass;

  /**
   * The AMap SDK's map view, looked up like any other child; creating and driving its map are left
   * to whoever holds the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Button myLocal;

  @NonNull
  public final Button rotate;

  private MapTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button defaultBtn,
      @NonNull ImageView floatCompass, @NonNull MapView map, @NonNull Button myLocal,
      @NonNull Button rotate) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.floatCompass = floatCompass;
    this.map = map;
    this.myLocal = myLocal;
    this.rotate = rotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run defaultBtn, floatCompass, map, myLocal, rotate, and id tracks the current one
      // so a break reports it.
      id = R.id.defaultBtn;
      Button defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.floatCompass;
      ImageView floatCompass = rootView.findViewById(id);
      if (floatCompass == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocal;
      Button myLocal = rootView.findViewById(id);
      if (myLocal == null) {
        break missingId;
      }

      id = R.id.rotate;
      Button rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      return new MapTestBinding((ConstraintLayout) rootView, defaultBtn, floatCompass, map, myLocal,
          rotate);
    }
    // Only the first missing view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
