/*
 * Binds the public_pop_view_list_clipboard layout, exposing its LinearLayout root again as
 * copyClick, plus a ListView named testApiListView. inflate creates the layout, attaches it when
 * asked and calls bind. bind casts the root and then finds the list by ID.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;

public final class PublicPopViewListClipboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyClick;

  @NonNull
  public final ListView testApiListView;

  private PublicPopViewListClipboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyClick, @NonNull ListView testApiListView) {
    this.rootView = rootView;
    this.copyClick = copyClick;
    this.testApiListView = testApiListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicPopViewListClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicPopViewListClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true value needs a non-null
    // parent and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.public_pop_view_list_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicPopViewListClipboardBinding bind(@NonNull View rootView) {
    // The root layout doubles as the copyClick view.
    LinearLayout copyClick = (LinearLayout) rootView;

    // The cast above runs first, so a root that is not a LinearLayout throws ClassCastException
    // before testApiListView is looked up. After that, testApiListView is the only ID that can be
    // missing, and the message names it.
    int id;
    missingId: {
      id = R.id.testApiListView;
      ListView testApiListView = rootView.findViewById(id);
      if (testApiListView == null) {
        break missingId;
      }

      return new PublicPopViewListClipboardBinding((LinearLayout) rootView, copyClick,
          testApiListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
