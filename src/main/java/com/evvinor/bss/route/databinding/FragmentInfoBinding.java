/*
 * Holds typed references to thirty-three views of the fragment_info layout plus its
 * NestedScrollView root, so callers can reach them without doing their own lookups. inflate builds
 * the view tree and hands its root to bind. bind can also be called directly on a tree that
 * already exists. bind looks up each ID in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Only when all lookups succeed does it call the
 * private constructor, and the fields never change after that.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.text.InfoShowText;
import com.evvinor.bss.resource.text.KvText;
import com.evvinor.bss.resource.text.KvText3;
import com.evvinor.bss.route.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Every public field is final and non-null once bind has returned.
 */
public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the passed view to NestedScrollView, so a
   * layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView historyInfoDate;

  @NonNull
  public final TextView historyInfoDateTips;

  @NonNull
  public final TextView historyInfoPerson;

  @NonNull
  public final TextView historyInfoPersonTips;

  /**
   * Typed as the project's own KvText3, so the cast in bind throws ClassCastException if the view
   * with this ID is a different class.
   */
  @NonNull
  public final KvText3 kv1;

  @NonNull
  public final KvText kv1Extra;

  @NonNull
  public final KvText3 kv2;

  @NonNull
  public final InfoShowText kv2Buz;

  @NonNull
  public final InfoShowText kv2Environment;

  @NonNull
  public final InfoShowText kv2Traffic;

  @NonNull
  public final KvText3 kv3;

  @NonNull
  public final KvText3 kv4;

  @NonNull
  public final KvText kvAddress;

  @NonNull
  public final KvText kvArea;

  @NonNull
  public final KvText kvBossName;

  @NonNull
  public final KvText kvLocation;

  @NonNull
  public final KvText kvPhone;

  @NonNull
  public final LinearLayout llDyna;

  @NonNull
  public final TextView mapItemNavigation;

  @NonNull
  public final TextView operateArearType;

  @NonNull
  public final TextView operateChainType;

  @NonNull
  public final TextView operateChannelType;

  @NonNull
  public final LinearLayout operateChannelTypeLayout;

  @NonNull
  public final ImageView operateDateIcon;

  @NonNull
  public final TextView operateDateText;

  @NonNull
  public final ImageView operateFreezeIcon;

  @NonNull
  public final TextView operateFreezeText;

  @NonNull
  public final TextView operateNumberType;

  @NonNull
  public final LinearLayout operateNumberTypeLayout;

  @NonNull
  public final ImageView operateTemperatureIcon;

  @NonNull
  public final TextView operateTemperatureText;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private, so bind, which has checked every reference for null, is the only caller. It stores
   * the arguments and does no checks of its own.
   */
  private FragmentInfoBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull TextView historyInfoDate, @NonNull TextView historyInfoDateTips,
      @NonNull TextView historyInfoPerson, @NonNull TextView historyInfoPersonTips,
      @NonNull KvText3 kv1, @NonNull KvText kv1Extra, @NonNull KvText3 kv2,
      @NonNull InfoShowText kv2Buz, @NonNull InfoShowText kv2Environment,
      @NonNull InfoShowText kv2Traffic, @NonNull KvText3 kv3, @NonNull KvText3 kv4,
      @NonNull KvText kvAddress, @NonNull KvText kvArea, @NonNull KvText kvBossName,
      @NonNull KvText kvLocation, @NonNull KvText kvPhone, @NonNull LinearLayout llDyna,
      @NonNull TextView mapItemNavigation, @NonNull TextView operateArearType,
      @NonNull TextView operateChainType, @NonNull TextView operateChannelType,
      @NonNull LinearLayout operateChannelTypeLayout, @NonNull ImageView operateDateIcon,
      @NonNull TextView operateDateText, @NonNull ImageView operateFreezeIcon,
      @NonNull TextView operateFreezeText, @NonNull TextView operateNumberType,
      @NonNull LinearLayout operateNumberTypeLayout,
      @NonNull ImageView operateTemperatureIcon, @NonNull TextView operateTemperatureText,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.historyInfoDate = historyInfoDate;
    this.historyInfoDateTips = historyInfoDateTips;
    this.historyInfoPerson = historyInfoPerson;
    this.historyInfoPersonTips = historyInfoPersonTips;
    this.kv1 = kv1;
    this.kv1Extra = kv1Extra;
    this.kv2 = kv2;
    this.kv2Buz = kv2Buz;
    this.kv2Environment = kv2Environment;
    this.kv2Traffic = kv2Traffic;
    this.kv3 = kv3;
    this.kv4 = kv4;
    this.kvAddress = kvAddress;
    this.kvArea = kvArea;
    this.kvBossName = kvBossName;
    this.kvLocation = kvLocation;
    this.kvPhone = kvPhone;
    this.llDyna = llDyna;
    this.mapItemNavigation = mapItemNavigation;
    this.operateArearType = operateArearType;
    this.operateChainType = operateChainType;
    this.operateChannelType = operateChannelType;
    this.operateChannelTypeLayout = operateChannelTypeLayout;
    this.operateDateIcon = operateDateIcon;
    this.operateDateText = operateDateText;
    this.operateFreezeIcon = operateFreezeIcon;
    this.operateFreezeText = operateFreezeText;
    this.operateNumberType = operateNumberType;
    this.operateNumberTypeLayout = operateNumberTypeLayout;
    this.operateTemperatureIcon = operateTemperatureIcon;
    this.operateTemperatureText = operateTemperatureText;
    this.tvExpand = tvExpand;
  }

  /**
   * Returns the exact view that was passed to bind. After inflate, this is the newly inflated top
   * of fragment_info.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater does not apply the root's layout_
   * attributes, so the root has no layout params until a caller adds it to a container.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching goes through
   * parent.addView and a null parent there throws NullPointerException.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. The parent still supplies layout params, and
    // LayoutInflater returns the inflated root rather than the parent, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. Throws NullPointerException naming the
   * first missing ID in lookup order, or ClassCastException if a found view or the root is of
   * another class.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id naming
    // exactly the view that failed. A full pass returns from inside the block and never reaches
    // the code after it.
    missingId: {
      id = R.id.barrier;
      // Lookup order decides which ID is reported. If both barrier and tvExpand were absent, the
      // message names barrier, since the first failed check breaks out before the rest run.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.historyInfoDate;
      TextView historyInfoDate = (TextView) rootView.findViewById(id);
      if (historyInfoDate == null) {
        break missingId;
      }

      id = R.id.historyInfoDateTips;
      TextView historyInfoDateTips = (TextView) rootView.findViewById(id);
      if (historyInfoDateTips == null) {
        break missingId;
      }

      id = R.id.historyInfoPerson;
      TextView historyInfoPerson = (TextView) rootView.findViewById(id);
      if (historyInfoPerson == null) {
        break missingId;
      }

      id = R.id.historyInfoPersonTips;
      TextView historyInfoPersonTips = (TextView) rootView.findViewById(id);
      if (historyInfoPersonTips == null) {
        break missingId;
      }

      id = R.id.kv1;
      // The cast runs before the null check. A view with this ID of another class throws
      // ClassCastException, while an absent view yields null and breaks out.
      KvText3 kv1 = (KvText3) rootView.findViewById(id);
      if (kv1 == null) {
        break missingId;
      }

      id = R.id.kv1Extra;
      KvText kv1Extra = (KvText) rootView.findViewById(id);
      if (kv1Extra == null) {
        break missingId;
      }

      id = R.id.kv2;
      KvText3 kv2 = (KvText3) rootView.findViewById(id);
      if (kv2 == null) {
        break missingId;
      }

      id = R.id.kv2Buz;
      InfoShowText kv2Buz = (InfoShowText) rootView.findViewById(id);
      if (kv2Buz == null) {
        break missingId;
      }

      id = R.id.kv2Environment;
      InfoShowText kv2Environment = (InfoShowText) rootView.findViewById(id);
      if (kv2Environment == null) {
        break missingId;
      }

      id = R.id.kv2Traffic;
      InfoShowText kv2Traffic = (InfoShowText) rootView.findViewById(id);
      if (kv2Traffic == null) {
        break missingId;
      }

      id = R.id.kv3;
      KvText3 kv3 = (KvText3) rootView.findViewById(id);
      if (kv3 == null) {
        break missingId;
      }

      id = R.id.kv4;
      KvText3 kv4 = (KvText3) rootView.findViewById(id);
      if (kv4 == null) {
        break missingId;
      }

      id = R.id.kvAddress;
      KvText kvAddress = (KvText) rootView.findViewById(id);
      if (kvAddress == null) {
        break missingId;
      }

      id = R.id.kvArea;
      KvText kvArea = (KvText) rootView.findViewById(id);
      if (kvArea == null) {
        break missingId;
      }

      id = R.id.kvBossName;
      KvText kvBossName = (KvText) rootView.findViewById(id);
      if (kvBossName == null) {
        break missingId;
      }

      id = R.id.kvLocation;
      KvText kvLocation = (KvText) rootView.findViewById(id);
      if (kvLocation == null) {
        break missingId;
      }

      id = R.id.kvPhone;
      KvText kvPhone = (KvText) rootView.findViewById(id);
      if (kvPhone == null) {
        break missingId;
      }

      id = R.id.llDyna;
      LinearLayout llDyna = (LinearLayout) rootView.findViewById(id);
      if (llDyna == null) {
        break missingId;
      }

      id = R.id.mapItemNavigation;
      TextView mapItemNavigation = (TextView) rootView.findViewById(id);
      if (mapItemNavigation == null) {
        break missingId;
      }

      id = R.id.operateArearType;
      TextView operateArearType = (TextView) rootView.findViewById(id);
      if (operateArearType == null) {
        break missingId;
      }

      id = R.id.operateChainType;
      TextView operateChainType = (TextView) rootView.findViewById(id);
      if (operateChainType == null) {
        break missingId;
      }

      id = R.id.operateChannelType;
      TextView operateChannelType = (TextView) rootView.findViewById(id);
      if (operateChannelType == null) {
        break missingId;
      }

      id = R.id.operateChannelTypeLayout;
      LinearLayout operateChannelTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (operateChannelTypeLayout == null) {
        break missingId;
      }

      id = R.id.operateDateIcon;
      ImageView operateDateIcon = (ImageView) rootView.findViewById(id);
      if (operateDateIcon == null) {
        break missingId;
      }

      id = R.id.operateDateText;
      TextView operateDateText = (TextView) rootView.findViewById(id);
      if (operateDateText == null) {
        break missingId;
      }

      id = R.id.operateFreezeIcon;
      ImageView operateFreezeIcon = (ImageView) rootView.findViewById(id);
      if (operateFreezeIcon == null) {
        break missingId;
      }

      id = R.id.operateFreezeText;
      TextView operateFreezeText = (TextView) rootView.findViewById(id);
      if (operateFreezeText == null) {
        break missingId;
      }

      id = R.id.operateNumberType;
      TextView operateNumberType = (TextView) rootView.findViewById(id);
      if (operateNumberType == null) {
        break missingId;
      }

      id = R.id.operateNumberTypeLayout;
      LinearLayout operateNumberTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (operateNumberTypeLayout == null) {
        break missingId;
      }

      id = R.id.operateTemperatureIcon;
      ImageView operateTemperatureIcon = (ImageView) rootView.findViewById(id);
      if (operateTemperatureIcon == null) {
        break missingId;
      }

      id = R.id.operateTemperatureText;
      TextView operateTemperatureText = (TextView) rootView.findViewById(id);
      if (operateTemperatureText == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      // Getting past this last check means every reference is non-null, which is what the NonNull
      // parameters of the constructor rely on.
      TextView tvExpand = (TextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentInfoBinding((NestedScrollView) rootView, barrier, historyInfoDate,
          historyInfoDateTips, historyInfoPerson, historyInfoPersonTips, kv1, kv1Extra, kv2,
          kv2Buz, kv2Environment, kv2Traffic, kv3, kv4, kvAddress, kvArea, kvBossName, kvLocation,
          kvPhone, llDyna, mapItemNavigation, operateArearType, operateChainType,
          operateChannelType, operateChannelTypeLayout, operateDateIcon, operateDateText,
          operateFreezeIcon, operateFreezeText, operateNumberType, operateNumberTypeLayout,
          operateTemperatureIcon, operateTemperatureText, tvExpand);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the layout ID instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // If only kv2Buz were absent, id would hold R.id.kv2Buz and the message would end in
    // id/kv2Buz.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
