/*
 * Binds the sixteen child views of the activity_store_match_detail layout, under a
 * ConstraintLayout root, to typed final fields: text views, divider-like plain Views, a
 * ShapeableImageView header icon and a CommonTitleBar. Both inflate overloads inflate the layout
 * and hand its root to bind. bind checks the children one at a time in declaration order and stops
 * at the first that is absent, so a binding exists only when all sixteen were found. getRoot
 * returns the root typed as ConstraintLayout.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Immutable holder: every field is final and set once by the private constructor, so references
 * never change after bind returns.
 */
public final class ActivityStoreMatchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the lookup
   * accepts a view of any class under this id.
   */
  @NonNull
  public final View matchBg;

  @NonNull
  public final TextView matchBossName;

  @NonNull
  public final View matchBossPhoneLine;

  @NonNull
  public final TextView matchBossPhoneName;

  @NonNull
  public final TextView matchBossPhoneTipsName;

  @NonNull
  public final View matchBossTipsLine;

  @NonNull
  public final TextView matchBossTipsName;

  @NonNull
  public final View matchBottomLine;

  @NonNull
  public final TextView matchDetailTips;

  /**
   * The lookup assigns straight to this type, so if the view under this id is of another class,
   * the generic findViewById result fails its cast in bind with a ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public final ShapeableImageView matchHeaderIcon;

  @NonNull
  public final View matchHeaderLine;

  @NonNull
  public final TextView matchStoreName;

  @NonNull
  public final View matchStoreTipsLine;

  @NonNull
  public final TextView matchStoreTipsName;

  @NonNull
  public final TextView matchSubmit;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private; bind is the only caller and passes sixteen references it has already null-checked, in
   * the same order as the fields.
   */
  private ActivityStoreMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View matchBg, @NonNull TextView matchBossName, @NonNull View matchBossPhoneLine,
      @NonNull TextView matchBossPhoneName, @NonNull TextView matchBossPhoneTipsName,
      @NonNull View matchBossTipsLine, @NonNull TextView matchBossTipsName,
      @NonNull View matchBottomLine, @NonNull TextView matchDetailTips,
      @NonNull ShapeableImageView matchHeaderIcon, @NonNull View matchHeaderLine,
      @NonNull TextView matchStoreName, @NonNull View matchStoreTipsLine,
      @NonNull TextView matchStoreTipsName, @NonNull TextView matchSubmit,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.matchBg = matchBg;
    this.matchBossName = matchBossName;
    this.matchBossPhoneLine = matchBossPhoneLine;
    this.matchBossPhoneName = matchBossPhoneName;
    this.matchBossPhoneTipsName = matchBossPhoneTipsName;
    this.matchBossTipsLine = matchBossTipsLine;
    this.matchBossTipsName = matchBossTipsName;
    this.matchBottomLine = matchBottomLine;
    this.matchDetailTips = matchDetailTips;
    this.matchHeaderIcon = matchHeaderIcon;
    this.matchHeaderLine = matchHeaderLine;
    this.matchStoreName = matchStoreName;
    this.matchStoreTipsLine = matchStoreTipsLine;
    this.matchStoreTipsName = matchStoreTipsName;
    this.matchSubmit = matchSubmit;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by addView below. That
    // needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMatchDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // findViewById searches rootView and its descendants, so the children may sit at any depth
    // under the root. Example: if matchHeaderLine is missing, the ten earlier lookups succeed, id
    // holds R.id.matchHeaderLine at the break, and the last five are skipped.
    missingId: {
      id = R.id.matchBg;
      View matchBg = rootView.findViewById(id);
      if (matchBg == null) {
        break missingId;
      }

      id = R.id.matchBossName;
      TextView matchBossName = rootView.findViewById(id);
      if (matchBossName == null) {
        break missingId;
      }

      id = R.id.matchBossPhoneLine;
      View matchBossPhoneLine = rootView.findViewById(id);
      if (matchBossPhoneLine == null) {
        break missingId;
      }

      id = R.id.matchBossPhoneName;
      TextView matchBossPhoneName = rootView.findViewById(id);
      if (matchBossPhoneName == null) {
        break missingId;
      }

      id = R.id.matchBossPhoneTipsName;
      TextView matchBossPhoneTipsName = rootView.findViewById(id);
      if (matchBossPhoneTipsName == null) {
        break missingId;
      }

      id = R.id.matchBossTipsLine;
      View matchBossTipsLine = rootView.findViewById(id);
      if (matchBossTipsLine == null) {
        break missingId;
      }

      id = R.id.matchBossTipsName;
      TextView matchBossTipsName = rootView.findViewById(id);
      if (matchBossTipsName == null) {
        break missingId;
      }

      id = R.id.matchBottomLine;
      View matchBottomLine = rootView.findViewById(id);
      if (matchBottomLine == null) {
        break missingId;
      }

      id = R.id.matchDetailTips;
      TextView matchDetailTips = rootView.findViewById(id);
      if (matchDetailTips == null) {
        break missingId;
      }

      id = R.id.matchHeaderIcon;
      ShapeableImageView matchHeaderIcon = rootView.findViewById(id);
      if (matchHeaderIcon == null) {
        break missingId;
      }

      id = R.id.matchHeaderLine;
      View matchHeaderLine = rootView.findViewById(id);
      if (matchHeaderLine == null) {
        break missingId;
      }

      id = R.id.matchStoreName;
      TextView matchStoreName = rootView.findViewById(id);
      if (matchStoreName == null) {
        break missingId;
      }

      id = R.id.matchStoreTipsLine;
      View matchStoreTipsLine = rootView.findViewById(id);
      if (matchStoreTipsLine == null) {
        break missingId;
      }

      id = R.id.matchStoreTipsName;
      TextView matchStoreTipsName = rootView.findViewById(id);
      if (matchStoreTipsName == null) {
        break missingId;
      }

      id = R.id.matchSubmit;
      TextView matchSubmit = rootView.findViewById(id);
      if (matchSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; binding a different root
      // type fails here with ClassCastException.
      return new ActivityStoreMatchDetailBinding((ConstraintLayout) rootView, matchBg,
          matchBossName, matchBossPhoneLine, matchBossPhoneName, matchBossPhoneTipsName,
          matchBossTipsLine, matchBossTipsName, matchBottomLine, matchDetailTips, matchHeaderIcon,
          matchHeaderLine, matchStoreName, matchStoreTipsLine, matchStoreTipsName, matchSubmit,
          titleBar);
    }
    // Only a break reaches this point, so id names the first absent view; the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
