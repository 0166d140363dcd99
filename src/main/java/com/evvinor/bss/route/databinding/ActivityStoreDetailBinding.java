/*
 * Binds all forty views of activity_store_detail, under a CoordinatorLayout root, to final fields,
 * so screen code can set texts, images, tabs and paging without its own lookups. Either inflate
 * overload inflates the layout and hands the root to bind, and bind may also be called on a root
 * inflated elsewhere. bind resolves the ids one by one, in the same order the fields are declared,
 * and stops at the first one that returns null. It then throws a NullPointerException naming that
 * id. The private constructor runs only after all forty lookups succeed, so an instance never
 * holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvinor.bss.resource.btn.ThemeButton;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.route.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the root of the layout to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field's declared type is the type that bind's lookup is cast to. A view whose type in the
   * layout differs therefore fails with a ClassCastException at that lookup, rather than being
   * reported as missing.
   */
  @NonNull
  public final LinearLayout clArea;

  @NonNull
  public final ConstraintLayout clCounts;

  @NonNull
  public final ConstraintLayout clIdContainer;

  @NonNull
  public final LinearLayout clRoutes;

  @NonNull
  public final TextView feeApply;

  @NonNull
  public final TextView feeSignFor;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOperations;

  /**
   * bind requires each of these app bar components by its own id. Removing any one of them from
   * the layout makes every bind of this class throw, even if the others are present.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  /**
   * Typed as the library class ScaleRatingBar, so the view in the layout must be that class or a
   * subclass for the lookup's cast to pass.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView routeTextview;

  @NonNull
  public final TextView routeTextview2;

  @NonNull
  public final TextView routeTextview3;

  @NonNull
  public final TextView shopOrder;

  @NonNull
  public final ConstraintLayout shopToDetail;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ThemeButton tbBook;

  @NonNull
  public final CommonTitleBar titleDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCostSign;

  @NonNull
  public final TextView tvCostSignBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeeRecordList;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLaunchCostSignBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderList;

  @NonNull
  public final TextView tvRoutes;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTourHistory;

  /**
   * Declared last and looked up last, so vp is checked only after all thirty-nine other views were
   * found.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Private and called only from bind after every lookup has succeeded, which is what keeps all
   * forty fields non-null.
   */
  private ActivityStoreDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout clArea, @NonNull ConstraintLayout clCounts,
      @NonNull ConstraintLayout clIdContainer, @NonNull LinearLayout clRoutes,
      @NonNull TextView feeApply, @NonNull TextView feeSignFor, @NonNull ImageView ivCart,
      @NonNull ImageView ivImg, @NonNull LinearLayout layoutName, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llOperations, @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView routeTextview, @NonNull TextView routeTextview2,
      @NonNull TextView routeTextview3, @NonNull TextView shopOrder,
      @NonNull ConstraintLayout shopToDetail, @NonNull TabLayout tab, @NonNull ThemeButton tbBook,
      @NonNull CommonTitleBar titleDetail, @NonNull Toolbar toolbar, @NonNull TextView tvArea,
      @NonNull TextView tvCostSign, @NonNull TextView tvCostSignBtn, @NonNull TextView tvCount,
      @NonNull TextView tvFeeRecordList, @NonNull TextView tvId,
      @NonNull TextView tvLaunchCostSignBtn, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderList, @NonNull TextView tvRoutes,
      @NonNull TextView tvSaleMoney, @NonNull TextView tvSignState, @NonNull TextView tvTimes,
      @NonNull TextView tvTourHistory, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.clCounts = clCounts;
    this.clIdContainer = clIdContainer;
    this.clRoutes = clRoutes;
    this.feeApply = feeApply;
    this.feeSignFor = feeSignFor;
    this.ivCart = ivCart;
    this.ivImg = ivImg;
    this.layoutName = layoutName;
    this.llOperate = llOperate;
    this.llOperations = llOperations;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.ratingBar = ratingBar;
    this.routeTextview = routeTextview;
    this.routeTextview2 = routeTextview2;
    this.routeTextview3 = routeTextview3;
    this.shopOrder = shopOrder;
    this.shopToDetail = shopToDetail;
    this.tab = tab;
    this.tbBook = tbBook;
    this.titleDetail = titleDetail;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCostSign = tvCostSign;
    this.tvCostSignBtn = tvCostSignBtn;
    this.tvCount = tvCount;
    this.tvFeeRecordList = tvFeeRecordList;
    this.tvId = tvId;
    this.tvLaunchCostSignBtn = tvLaunchCostSignBtn;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderList = tvOrderList;
    this.tvRoutes = tvRoutes;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSignState = tvSignState;
    this.tvTimes = tvTimes;
    this.tvTourHistory = tvTourHistory;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same object as the root given to bind, already typed as CoordinatorLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent, and
    // the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflater never attaches the root. The
    // root is added below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the error path below, with id still naming the lookup
    // that failed. The label and the later String local both use the name missingId, but labels
    // and variables live in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.clArea;
      LinearLayout clArea = rootView.findViewById(id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.clCounts;
      ConstraintLayout clCounts = rootView.findViewById(id);
      if (clCounts == null) {
        break missingId;
      }

      id = R.id.clIdContainer;
      ConstraintLayout clIdContainer = rootView.findViewById(id);
      if (clIdContainer == null) {
        break missingId;
      }

      id = R.id.clRoutes;
      LinearLayout clRoutes = rootView.findViewById(id);
      if (clRoutes == null) {
        break missingId;
      }

      id = R.id.feeApply;
      TextView feeApply = rootView.findViewById(id);
      if (feeApply == null) {
        break missingId;
      }

      id = R.id.feeSignFor;
      TextView feeSignFor = rootView.findViewById(id);
      if (feeSignFor == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.llOperate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.llOperations;
      LinearLayout llOperations = rootView.findViewById(id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      // findViewById searches rootView and all its descendants, so each id may sit at any depth
      // below the root passed in. Views outside that tree are never found.
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = rootView.findViewById(id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The cast to the library's rating bar class is made here. A plain view with this id would
      // throw a ClassCastException instead of reaching the missing-view message.
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.routeTextview;
      TextView routeTextview = rootView.findViewById(id);
      if (routeTextview == null) {
        break missingId;
      }

      id = R.id.routeTextview2;
      TextView routeTextview2 = rootView.findViewById(id);
      if (routeTextview2 == null) {
        break missingId;
      }

      id = R.id.routeTextview3;
      TextView routeTextview3 = rootView.findViewById(id);
      if (routeTextview3 == null) {
        break missingId;
      }

      id = R.id.shopOrder;
      TextView shopOrder = rootView.findViewById(id);
      if (shopOrder == null) {
        break missingId;
      }

      id = R.id.shopToDetail;
      ConstraintLayout shopToDetail = rootView.findViewById(id);
      if (shopToDetail == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tbBook;
      // ThemeButton is a project view class, so the layout must declare that class, or a subclass,
      // under this id.
      ThemeButton tbBook = rootView.findViewById(id);
      if (tbBook == null) {
        break missingId;
      }

      id = R.id.titleDetail;
      CommonTitleBar titleDetail = rootView.findViewById(id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The import makes this the androidx.appcompat Toolbar, not android.widget.Toolbar, and the
      // lookup's cast requires the appcompat class.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCostSign;
      TextView tvCostSign = rootView.findViewById(id);
      if (tvCostSign == null) {
        break missingId;
      }

      id = R.id.tvCostSignBtn;
      TextView tvCostSignBtn = rootView.findViewById(id);
      if (tvCostSignBtn == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFeeRecordList;
      TextView tvFeeRecordList = rootView.findViewById(id);
      if (tvFeeRecordList == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLaunchCostSignBtn;
      TextView tvLaunchCostSignBtn = rootView.findViewById(id);
      if (tvLaunchCostSignBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Worked case: if both tvName and vp are absent, the break here leaves id at R.id.tvName.
      // The message names tvName, and the nine lookups after it, including vp, never run.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderList;
      TextView tvOrderList = rootView.findViewById(id);
      if (tvOrderList == null) {
        break missingId;
      }

      id = R.id.tvRoutes;
      TextView tvRoutes = rootView.findViewById(id);
      if (tvRoutes == null) {
        break missingId;
      }

      id = R.id.tvSaleMoney;
      TextView tvSaleMoney = rootView.findViewById(id);
      if (tvSaleMoney == null) {
        break missingId;
      }

      id = R.id.tvSignState;
      TextView tvSignState = rootView.findViewById(id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTourHistory;
      TextView tvTourHistory = rootView.findViewById(id);
      if (tvTourHistory == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last lookup. Passing it means all forty ids resolved, so control reaches the return
      // instead of the error path.
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when none of the forty lookups broke out. The arguments follow the
      // constructor's parameter order, which matches the field order, so reordering one list
      // requires reordering the other.
      return new ActivityStoreDetailBinding((CoordinatorLayout) rootView, clArea, clCounts,
          clIdContainer, clRoutes, feeApply, feeSignFor, ivCart, ivImg, layoutName, llOperate,
          llOperations, mAppBarLayout, mCollapsingToolbarLayout, ratingBar, routeTextview,
          routeTextview2, routeTextview3, shopOrder, shopToDetail, tab, tbBook, titleDetail, toolbar,
          tvArea, tvCostSign, tvCostSignBtn, tvCount, tvFeeRecordList, tvId, tvLaunchCostSignBtn,
          tvName, tvOrder, tvOrderCount, tvOrderList, tvRoutes, tvSaleMoney, tvSignState, tvTimes,
          tvTourHistory, vp);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, an
    // absent tvSignState yields a message ending in id/tvSignState.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Callers that want to recover from a
    // layout lacking a view must catch that type, and they learn only the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
