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
 * Instances come only from bind, so every public field is non-null.
 */
public final class LayoutStoreRecordWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordChannelTitle;

  @NonNull
  public final TextView recordWechatAddPerson;

  /**
   * This field refers to the root view itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout recordWechatContainerView;

  @NonNull
  public final LinearLayout recordWechatLayout;

  @NonNull
  public final RecyclerView rvWxUsers;

  private LayoutStoreRecordWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordChannelTitle, @NonNull TextView recordWechatAddPerson,
      @NonNull LinearLayout recordWechatContainerView, @NonNull LinearLayout recordWechatLayout,
      @NonNull RecyclerView rvWxUsers) {
    this.rootView = rootView;
    this.recordChannelTitle = recordChannelTitle;
    this.recordWechatAddPerson = recordWechatAddPerson;
    this.recordWechatContainerView = recordWechatContainerView;
    this.recordWechatLayout = recordWechatLayout;
    this.rvWxUsers = rvWxUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreRecordWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches inside the inflater. The root
    // is added afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_record_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordWechatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recordChannelTitle;
      TextView recordChannelTitle = rootView.findViewById(id);
      if (recordChannelTitle == null) {
        break missingId;
      }

      id = R.id.recordWechatAddPerson;
      TextView recordWechatAddPerson = rootView.findViewById(id);
      if (recordWechatAddPerson == null) {
        break missingId;
      }

      // The root is cast here, after two lookups. A non-LinearLayout root throws
      // ClassCastException only if those first two views were found.
      LinearLayout recordWechatContainerView = (LinearLayout) rootView;

      id = R.id.recordWechatLayout;
      LinearLayout recordWechatLayout = rootView.findViewById(id);
      if (recordWechatLayout == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id that is not a RecyclerView throws
      // ClassCastException rather than returning null.
      id = R.id.rvWxUsers;
      RecyclerView rvWxUsers = rootView.findViewById(id);
      if (rvWxUsers == null) {
        break missingId;
      }

      return new LayoutStoreRecordWechatBinding((LinearLayout) rootView, recordChannelTitle,
          recordWechatAddPerson, recordWechatContainerView, recordWechatLayout, rvWxUsers);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
