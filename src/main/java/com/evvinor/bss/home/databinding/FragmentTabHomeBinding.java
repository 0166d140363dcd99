/*
 * Caches typed references to 52 child views of the layout R.layout.fragment_tab_home, plus its
 * ConstraintLayout root, so callers can read and update them without searching the view tree
 * again. Both inflate methods create the layout and pass its root to bind. bind looks up each ID
 * in a fixed order, wraps three of the found views in their own binding classes, and calls the
 * private constructor only after every lookup has succeeded. If any ID is absent, bind stops at
 * the first one and throws a NullPointerException naming that resource, so a caller never receives
 * a partly filled binding. The fields are final and set once, and the binding holds no other
 * state.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.title.CommonBadgeView;

/**
 * A view binding class for a layout resource.
 */
public final class FragmentTabHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the very view it receives to
   * ConstraintLayout, so this is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that LayoutMineDeviceBinding.bind built from the view with ID
   * deviceUnfinished, not that view itself, so its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutMineDeviceBinding deviceUnfinished;

  @NonNull
  public final TextView drawerUserBg;

  @NonNull
  public final LinearLayout drawerUserInfo;

  /**
   * Same pattern as deviceUnfinished: the view found under ID fun2 is handed to
   * LayoutMineSecondFunBinding.bind and only the returned binding is kept.
   */
  @NonNull
  public final LayoutMineSecondFunBinding fun2;

  @NonNull
  public final NestedScrollView homeNestedscrollview;

  @NonNull
  public final TextView myFeeFailure;

  @NonNull
  public final TextView myFeeFailureCount;

  @NonNull
  public final TextView myFeeFailureTips;

  @NonNull
  public final TextView myPhotoUpdate;

  @NonNull
  public final TextView myPhotoUpdateCount;

  @NonNull
  public final TextView myPhotoUpdateCountTips;

  /**
   * Typed as plain View, like myTaskLastMonthBottomView, myTaskView, todayView and viewStatusBar.
   * The lookup therefore accepts a view of any class under this ID, and callers get only the
   * methods of View unless they cast.
   */
  @NonNull
  public final View myRecordListView;

  @NonNull
  public final TextView myRecordStore;

  @NonNull
  public final TextView myRecordStoreConfirmCount;

  @NonNull
  public final TextView myRecordStoreConfirmTips;

  @NonNull
  public final TextView myRecordStoreCount;

  @NonNull
  public final TextView myRecordStoreCountTips;

  @NonNull
  public final TextView myRecordStoreOrderEmpty;

  @NonNull
  public final LinearLayout myRecordStoreOrderLayout;

  @NonNull
  public final TextView myRecordView;

  @NonNull
  public final TextView mySignCode;

  @NonNull
  public final TextView mySignCodeCount;

  @NonNull
  public final TextView mySignCodeCountTips;

  @NonNull
  public final TextView myTaskCurrentMonth;

  @NonNull
  public final TextView myTaskCurrentMonthPrice;

  @NonNull
  public final ProgressBar myTaskCurrentMonthProgress;

  @NonNull
  public final TextView myTaskCurrentMonthYang;

  @NonNull
  public final TextView myTaskDetails;

  @NonNull
  public final TextView myTaskLastMonth;

  @NonNull
  public final View myTaskLastMonthBottomView;

  @NonNull
  public final TextView myTaskLastMonthPrice;

  @NonNull
  public final ProgressBar myTaskLastMonthProgress;

  @NonNull
  public final TextView myTaskLastMonthYang;

  @NonNull
  public final TextView myTaskPriceTips;

  @NonNull
  public final ImageView myTaskShowEyes;

  @NonNull
  public final ImageView myTaskShowTask;

  @NonNull
  public final TextView myTaskText;

  @NonNull
  public final View myTaskView;

  @NonNull
  public final TextView myTourRecord;

  @NonNull
  public final TextView myTourRecordCount;

  @NonNull
  public final TextView myTourRecordCountTips;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final MergeFragmentTabHomeTodayDataBinding todayIncludeView;

  @NonNull
  public final TextView todayTitleDetails;

  @NonNull
  public final TextView todayTitleTips;

  @NonNull
  public final View todayView;

  @NonNull
  public final ConstraintLayout totalBarLayout;

  @NonNull
  public final TextView totalBarText;

  @NonNull
  public final TextView totalBarType;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final View viewStatusBar;

  /**
   * The lookup assigns the found view to a CommonBadgeView variable, so the view under ID
   * workBenchMsg must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CommonBadgeView workBenchMsg;

  private FragmentTabHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMineDeviceBinding deviceUnfinished, @NonNull TextView drawerUserBg,
      @NonNull LinearLayout drawerUserInfo, @NonNull LayoutMineSecondFunBinding fun2,
      @NonNull NestedScrollView homeNestedscrollview, @NonNull TextView myFeeFailure,
      @NonNull TextView myFeeFailureCount, @NonNull TextView myFeeFailureTips,
      @NonNull TextView myPhotoUpdate, @NonNull TextView myPhotoUpdateCount,
      @NonNull TextView myPhotoUpdateCountTips, @NonNull View myRecordListView,
      @NonNull TextView myRecordStore, @NonNull TextView myRecordStoreConfirmCount,
      @NonNull TextView myRecordStoreConfirmTips, @NonNull TextView myRecordStoreCount,
      @NonNull TextView myRecordStoreCountTips, @NonNull TextView myRecordStoreOrderEmpty,
      @NonNull LinearLayout myRecordStoreOrderLayout, @NonNull TextView myRecordView,
      @NonNull TextView mySignCode, @NonNull TextView mySignCodeCount,
      @NonNull TextView mySignCodeCountTips, @NonNull TextView myTaskCurrentMonth,
      @NonNull TextView myTaskCurrentMonthPrice, @NonNull ProgressBar myTaskCurrentMonthProgress,
      @NonNull TextView myTaskCurrentMonthYang, @NonNull TextView myTaskDetails,
      @NonNull TextView myTaskLastMonth, @NonNull View myTaskLastMonthBottomView,
      @NonNull TextView myTaskLastMonthPrice, @NonNull ProgressBar myTaskLastMonthProgress,
      @NonNull TextView myTaskLastMonthYang, @NonNull TextView myTaskPriceTips,
      @NonNull ImageView myTaskShowEyes, @NonNull ImageView myTaskShowTask,
      @NonNull TextView myTaskText, @NonNull View myTaskView, @NonNull TextView myTourRecord,
      @NonNull TextView myTourRecordCount, @NonNull TextView myTourRecordCountTips,
      @NonNull ImageView setting,
      @NonNull MergeFragmentTabHomeTodayDataBinding todayIncludeView,
      @NonNull TextView todayTitleDetails, @NonNull TextView todayTitleTips, @NonNull View todayView,
      @NonNull ConstraintLayout totalBarLayout, @NonNull TextView totalBarText,
      @NonNull TextView totalBarType, @NonNull ConstraintLayout viewContainer,
      @NonNull View viewStatusBar, @NonNull CommonBadgeView workBenchMsg) {
    // Each field is assigned exactly once and is final, so none can be repointed later;
    // re-inflating the layout means building a new binding rather than updating this one.
    this.rootView = rootView;
    this.deviceUnfinished = deviceUnfinished;
    this.drawerUserBg = drawerUserBg;
    this.drawerUserInfo = drawerUserInfo;
    this.fun2 = fun2;
    this.homeNestedscrollview = homeNestedscrollview;
    this.myFeeFailure = myFeeFailure;
    this.myFeeFailureCount = myFeeFailureCount;
    this.myFeeFailureTips = myFeeFailureTips;
    this.myPhotoUpdate = myPhotoUpdate;
    this.myPhotoUpdateCount = myPhotoUpdateCount;
    this.myPhotoUpdateCountTips = myPhotoUpdateCountTips;
    this.myRecordListView = myRecordListView;
    this.myRecordStore = myRecordStore;
    this.myRecordStoreConfirmCount = myRecordStoreConfirmCount;
    this.myRecordStoreConfirmTips = myRecordStoreConfirmTips;
    this.myRecordStoreCount = myRecordStoreCount;
    this.myRecordStoreCountTips = myRecordStoreCountTips;
    this.myRecordStoreOrderEmpty = myRecordStoreOrderEmpty;
    this.myRecordStoreOrderLayout = myRecordStoreOrderLayout;
    this.myRecordView = myRecordView;
    this.mySignCode = mySignCode;
    this.mySignCodeCount = mySignCodeCount;
    this.mySignCodeCountTips = mySignCodeCountTips;
    this.myTaskCurrentMonth = myTaskCurrentMonth;
    this.myTaskCurrentMonthPrice = myTaskCurrentMonthPrice;
    this.myTaskCurrentMonthProgress = myTaskCurrentMonthProgress;
    this.myTaskCurrentMonthYang = myTaskCurrentMonthYang;
    this.myTaskDetails = myTaskDetails;
    this.myTaskLastMonth = myTaskLastMonth;
    this.myTaskLastMonthBottomView = myTaskLastMonthBottomView;
    this.myTaskLastMonthPrice = myTaskLastMonthPrice;
    this.myTaskLastMonthProgress = myTaskLastMonthProgress;
    this.myTaskLastMonthYang = myTaskLastMonthYang;
    this.myTaskPriceTips = myTaskPriceTips;
    this.myTaskShowEyes = myTaskShowEyes;
    this.myTaskShowTask = myTaskShowTask;
    this.myTaskText = myTaskText;
    this.myTaskView = myTaskView;
    this.myTourRecord = myTourRecord;
    this.myTourRecordCount = myTourRecordCount;
    this.myTourRecordCountTips = myTourRecordCountTips;
    this.setting = setting;
    this.todayIncludeView = todayIncludeView;
    this.todayTitleDetails = todayTitleDetails;
    this.todayTitleTips = todayTitleTips;
    this.todayView = todayView;
    this.totalBarLayout = totalBarLayout;
    this.totalBarText = totalBarText;
    this.totalBarType = totalBarType;
    this.viewContainer = viewContainer;
    this.viewStatusBar = viewStatusBar;
    this.workBenchMsg = workBenchMsg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use that
   * layout's methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to resolve its layout
   * params against and is left detached for the caller to place.
   */
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag here stays false even when the caller asks to attach, because inflate with true
    // would return parent instead of the new root, and bind needs the root. The parent is still
    // passed so it can generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
      // this line throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 52 required children of rootView one by one in the order below and returns a new
   * binding only when all are found. The order matters for error reporting: the first missing ID
   * in this sequence is the one named in the exception, even if later IDs are also missing.
   */
  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    // id is reassigned right before each lookup. When a check breaks out of the block, id still
    // holds the ID whose lookup returned null, so the code after the block can name it.
    missingId: {
      id = R.id.deviceUnfinished;
      // findViewById searches rootView and its descendants. If the same ID occurs more than once
      // in the tree, only one of those views is returned and bound.
      View deviceUnfinished = rootView.findViewById(id);
      if (deviceUnfinished == null) {
        break missingId;
      }
      // The wrapper is built as soon as its view is found, before the remaining lookups run, and
      // the outer binding keeps only the wrapper.
      LayoutMineDeviceBinding binding_deviceUnfinished = LayoutMineDeviceBinding.bind(deviceUnfinished);

      id = R.id.drawerUserBg;
      // findViewById returns the type the variable asks for. A view with this ID that is not a
      // TextView makes this assignment throw ClassCastException instead of reaching the null
      // check.
      TextView drawerUserBg = rootView.findViewById(id);
      if (drawerUserBg == null) {
        break missingId;
      }

      id = R.id.drawerUserInfo;
      LinearLayout drawerUserInfo = rootView.findViewById(id);
      if (drawerUserInfo == null) {
        break missingId;
      }

      id = R.id.fun2;
      View fun2 = rootView.findViewById(id);
      if (fun2 == null) {
        break missingId;
      }
      // Wrapped the same way as deviceUnfinished, into a LayoutMineSecondFunBinding.
      LayoutMineSecondFunBinding binding_fun2 = LayoutMineSecondFunBinding.bind(fun2);

      id = R.id.homeNestedscrollview;
      NestedScrollView homeNestedscrollview = rootView.findViewById(id);
      if (homeNestedscrollview == null) {
        break missingId;
      }

      id = R.id.myFeeFailure;
      TextView myFeeFailure = rootView.findViewById(id);
      if (myFeeFailure == null) {
        break missingId;
      }

      id = R.id.myFeeFailureCount;
      TextView myFeeFailureCount = rootView.findViewById(id);
      if (myFeeFailureCount == null) {
        break missingId;
      }

      id = R.id.myFeeFailureTips;
      TextView myFeeFailureTips = rootView.findViewById(id);
      if (myFeeFailureTips == null) {
        break missingId;
      }

      id = R.id.myPhotoUpdate;
      TextView myPhotoUpdate = rootView.findViewById(id);
      if (myPhotoUpdate == null) {
        break missingId;
      }

      id = R.id.myPhotoUpdateCount;
      TextView myPhotoUpdateCount = rootView.findViewById(id);
      if (myPhotoUpdateCount == null) {
        break missingId;
      }

      id = R.id.myPhotoUpdateCountTips;
      TextView myPhotoUpdateCountTips = rootView.findViewById(id);
      if (myPhotoUpdateCountTips == null) {
        break missingId;
      }

      id = R.id.myRecordListView;
      View myRecordListView = rootView.findViewById(id);
      if (myRecordListView == null) {
        break missingId;
      }

      id = R.id.myRecordStore;
      TextView myRecordStore = rootView.findViewById(id);
      if (myRecordStore == null) {
        break missingId;
      }

      id = R.id.myRecordStoreConfirmCount;
      TextView myRecordStoreConfirmCount = rootView.findViewById(id);
      if (myRecordStoreConfirmCount == null) {
        break missingId;
      }

      id = R.id.myRecordStoreConfirmTips;
      TextView myRecordStoreConfirmTips = rootView.findViewById(id);
      if (myRecordStoreConfirmTips == null) {
        break missingId;
      }

      id = R.id.myRecordStoreCount;
      TextView myRecordStoreCount = rootView.findViewById(id);
      if (myRecordStoreCount == null) {
        break missingId;
      }

      id = R.id.myRecordStoreCountTips;
      TextView myRecordStoreCountTips = rootView.findViewById(id);
      if (myRecordStoreCountTips == null) {
        break missingId;
      }

      id = R.id.myRecordStoreOrderEmpty;
      TextView myRecordStoreOrderEmpty = rootView.findViewById(id);
      if (myRecordStoreOrderEmpty == null) {
        break missingId;
      }

      id = R.id.myRecordStoreOrderLayout;
      LinearLayout myRecordStoreOrderLayout = rootView.findViewById(id);
      if (myRecordStoreOrderLayout == null) {
        break missingId;
      }

      id = R.id.myRecordView;
      TextView myRecordView = rootView.findViewById(id);
      if (myRecordView == null) {
        break missingId;
      }

      id = R.id.mySignCode;
      TextView mySignCode = rootView.findViewById(id);
      if (mySignCode == null) {
        break missingId;
      }

      id = R.id.mySignCodeCount;
      TextView mySignCodeCount = rootView.findViewById(id);
      if (mySignCodeCount == null) {
        break missingId;
      }

      id = R.id.mySignCodeCountTips;
      TextView mySignCodeCountTips = rootView.findViewById(id);
      if (mySignCodeCountTips == null) {
        break missingId;
      }

      id = R.id.myTaskCurrentMonth;
      TextView myTaskCurrentMonth = rootView.findViewById(id);
      if (myTaskCurrentMonth == null) {
        break missingId;
      }

      id = R.id.myTaskCurrentMonthPrice;
      TextView myTaskCurrentMonthPrice = rootView.findViewById(id);
      if (myTaskCurrentMonthPrice == null) {
        break missingId;
      }

      // A ProgressBar lookup, so the same cast rule applies: the view under this ID must be a
      // ProgressBar or a subclass.
      id = R.id.myTaskCurrentMonthProgress;
      ProgressBar myTaskCurrentMonthProgress = rootView.findViewById(id);
      if (myTaskCurrentMonthProgress == null) {
        break missingId;
      }

      id = R.id.myTaskCurrentMonthYang;
      TextView myTaskCurrentMonthYang = rootView.findViewById(id);
      if (myTaskCurrentMonthYang == null) {
        break missingId;
      }

      id = R.id.myTaskDetails;
      TextView myTaskDetails = rootView.findViewById(id);
      if (myTaskDetails == null) {
        break missingId;
      }

      id = R.id.myTaskLastMonth;
      TextView myTaskLastMonth = rootView.findViewById(id);
      if (myTaskLastMonth == null) {
        break missingId;
      }

      id = R.id.myTaskLastMonthBottomView;
      View myTaskLastMonthBottomView = rootView.findViewById(id);
      if (myTaskLastMonthBottomView == null) {
        break missingId;
      }

      id = R.id.myTaskLastMonthPrice;
      TextView myTaskLastMonthPrice = rootView.findViewById(id);
      if (myTaskLastMonthPrice == null) {
        break missingId;
      }

      id = R.id.myTaskLastMonthProgress;
      ProgressBar myTaskLastMonthProgress = rootView.findViewById(id);
      if (myTaskLastMonthProgress == null) {
        break missingId;
      }

      id = R.id.myTaskLastMonthYang;
      TextView myTaskLastMonthYang = rootView.findViewById(id);
      if (myTaskLastMonthYang == null) {
        break missingId;
      }

      id = R.id.myTaskPriceTips;
      TextView myTaskPriceTips = rootView.findViewById(id);
      if (myTaskPriceTips == null) {
        break missingId;
      }

      id = R.id.myTaskShowEyes;
      ImageView myTaskShowEyes = rootView.findViewById(id);
      if (myTaskShowEyes == null) {
        break missingId;
      }

      id = R.id.myTaskShowTask;
      ImageView myTaskShowTask = rootView.findViewById(id);
      if (myTaskShowTask == null) {
        break missingId;
      }

      id = R.id.myTaskText;
      TextView myTaskText = rootView.findViewById(id);
      if (myTaskText == null) {
        break missingId;
      }

      id = R.id.myTaskView;
      View myTaskView = rootView.findViewById(id);
      if (myTaskView == null) {
        break missingId;
      }

      id = R.id.myTourRecord;
      TextView myTourRecord = rootView.findViewById(id);
      if (myTourRecord == null) {
        break missingId;
      }

      id = R.id.myTourRecordCount;
      TextView myTourRecordCount = rootView.findViewById(id);
      if (myTourRecordCount == null) {
        break missingId;
      }

      id = R.id.myTourRecordCountTips;
      TextView myTourRecordCountTips = rootView.findViewById(id);
      if (myTourRecordCountTips == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      // Example of the ordering: if both todayIncludeView and workBenchMsg were absent, bind would
      // break here and report todayIncludeView, because it is checked first.
      id = R.id.todayIncludeView;
      View todayIncludeView = rootView.findViewById(id);
      if (todayIncludeView == null) {
        break missingId;
      }
      // Last of the three wrapped lookups; after this line the raw todayIncludeView is no longer
      // used, and only the MergeFragmentTabHomeTodayDataBinding reaches the constructor.
      MergeFragmentTabHomeTodayDataBinding binding_todayIncludeView = MergeFragmentTabHomeTodayDataBinding.bind(todayIncludeView);

      id = R.id.todayTitleDetails;
      TextView todayTitleDetails = rootView.findViewById(id);
      if (todayTitleDetails == null) {
        break missingId;
      }

      id = R.id.todayTitleTips;
      TextView todayTitleTips = rootView.findViewById(id);
      if (todayTitleTips == null) {
        break missingId;
      }

      id = R.id.todayView;
      View todayView = rootView.findViewById(id);
      if (todayView == null) {
        break missingId;
      }

      id = R.id.totalBarLayout;
      ConstraintLayout totalBarLayout = rootView.findViewById(id);
      if (totalBarLayout == null) {
        break missingId;
      }

      id = R.id.totalBarText;
      TextView totalBarText = rootView.findViewById(id);
      if (totalBarText == null) {
        break missingId;
      }

      id = R.id.totalBarType;
      TextView totalBarType = rootView.findViewById(id);
      if (totalBarType == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.workBenchMsg;
      // Last check; getting past it means every one of the 52 lookups returned a view.
      CommonBadgeView workBenchMsg = rootView.findViewById(id);
      if (workBenchMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a root of another class
      // throws ClassCastException only once every child has been found. The arguments must follow
      // the constructor's parameter order exactly.
      return new FragmentTabHomeBinding((ConstraintLayout) rootView, binding_deviceUnfinished,
          drawerUserBg, drawerUserInfo, binding_fun2, homeNestedscrollview, myFeeFailure,
          myFeeFailureCount, myFeeFailureTips, myPhotoUpdate, myPhotoUpdateCount,
          myPhotoUpdateCountTips, myRecordListView, myRecordStore, myRecordStoreConfirmCount,
          myRecordStoreConfirmTips, myRecordStoreCount, myRecordStoreCountTips,
          myRecordStoreOrderEmpty, myRecordStoreOrderLayout, myRecordView, mySignCode,
          mySignCodeCount, mySignCodeCountTips, myTaskCurrentMonth, myTaskCurrentMonthPrice,
          myTaskCurrentMonthProgress, myTaskCurrentMonthYang, myTaskDetails, myTaskLastMonth,
          myTaskLastMonthBottomView, myTaskLastMonthPrice, myTaskLastMonthProgress,
          myTaskLastMonthYang, myTaskPriceTips, myTaskShowEyes, myTaskShowTask, myTaskText,
          myTaskView, myTourRecord, myTourRecordCount, myTourRecordCountTips, setting,
          binding_todayIncludeView, todayTitleDetails, todayTitleTips, todayView, totalBarLayout,
          totalBarText, totalBarType, viewContainer, viewStatusBar, workBenchMsg);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a full name of the form
    // package:id/entry, so a missing drawerUserBg gives a message ending in id/drawerUserBg rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended, and no
    // binding object is created for this rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
