/*
 * Gives typed access to the web-view screen's layout: back and close icons, the WebView, a refresh
 * text and a title text. Both inflate methods end in bind, so every binding returned has passed
 * the same lookups. bind searches the five IDs in order, and the first missing one stops the
 * search and raises a NullPointerException naming that ID's resource.
 */
package com.evvinor.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.middle.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIcon;

  @NonNull
  public final TextView closeIcon;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewRefresh;

  @NonNull
  public final TextView webViewTitle;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView backIcon,
      @NonNull TextView closeIcon, @NonNull WebView webView, @NonNull TextView webViewRefresh,
      @NonNull TextView webViewTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout parameters
    // without adding it. addView below adds it only on request, and a null parent with
    // attachToParent true would fail there.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still identifies
    // the view that was not found. For example, if webView is missing, backIcon and closeIcon were
    // already found and the message names webView.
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

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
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

      // Casts the root to LinearLayout, so the layout's top-level element must be a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, backIcon, closeIcon, webView,
          webViewRefresh, webViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
