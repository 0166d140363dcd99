/*
 * Gives typed access to the activity_web_view layout: a LinearLayout root with a ConstraintLayout
 * header holding back, close, refresh and title text, plus a jsbridge BridgeWebView. Both inflate
 * overloads inflate the layout and call bind, which searches for all six children in turn. The
 * result has every field set, or bind throws naming the first missing ID.
 */
package com.evvinor.bss.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIcon;

  @NonNull
  public final TextView closeIcon;

  /**
   * The header is looked up by ID like the text views, so it must carry its own ID in the layout.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final TextView webViewRefresh;

  @NonNull
  public final TextView webViewTitle;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView backIcon,
      @NonNull TextView closeIcon, @NonNull ConstraintLayout header,
      @NonNull BridgeWebView webView, @NonNull TextView webViewRefresh,
      @NonNull TextView webViewTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.header = header;
    this.webView = webView;
    this.webViewRefresh = webViewRefresh;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false during inflation, and a non-null parent only affects layout
    // parameters. Adding happens below only when asked, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. For example, if backIcon and closeIcon resolve but
    // header is missing, id is left at header, the block is exited, and webView, webViewRefresh
    // and webViewTitle are never searched.
    missingId: {
      id = R.id.backIcon;
      TextView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      TextView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The web view is required like the other children, so a layout variant without it cannot be
      // bound here. A view with this ID of another class throws ClassCastException.
      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewRefresh;
      TextView webViewRefresh = rootView.findViewById(id);
      if (webViewRefresh == null) {
        break missingId;
      }

      id = R.id.webViewTitle;
      TextView webViewTitle = rootView.findViewById(id);
      if (webViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all six children are found.
      return new ActivityWebViewBinding((LinearLayout) rootView, backIcon, closeIcon, header,
          webView, webViewRefresh, webViewTitle);
    }
    // The name from getResources is used only to build the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
