/*
 * Wraps the store-record goods layout so callers get its title, goods list, container and
 * add-goods views as typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind checks that each required child exists before building the
 * holder. A missing child surfaces as a NullPointerException that names the resource.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.route.R;

/**
 * Instances are created only by bind, whose checks leave every public field non-null.
 */
public final class LayoutStoreRecordGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordChannelTitle;

  @NonNull
  public final LinearLayout recordGoodsContainerView;

  @NonNull
  public final RecyclerView recordGoodsRecy;

  @NonNull
  public final TextView tvAddNewGoods;

  private LayoutStoreRecordGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordChannelTitle, @NonNull LinearLayout recordGoodsContainerView,
      @NonNull RecyclerView recordGoodsRecy, @NonNull TextView tvAddNewGoods) {
    this.rootView = rootView;
    this.recordChannelTitle = recordChannelTitle;
    this.recordGoodsContainerView = recordGoodsContainerView;
    this.recordGoodsRecy = recordGoodsRecy;
    this.tvAddNewGoods = tvAddNewGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // happens below, so this call returns the layout's own root rather than the parent. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_record_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recordChannelTitle;
      TextView recordChannelTitle = rootView.findViewById(id);
      if (recordChannelTitle == null) {
        break missingId;
      }

      // There is no id lookup here; the root itself is cast. A layout whose root is not a
      // LinearLayout fails with ClassCastException at this point, before the later lookups run.
      LinearLayout recordGoodsContainerView = (LinearLayout) rootView;

      id = R.id.recordGoodsRecy;
      RecyclerView recordGoodsRecy = rootView.findViewById(id);
      if (recordGoodsRecy == null) {
        break missingId;
      }

      id = R.id.tvAddNewGoods;
      TextView tvAddNewGoods = rootView.findViewById(id);
      if (tvAddNewGoods == null) {
        break missingId;
      }

      return new LayoutStoreRecordGoodsBinding((LinearLayout) rootView, recordChannelTitle,
          recordGoodsContainerView, recordGoodsRecy, tvAddNewGoods);
    }
    // Reached only by a break. It turns the numeric id, for example the one for recordGoodsRecy,
    // into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
