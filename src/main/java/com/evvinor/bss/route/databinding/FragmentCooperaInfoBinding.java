/*
 * Holds direct references to the views of the fragment_coopera_info layout, so callers can reach
 * them without repeated id lookups. An instance comes either from inflate, which builds that
 * layout and hands its root to bind, or from bind on a view tree the caller already has. bind
 * looks up 25 child views by id in a fixed order and stops at the first one it cannot find. It
 * builds the binding only when every lookup succeeds, so each public field is non-null afterward,
 * and getRoot gives back the NestedScrollView at the top of the tree.
 */
package com.evvinor.bss.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.resource.text.KvText;
import com.evvinor.bss.route.R;

public final class FragmentCooperaInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts whatever view it is given to
   * NestedScrollView before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and the next seven KvText fields are set once by the constructor from bind's lookups and
   * are never reassigned.
   */
  @NonNull
  public final KvText kvContact;

  @NonNull
  public final KvText kvDistributor;

  @NonNull
  public final KvText kvDistributorCode;

  @NonNull
  public final KvText kvPhone;

  @NonNull
  public final KvText kvSeller;

  @NonNull
  public final KvText kvSellerCode;

  @NonNull
  public final KvText kvSender;

  @NonNull
  public final KvText kvSenderCode;

  /**
   * These three RecyclerView fields are handed over bare: nothing in this class sets an adapter or
   * layout manager, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvWxLoginers;

  @NonNull
  public final LinearLayout sellerStoreLayout;

  @NonNull
  public final TextView sellerStoreStates;

  @NonNull
  public final TextView sellerStoreTips;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddWxLoginer;

  @NonNull
  public final TextView tvBindDevice;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvManageGoods;

  @NonNull
  public final TextView tvNoDevices;

  @NonNull
  public final TextView tvNoGoods;

  @NonNull
  public final TextView tvNoWxLoginer;

  @NonNull
  public final TextView tvWxLoginer;

  /**
   * Private, so instances only come from bind, which passes nothing null. Many parameters share
   * the type TextView, so swapping two arguments here or in bind's call would still compile but
   * would bind the wrong views.
   */
  private FragmentCooperaInfoBinding(@NonNull NestedScrollView rootView, @NonNull KvText kvContact,
      @NonNull KvText kvDistributor, @NonNull KvText kvDistributorCode, @NonNull KvText kvPhone,
      @NonNull KvText kvSeller, @NonNull KvText kvSellerCode, @NonNull KvText kvSender,
      @NonNull KvText kvSenderCode, @NonNull RecyclerView rvDevices, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvWxLoginers, @NonNull LinearLayout sellerStoreLayout,
      @NonNull TextView sellerStoreStates, @NonNull TextView sellerStoreTips, @NonNull TextView tv,
      @NonNull TextView tvAddWxLoginer, @NonNull TextView tvBindDevice,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvEdit, @NonNull TextView tvGoods,
      @NonNull TextView tvManageGoods, @NonNull TextView tvNoDevices, @NonNull TextView tvNoGoods,
      @NonNull TextView tvNoWxLoginer, @NonNull TextView tvWxLoginer) {
    this.rootView = rootView;
    this.kvContact = kvContact;
    this.kvDistributor = kvDistributor;
    this.kvDistributorCode = kvDistributorCode;
    this.kvPhone = kvPhone;
    this.kvSeller = kvSeller;
    this.kvSellerCode = kvSellerCode;
    this.kvSender = kvSender;
    this.kvSenderCode = kvSenderCode;
    this.rvDevices = rvDevices;
    this.rvGoods = rvGoods;
    this.rvWxLoginers = rvWxLoginers;
    this.sellerStoreLayout = sellerStoreLayout;
    this.sellerStoreStates = sellerStoreStates;
    this.sellerStoreTips = sellerStoreTips;
    this.tv = tv;
    this.tvAddWxLoginer = tvAddWxLoginer;
    this.tvBindDevice = tvBindDevice;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvEdit = tvEdit;
    this.tvGoods = tvGoods;
    this.tvManageGoods = tvManageGoods;
    this.tvNoDevices = tvNoDevices;
    this.tvNoGoods = tvNoGoods;
    this.tvNoWxLoginer = tvNoWxLoginer;
    this.tvWxLoginer = tvWxLoginer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCooperaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout parameters, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCooperaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // the parent's type while attaching is left to addView below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_coopera_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing id raises the same exception from inflate as from
    // bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCooperaInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each step stores the id before its lookup, so a break carries that id out of the block. The
    // lookup order decides which id is reported when several are absent: if kvDistributor and
    // tvEdit are both missing, the loop stops at kvDistributor and the message names only that
    // one.
    missingId: {
      id = R.id.kvContact;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // rather than yielding null.
      KvText kvContact = rootView.findViewById(id);
      if (kvContact == null) {
        break missingId;
      }

      id = R.id.kvDistributor;
      KvText kvDistributor = rootView.findViewById(id);
      if (kvDistributor == null) {
        break missingId;
      }

      id = R.id.kvDistributorCode;
      KvText kvDistributorCode = rootView.findViewById(id);
      if (kvDistributorCode == null) {
        break missingId;
      }

      id = R.id.kvPhone;
      KvText kvPhone = rootView.findViewById(id);
      if (kvPhone == null) {
        break missingId;
      }

      id = R.id.kvSeller;
      KvText kvSeller = rootView.findViewById(id);
      if (kvSeller == null) {
        break missingId;
      }

      id = R.id.kvSellerCode;
      KvText kvSellerCode = rootView.findViewById(id);
      if (kvSellerCode == null) {
        break missingId;
      }

      id = R.id.kvSender;
      KvText kvSender = rootView.findViewById(id);
      if (kvSender == null) {
        break missingId;
      }

      id = R.id.kvSenderCode;
      KvText kvSenderCode = rootView.findViewById(id);
      if (kvSenderCode == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvWxLoginers;
      RecyclerView rvWxLoginers = rootView.findViewById(id);
      if (rvWxLoginers == null) {
        break missingId;
      }

      id = R.id.sellerStoreLayout;
      LinearLayout sellerStoreLayout = rootView.findViewById(id);
      if (sellerStoreLayout == null) {
        break missingId;
      }

      id = R.id.sellerStoreStates;
      TextView sellerStoreStates = rootView.findViewById(id);
      if (sellerStoreStates == null) {
        break missingId;
      }

      id = R.id.sellerStoreTips;
      TextView sellerStoreTips = rootView.findViewById(id);
      if (sellerStoreTips == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAddWxLoginer;
      TextView tvAddWxLoginer = rootView.findViewById(id);
      if (tvAddWxLoginer == null) {
        break missingId;
      }

      id = R.id.tvBindDevice;
      TextView tvBindDevice = rootView.findViewById(id);
      if (tvBindDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = rootView.findViewById(id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvManageGoods;
      TextView tvManageGoods = rootView.findViewById(id);
      if (tvManageGoods == null) {
        break missingId;
      }

      id = R.id.tvNoDevices;
      TextView tvNoDevices = rootView.findViewById(id);
      if (tvNoDevices == null) {
        break missingId;
      }

      id = R.id.tvNoGoods;
      TextView tvNoGoods = rootView.findViewById(id);
      if (tvNoGoods == null) {
        break missingId;
      }

      id = R.id.tvNoWxLoginer;
      TextView tvNoWxLoginer = rootView.findViewById(id);
      if (tvNoWxLoginer == null) {
        break missingId;
      }

      id = R.id.tvWxLoginer;
      TextView tvWxLoginer = rootView.findViewById(id);
      if (tvWxLoginer == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The root cast comes last, so a root of the wrong
      // type fails only after every child has been found.
      return new FragmentCooperaInfoBinding((NestedScrollView) rootView, kvContact, kvDistributor,
          kvDistributorCode, kvPhone, kvSeller, kvSellerCode, kvSender, kvSenderCode, rvDevices,
          rvGoods, rvWxLoginers, sellerStoreLayout, sellerStoreStates, sellerStoreTips, tv,
          tvAddWxLoginer, tvBindDevice, tvDeviceInfo, tvEdit, tvGoods, tvManageGoods, tvNoDevices,
          tvNoGoods, tvNoWxLoginer, tvWxLoginer);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so no partly filled binding ever reaches
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
