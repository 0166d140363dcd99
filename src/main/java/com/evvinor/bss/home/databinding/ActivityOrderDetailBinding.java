/*
 * Holds typed references to every view the order detail screen works with, found once under a
 * single root so callers do not repeat findViewById. An instance can only come from bind, which
 * both inflate overloads call after inflating R.layout.activity_order_detail. bind looks up each
 * required id in a fixed order and wraps two sub-layouts in their own binding objects. It throws a
 * NullPointerException naming the first id it cannot find. All references are final, so a binding
 * stays tied to the one view tree it was built from, and a fresh tree needs a fresh inflate.
 */
package com.evvinor.bss.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.home.R;
import com.evvinor.bss.resource.layout.CommonCardLayout;
import com.evvinor.bss.resource.title.CommonTitleBar;
import com.evvinor.bss.sdk.databinding.LayoutEmptyViewBinding;

/**
 * - @des 订单详情布局
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * view的最外层父布局
     **/
    @NonNull
    private final RelativeLayout rootView;
    /**
     * 标题头
     **/
    @NonNull
    public final CommonTitleBar actionBar;
    /**
     * 参加活动的占位布局
     **/
    @NonNull
    public final ItemOrderParticipateActionBinding activityLayout;
    /**
     * 确认订单地址显示
     **/
    @NonNull
    public final TextView confirmOrderAddress;
    /**
     * 联系人信息
     **/
    @NonNull
    public final TextView confirmOrderBossInfo;
    /**
     * 确认订单时地址图标
     **/
    @NonNull
    public final ImageView confirmOrderIcon;
    /**
     * Required TextView found under R.id.confirmOrderId. bind refuses to build the binding if this
     * view is absent, as it does for every other field here.
     */
    @NonNull
    public final TextView confirmOrderId;
    /**
     * 确认收货时显示的地址
     **/
    @NonNull
    public final TextView confirmOrderLocation;
    /**
     * 确认收货地址标题
     **/
    @NonNull
    public final TextView confirmOrderLocationTitle;
    /**
     * 确认订单标题
     **/
    @NonNull
    public final TextView confirmOrderTitle;
    /**
     * 底部弹出框占位布局
     **/
    @NonNull
    public final LinearLayout costSignBottomView;
    /**
     * 底部弹出框遮罩
     **/
    @NonNull
    public final View costSignMaskView;
    /**
     * 空布局占位
     **/
    @NonNull
    public final LayoutEmptyViewBinding emptyLayout;
    /**
     * 礼品展示
     **/
    @NonNull
    public final RecyclerView giftRecyclerView;
    /**
     * 跳转图标
     **/
    @NonNull
    public final ImageView jumpIcon;
    /**
     * 活动描述
     **/
    @NonNull
    public final TextView orderDetailActionDesc;
    /**
     * 活动详情布局
     **/
    @NonNull
    public final LinearLayout orderDetailActionDetailLayout;
    /**
     * 不符合活动要求的提示
     **/
    @NonNull
    public final TextView orderDetailActionInconformity;
    /**
     * 活动布局
     **/
    @NonNull
    public final CommonCardLayout orderDetailActionLayout;
    /**
     * 分割线
     **/
    @NonNull
    public final TextView orderDetailActionLine;
    /**
     * Required TextView looked up by R.id.orderDetailActionOrder. bind checks it after the action
     * line and before the action price.
     */
    @NonNull
    public final TextView orderDetailActionOrder;
    /**
     * 活动价格
     **/
    @NonNull
    public final TextView orderDetailActionPrice;
    /**
     * 活动类型
     **/
    @NonNull
    public final TextView orderDetailActionType;
    /**
     * 再来一单
     **/
    @NonNull
    public final TextView orderDetailAgainBuy;
    /**
     * 取消按钮
     **/
    @NonNull
    public final TextView orderDetailCancel;
    /**
     * 修改订单按钮
     **/
    @NonNull
    public final TextView orderDetailChangeOrder;
    /**
     * 确定按钮
     **/
    @NonNull
    public final TextView orderDetailConfirm;
    /**
     * 复制按钮
     **/
    @NonNull
    public final TextView orderDetailCopyShare;
    /**
     * 下单日期
     **/
    @NonNull
    public final TextView orderDetailDate;
    /**
     * 下单日期标题
     **/
    @NonNull
    public final TextView orderDetailDateTitle;
    /**
     * 经销商编码标题
     **/
    @NonNull
    public final TextView orderDetailDealerCodeTitle;
    /**
     * 经销商名称标题
     **/
    @NonNull
    public final TextView orderDetailDealerNameTitle;
    /**
     * 展示经销商编码
     **/
    @NonNull
    public final TextView orderDetailDispatchCode2;
    /**
     * 展示经销商名称
     **/
    @NonNull
    public final TextView orderDetailDispatchName;
    /**
     * 订单中商品的总价格
     **/
    @NonNull
    public final TextView orderDetailGoodsPrice;
    /**
     * 商品总计
     **/
    @NonNull
    public final TextView orderDetailGoodsTotal;
    /**
     * 订单号
     **/
    @NonNull
    public final TextView orderDetailOrderNumber;
    /**
     * 复制订单号按钮
     **/
    @NonNull
    public final TextView orderDetailOrderNumberCopy;
    /**
     * 订单号标题
     **/
    @NonNull
    public final TextView orderDetailOrderNumberTitle;
    /**
     * 展示经销商法人姓名
     **/
    @NonNull
    public final TextView orderDetailPerson;
    /**
     * 法人标题
     **/
    @NonNull
    public final TextView orderDetailPersonTitle;
    /**
     * 订单备注输入框
     **/
    @NonNull
    public final EditText orderDetailRemark;
    /**
     * 订单当前状态对应的图片
     **/
    @NonNull
    public final ImageView orderIcon;
    /**
     * 用于包裹订单状态布局
     **/
    @NonNull
    public final RelativeLayout orderStatusContainer;
    /**
     * 订单类型
     **/
    @NonNull
    public final TextView orderType;
    /**
     * 订单类型描述
     **/
    @NonNull
    public final TextView orderTypeDesc;
    /**
     * 展示订单商品列表
     **/
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * 备注布局
     **/
    @NonNull
    public final CommonCardLayout remarkContainer;

    /**
     * Private, so callers get instances only through bind, after every lookup has succeeded. The
     * argument order must match the call in bind exactly. Most parameters are TextView, so
     * swapping two of them still compiles and silently points a field at the wrong widget.
     */
    private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
                                       @NonNull CommonTitleBar actionBar,
                                       @NonNull ItemOrderParticipateActionBinding activityLayout,
                                       @NonNull TextView confirmOrderAddress,
                                       @NonNull TextView confirmOrderBossInfo,
                                       @NonNull ImageView confirmOrderIcon,
                                       @NonNull TextView confirmOrderId,
                                       @NonNull TextView confirmOrderLocation,
                                       @NonNull TextView confirmOrderLocationTitle,
                                       @NonNull TextView confirmOrderTitle,
                                       @NonNull LinearLayout costSignBottomView,
                                       @NonNull View costSignMaskView,
                                       @NonNull LayoutEmptyViewBinding emptyLayout,
                                       @NonNull RecyclerView giftRecyclerView,
                                       @NonNull ImageView jumpIcon,
                                       @NonNull TextView orderDetailActionDesc,
                                       @NonNull LinearLayout orderDetailActionDetailLayout,
                                       @NonNull TextView orderDetailActionInconformity,
                                       @NonNull CommonCardLayout orderDetailActionLayout,
                                       @NonNull TextView orderDetailActionLine,
                                       @NonNull TextView orderDetailActionOrder,
                                       @NonNull TextView orderDetailActionPrice,
                                       @NonNull TextView orderDetailActionType,
                                       @NonNull TextView orderDetailAgainBuy,
                                       @NonNull TextView orderDetailCancel,
                                       @NonNull TextView orderDetailChangeOrder,
                                       @NonNull TextView orderDetailConfirm,
                                       @NonNull TextView orderDetailCopyShare,
                                       @NonNull TextView orderDetailDate,
                                       @NonNull TextView orderDetailDateTitle,
                                       @NonNull TextView orderDetailDealerCodeTitle,
                                       @NonNull TextView orderDetailDealerNameTitle,
                                       @NonNull TextView orderDetailDispatchCode2,
                                       @NonNull TextView orderDetailDispatchName,
                                       @NonNull TextView orderDetailGoodsPrice,
                                       @NonNull TextView orderDetailGoodsTotal,
                                       @NonNull TextView orderDetailOrderNumber,
                                       @NonNull TextView orderDetailOrderNumberCopy,
                                       @NonNull TextView orderDetailOrderNumberTitle,
                                       @NonNull TextView orderDetailPerson,
                                       @NonNull TextView orderDetailPersonTitle,
                                       @NonNull EditText orderDetailRemark,
                                       @NonNull ImageView orderIcon,
                                       @NonNull RelativeLayout orderStatusContainer,
                                       @NonNull TextView orderType,
                                       @NonNull TextView orderTypeDesc,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull CommonCardLayout remarkContainer) {
        // This is the same object bind received, kept as its RelativeLayout root type so getRoot
        // can return it without a cast.
        this.rootView = rootView;
        this.actionBar = actionBar;
        // Stores the nested ItemOrderParticipateActionBinding rather than the raw included view,
        // so that view's children are reached through this object.
        this.activityLayout = activityLayout;
        this.confirmOrderAddress = confirmOrderAddress;
        this.confirmOrderBossInfo = confirmOrderBossInfo;
        this.confirmOrderIcon = confirmOrderIcon;
        this.confirmOrderId = confirmOrderId;
        this.confirmOrderLocation = confirmOrderLocation;
        this.confirmOrderLocationTitle = confirmOrderLocationTitle;
        this.confirmOrderTitle = confirmOrderTitle;
        // Each field is assigned once here and never reassigned, so the binding always points at
        // the views of the tree passed to bind.
        this.costSignBottomView = costSignBottomView;
        // Typed only as View, so the layout may use any widget class for this id without a cast
        // failure in bind.
        this.costSignMaskView = costSignMaskView;
        // Also a nested binding, built from the emptyLayout view by LayoutEmptyViewBinding.bind
        // rather than holding that view directly.
        this.emptyLayout = emptyLayout;
        this.giftRecyclerView = giftRecyclerView;
        this.jumpIcon = jumpIcon;
        this.orderDetailActionDesc = orderDetailActionDesc;
        this.orderDetailActionDetailLayout = orderDetailActionDetailLayout;
        this.orderDetailActionInconformity = orderDetailActionInconformity;
        this.orderDetailActionLayout = orderDetailActionLayout;
        this.orderDetailActionLine = orderDetailActionLine;
        this.orderDetailActionOrder = orderDetailActionOrder;
        this.orderDetailActionPrice = orderDetailActionPrice;
        this.orderDetailActionType = orderDetailActionType;
        this.orderDetailAgainBuy = orderDetailAgainBuy;
        this.orderDetailCancel = orderDetailCancel;
        this.orderDetailChangeOrder = orderDetailChangeOrder;
        this.orderDetailConfirm = orderDetailConfirm;
        this.orderDetailCopyShare = orderDetailCopyShare;
        this.orderDetailDate = orderDetailDate;
        this.orderDetailDateTitle = orderDetailDateTitle;
        this.orderDetailDealerCodeTitle = orderDetailDealerCodeTitle;
        this.orderDetailDealerNameTitle = orderDetailDealerNameTitle;
        this.orderDetailDispatchCode2 = orderDetailDispatchCode2;
        this.orderDetailDispatchName = orderDetailDispatchName;
        this.orderDetailGoodsPrice = orderDetailGoodsPrice;
        this.orderDetailGoodsTotal = orderDetailGoodsTotal;
        this.orderDetailOrderNumber = orderDetailOrderNumber;
        this.orderDetailOrderNumberCopy = orderDetailOrderNumberCopy;
        this.orderDetailOrderNumberTitle = orderDetailOrderNumberTitle;
        this.orderDetailPerson = orderDetailPerson;
        this.orderDetailPersonTitle = orderDetailPersonTitle;
        this.orderDetailRemark = orderDetailRemark;
        this.orderIcon = orderIcon;
        this.orderStatusContainer = orderStatusContainer;
        this.orderType = orderType;
        this.orderTypeDesc = orderTypeDesc;
        this.recyclerView = recyclerView;
        this.remarkContainer = remarkContainer;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to, so
     * callers can use layout-specific methods without casting.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater cannot build
     * layout params for the root, so its layout_ attributes take effect only once something adds
     * it to a container.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this overload when a container is known, so the inflater can generate the root's layout
     * params from that parent.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here so the inflater returns the layout root itself. With true it
        // would return parent instead, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
        // true, because a null parent fails on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated tree. rootView must be the RelativeLayout root
     * of activity_order_detail, and every id below must exist under it. findViewById also checks
     * the root itself, and when an id appears twice it returns the first match in the tree.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id and report it below.
        int id;
        // Labelled block: each failed lookup breaks out to the error path. Reaching the return
        // inside the block is the only way out that skips the exception.
        missingId:
        {
            // id is assigned before every lookup so that, after a break, it still holds the id
            // that failed. Lookups run in this order, so when several views are missing only the
            // first in this sequence is reported.
            id = R.id.actionBar;
            // The cast is unchecked at compile time. A view found under this id but of another
            // class throws ClassCastException instead of the missing-view error.
            CommonTitleBar actionBar = (CommonTitleBar) rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.activityLayout;
            // Looked up as a plain View because it is only handed on to the nested binding.
            View activityLayout = rootView.findViewById(id);
            if (activityLayout == null) {
                break missingId;
            }
            // The nested binding is built from the found view straight away, before the rest of
            // this layout is checked. That binding, not the view, is what the constructor
            // receives.
            ItemOrderParticipateActionBinding binding_activityLayout = ItemOrderParticipateActionBinding.bind(activityLayout);

            id = R.id.confirmOrderAddress;
            TextView confirmOrderAddress = (TextView) rootView.findViewById(id);
            if (confirmOrderAddress == null) {
                break missingId;
            }

            id = R.id.confirmOrderBossInfo;
            TextView confirmOrderBossInfo = (TextView) rootView.findViewById(id);
            if (confirmOrderBossInfo == null) {
                break missingId;
            }

            id = R.id.confirmOrderIcon;
            ImageView confirmOrderIcon = (ImageView) rootView.findViewById(id);
            if (confirmOrderIcon == null) {
                break missingId;
            }

            id = R.id.confirmOrderId;
            TextView confirmOrderId = (TextView) rootView.findViewById(id);
            if (confirmOrderId == null) {
                break missingId;
            }

            id = R.id.confirmOrderLocation;
            TextView confirmOrderLocation = (TextView) rootView.findViewById(id);
            if (confirmOrderLocation == null) {
                break missingId;
            }

            id = R.id.confirmOrderLocationTitle;
            TextView confirmOrderLocationTitle = (TextView) rootView.findViewById(id);
            if (confirmOrderLocationTitle == null) {
                break missingId;
            }

            id = R.id.confirmOrderTitle;
            TextView confirmOrderTitle = (TextView) rootView.findViewById(id);
            if (confirmOrderTitle == null) {
                break missingId;
            }

            id = R.id.costSignBottomView;
            LinearLayout costSignBottomView = (LinearLayout) rootView.findViewById(id);
            if (costSignBottomView == null) {
                break missingId;
            }

            // There is no cast here, matching the View-typed field, so only absence can make this
            // lookup fail.
            id = R.id.costSignMaskView;
            View costSignMaskView = rootView.findViewById(id);
            if (costSignMaskView == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Same pattern as activityLayout: LayoutEmptyViewBinding.bind wraps the found view,
            // and only the wrapper is kept.
            LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

            id = R.id.giftRecyclerView;
            // giftRecyclerView and recyclerView share a type but not an id. Mixing up their two
            // ids would still pass both casts and bind the lists the wrong way round.
            RecyclerView giftRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (giftRecyclerView == null) {
                break missingId;
            }

            id = R.id.jumpIcon;
            ImageView jumpIcon = (ImageView) rootView.findViewById(id);
            if (jumpIcon == null) {
                break missingId;
            }

            id = R.id.orderDetailActionDesc;
            TextView orderDetailActionDesc = (TextView) rootView.findViewById(id);
            if (orderDetailActionDesc == null) {
                break missingId;
            }

            id = R.id.orderDetailActionDetailLayout;
            LinearLayout orderDetailActionDetailLayout = (LinearLayout) rootView.findViewById(id);
            if (orderDetailActionDetailLayout == null) {
                break missingId;
            }

            id = R.id.orderDetailActionInconformity;
            TextView orderDetailActionInconformity = (TextView) rootView.findViewById(id);
            if (orderDetailActionInconformity == null) {
                break missingId;
            }

            id = R.id.orderDetailActionLayout;
            CommonCardLayout orderDetailActionLayout = (CommonCardLayout) rootView.findViewById(id);
            if (orderDetailActionLayout == null) {
                break missingId;
            }

            id = R.id.orderDetailActionLine;
            TextView orderDetailActionLine = (TextView) rootView.findViewById(id);
            if (orderDetailActionLine == null) {
                break missingId;
            }

            id = R.id.orderDetailActionOrder;
            TextView orderDetailActionOrder = (TextView) rootView.findViewById(id);
            if (orderDetailActionOrder == null) {
                break missingId;
            }

            id = R.id.orderDetailActionPrice;
            TextView orderDetailActionPrice = (TextView) rootView.findViewById(id);
            if (orderDetailActionPrice == null) {
                break missingId;
            }

            id = R.id.orderDetailActionType;
            TextView orderDetailActionType = (TextView) rootView.findViewById(id);
            if (orderDetailActionType == null) {
                break missingId;
            }

            id = R.id.orderDetailAgainBuy;
            TextView orderDetailAgainBuy = (TextView) rootView.findViewById(id);
            if (orderDetailAgainBuy == null) {
                break missingId;
            }

            id = R.id.orderDetailCancel;
            TextView orderDetailCancel = (TextView) rootView.findViewById(id);
            if (orderDetailCancel == null) {
                break missingId;
            }

            id = R.id.orderDetailChangeOrder;
            TextView orderDetailChangeOrder = (TextView) rootView.findViewById(id);
            if (orderDetailChangeOrder == null) {
                break missingId;
            }

            id = R.id.orderDetailConfirm;
            TextView orderDetailConfirm = (TextView) rootView.findViewById(id);
            if (orderDetailConfirm == null) {
                break missingId;
            }

            id = R.id.orderDetailCopyShare;
            TextView orderDetailCopyShare = (TextView) rootView.findViewById(id);
            if (orderDetailCopyShare == null) {
                break missingId;
            }

            id = R.id.orderDetailDate;
            TextView orderDetailDate = (TextView) rootView.findViewById(id);
            if (orderDetailDate == null) {
                break missingId;
            }

            id = R.id.orderDetailDateTitle;
            TextView orderDetailDateTitle = (TextView) rootView.findViewById(id);
            if (orderDetailDateTitle == null) {
                break missingId;
            }

            id = R.id.orderDetailDealerCodeTitle;
            TextView orderDetailDealerCodeTitle = (TextView) rootView.findViewById(id);
            if (orderDetailDealerCodeTitle == null) {
                break missingId;
            }

            id = R.id.orderDetailDealerNameTitle;
            TextView orderDetailDealerNameTitle = (TextView) rootView.findViewById(id);
            if (orderDetailDealerNameTitle == null) {
                break missingId;
            }

            id = R.id.orderDetailDispatchCode2;
            TextView orderDetailDispatchCode2 = (TextView) rootView.findViewById(id);
            if (orderDetailDispatchCode2 == null) {
                break missingId;
            }

            id = R.id.orderDetailDispatchName;
            TextView orderDetailDispatchName = (TextView) rootView.findViewById(id);
            if (orderDetailDispatchName == null) {
                break missingId;
            }

            id = R.id.orderDetailGoodsPrice;
            TextView orderDetailGoodsPrice = (TextView) rootView.findViewById(id);
            if (orderDetailGoodsPrice == null) {
                break missingId;
            }

            id = R.id.orderDetailGoodsTotal;
            TextView orderDetailGoodsTotal = (TextView) rootView.findViewById(id);
            if (orderDetailGoodsTotal == null) {
                break missingId;
            }

            id = R.id.orderDetailOrderNumber;
            // orderDetailOrderNumber and orderDetailOrderNumberCopy are separate required
            // TextViews. A layout that drops the copy view fails bind even when the number view is
            // present.
            TextView orderDetailOrderNumber = (TextView) rootView.findViewById(id);
            if (orderDetailOrderNumber == null) {
                break missingId;
            }

            id = R.id.orderDetailOrderNumberCopy;
            TextView orderDetailOrderNumberCopy = (TextView) rootView.findViewById(id);
            if (orderDetailOrderNumberCopy == null) {
                break missingId;
            }

            id = R.id.orderDetailOrderNumberTitle;
            TextView orderDetailOrderNumberTitle = (TextView) rootView.findViewById(id);
            if (orderDetailOrderNumberTitle == null) {
                break missingId;
            }

            id = R.id.orderDetailPerson;
            TextView orderDetailPerson = (TextView) rootView.findViewById(id);
            if (orderDetailPerson == null) {
                break missingId;
            }

            id = R.id.orderDetailPersonTitle;
            TextView orderDetailPersonTitle = (TextView) rootView.findViewById(id);
            if (orderDetailPersonTitle == null) {
                break missingId;
            }

            id = R.id.orderDetailRemark;
            // The only EditText in the layout. The cast fails for a plain TextView under this id,
            // even though EditText is itself a TextView subclass.
            EditText orderDetailRemark = (EditText) rootView.findViewById(id);
            if (orderDetailRemark == null) {
                break missingId;
            }

            id = R.id.orderIcon;
            ImageView orderIcon = (ImageView) rootView.findViewById(id);
            if (orderIcon == null) {
                break missingId;
            }

            id = R.id.orderStatusContainer;
            // A RelativeLayout like the root, but a separate view found under its own id; it is
            // not rootView.
            RelativeLayout orderStatusContainer = (RelativeLayout) rootView.findViewById(id);
            if (orderStatusContainer == null) {
                break missingId;
            }

            id = R.id.orderType;
            TextView orderType = (TextView) rootView.findViewById(id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.orderTypeDesc;
            TextView orderTypeDesc = (TextView) rootView.findViewById(id);
            if (orderTypeDesc == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.remarkContainer;
            // Last required lookup. Only after it passes does control reach the constructor call.
            CommonCardLayout remarkContainer = (CommonCardLayout) rootView.findViewById(id);
            if (remarkContainer == null) {
                break missingId;
            }

            // The root is cast only now, after all child lookups. A root of another layout type
            // throws ClassCastException here even though every id was found.
            return new ActivityOrderDetailBinding((RelativeLayout) rootView, actionBar,
                    binding_activityLayout, confirmOrderAddress, confirmOrderBossInfo,
                    confirmOrderIcon, confirmOrderId, confirmOrderLocation,
                    confirmOrderLocationTitle, confirmOrderTitle, costSignBottomView,
                    costSignMaskView, binding_emptyLayout, giftRecyclerView, jumpIcon,
                    orderDetailActionDesc, orderDetailActionDetailLayout, orderDetailActionInconformity,
                    orderDetailActionLayout, orderDetailActionLine, orderDetailActionOrder,
                    orderDetailActionPrice, orderDetailActionType, orderDetailAgainBuy,
                    orderDetailCancel, orderDetailChangeOrder, orderDetailConfirm,
                    orderDetailCopyShare, orderDetailDate, orderDetailDateTitle,
                    orderDetailDealerCodeTitle, orderDetailDealerNameTitle, orderDetailDispatchCode2,
                    orderDetailDispatchName, orderDetailGoodsPrice, orderDetailGoodsTotal,
                    orderDetailOrderNumber, orderDetailOrderNumberCopy, orderDetailOrderNumberTitle,
                    orderDetailPerson, orderDetailPersonTitle, orderDetailRemark,
                    orderIcon, orderStatusContainer, orderType,
                    orderTypeDesc, recyclerView, remarkContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, for R.id.jumpIcon something of the form
        // <package>:id/jumpIcon. An id unknown to these Resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a binding with a null field is never built, so a missing view shows
        // up at bind time rather than at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
