/*
 * Defines the string paths used as route keys. Each one joins a group prefix to a screen name at
 * compile time, so "$HOME/OrderListActivity" becomes "/home/OrderListActivity". The interface
 * itself has no members, and every value sits in its companion, so callers read them as
 * RouterHub.NAME. TourRouterHub extends this interface to add more paths on the same tour prefix.
 * In every path the first segment is the group and the second is the screen.
 */
package com.evvinor.middle.router.hub

interface RouterHub {
    /**
     * Every value here is a const val, so it is inlined where used and may appear in annotation
     * arguments. The prefix constants are private except TOUR, which is public so that
     * TourRouterHub can import it.
     */
    companion object {

        //资源路由
        private const val RESOURCES = "/resource"
        //应用路由
        private const val APP = "/app"
        //home模块路由组
        private const val HOME = "/home"
        //用户模块路由组
        private const val USERS = "/users"
        //行进模块路由组
        const val TOUR = "/tour"
        //路线模块
        private const val ROUTE = "/route"
        //RN路由组
        private const val RN = "/rn"

        // home模块活动路由
        const val MAIN_ACTIVITY = "$APP/MainActivity"
        const val ORDER_LIST_ACTIVITY = "$HOME/OrderListActivity"
        const val ORDER_ALL_LIST_ACTIVITY = "$HOME/OrderAllListActivity"
        const val COST_SIGN_ALL_LIST_ACTIVITY = "$HOME/CostSignAllListActivity"
        /**
         * This sits among the home routes but is built on RESOURCES, so its value is
         * "/resource/WebViewActivity" rather than a path under "/home".
         */
        const val WEB_VIEW_ACTIVITY = "$RESOURCES/WebViewActivity"
        const val MESSAGE_ACTIVITY = "$HOME/MessageActivity"
        const val SHOP_ACT_DETAIL_ACTIVITY = "$HOME/ShopActDetailActivity"
        const val ORDER_SEARCH_ACTIVITY = "$HOME/OrderSearchActivity"
        const val ORDER_DETAIL_ACTIVITY = "$HOME/OrderDetailActivity"
        const val COST_SIGN_LIST_ACTIVITY = "$HOME/CostSignListActivity"
        const val COST_SIGN_SEARCH_ACTIVITY = "$HOME/CostSignSearchActivity"
        const val COST_SIGN_DETAIL_ACTIVITY = "$HOME/CostSignDetailActivity"
        /**
         * The constant name does not have to match the last path segment: TODAY_NOTE_VIEW_ACTIVITY
         * resolves to "/home/TodayNoteActivity", with no "View" in it.
         */
        const val TODAY_NOTE_VIEW_ACTIVITY = "$HOME/TodayNoteActivity"
        const val TODAY_DATA_VIEW_ACTIVITY = "$HOME/TodayDataActivity"

        // 用户模块活动路由
        const val LOGIN_ACTIVITY = "$USERS/LoginActivity"
        const val REGISTER_ACTIVITY = "$USERS/RegisterActivity"
        const val REGISTER_CAPTCHA_ACTIVITY = "$USERS/RegisterCaptchaActivity"
        const val REGISTER_INFO_ACTIVITY = "$USERS/RegisterInfoActivity"
        const val REGISTER_PASSWORD_ACTIVITY = "$USERS/RegisterPasswordActivity"
        /**
         * This resolves to "/users/SelectDealerActivity", so when tracing a route, search by the
         * value rather than by the constant name.
         */
        const val REGISTER_DEALER_ACTIVITY = "$USERS/SelectDealerActivity"//选择经销商
        const val ACCOUNT_INFO_ACTIVITY = "$USERS/AccountInformationActivity"
        const val UPDATE_NAME_ACTIVITY = "$USERS/UpdateNameActivity"
        const val VALIDATE_PHONE_ACTIVITY = "$USERS/ValidatePhoneActivity"
        const val UPDATE_PHONE_ACTIVITY = "$USERS/UpdatePhoneActivity"
        const val UPDATE_PASSWORD_ACTIVITY = "$USERS/UpdatePasswordActivity"
        const val FEE_BATCH_APPLY_RECORD_ACTIVITY = "$USERS/FeeBatchApplyRecordActivity"//批量维护费任务申请记录
        const val SETTING_ACTIVITY = "$USERS/SettingActivity"
        const val AREA_AUTH_ACTIVITY = "$USERS/AreaAuthActivity"
        ///////////////////////////////////////////////////////////////////////////
        const val SIMPLE_TUNNEL_ACTIVITY = "$APP/SimpleTunnelActivity"
        ///////////////////////////////////////////////////////////////////////////
        //行进模块列表
        const val ACTION_TOUR_RECORD = "$TOUR/ActionTourRecordActivity"//行进记录
        const val QUALIFIED_TOUR_RECORD = "$TOUR/FeeQualifiedTourActivity"//合格行进记录
        const val ACTION_SELECT_ACTIVITY = "$TOUR/ActionSelectActivity"
        const val START_TOUR_ACTIVITY = "$TOUR/StartTourActivity"//开始行进
        const val TOUR_HISTORY_ACTIVITY = "$TOUR/TourHistoryActivity"
        const val INFRINGING_GOODS_ACTIVITY = "$TOUR/InfringingGoodsActivity"//侵权商品
        const val STOCK_CHECK_ACTIVITY = "$TOUR/StockCheckActivity"//库存盘点
        /**
         * This route lives under TOUR as "/tour/StoreSelectDefaultActivity". It is separate from
         * STORE_SELECT_ACTIVITY further down, whose value is "/route/StoreSelectActivity".
         */
        const val SIMPLE_STORE_SELECT_ACTIVITY = "$TOUR/StoreSelectDefaultActivity"//简单门店选择
        const val TOUR_SELECT_ACT_ACTIVITY = "$TOUR/SelectActActivity"// 行进中心促销列表
        const val RECOGNIZE_DETAIL_ACTIVITY = "$TOUR/RecognizeDetailActivity"// 行进中心识别数据详情
        const val MAP_TOUR_ACTIVITY = "$TOUR/MapTourActivity"
        const val TOUR_DETAIL_ACTIVITY = "$TOUR/TourDetailActivity"
        const val TOUR_ACTION_ACTIVITY = "$TOUR/TourActionActivity"
        const val TOUR_SUCCEED_ACTIVITY = "$TOUR/TourSucceedActivity"
        const val TOUR_COST_SIGN_ACTIVITY = "$TOUR/CostSignActivity"

        //路线模块列表
        const val ADD_ROUTE_ACTIVITY = "$ROUTE/AddRouteActivity"
        const val ROUTE_MANAGE_ACTIVITY = "$ROUTE/RouteManageActivity"
        const val ROUTE_SELECT_ACTIVITY = "$ROUTE/RouteSelectActivity"
        /**
         * This points to "/route/RouteSelectForMoveActivity", a different screen from
         * ROUTE_SELECT_ACTIVITY even though the two names share a stem.
         */
        const val ROUTE_SELECT_ACTIVITY2 = "$ROUTE/RouteSelectForMoveActivity"
        const val ROUTE_MANAGE_DETAIL_ACTIVITY = "$ROUTE/RouteManageDetailActivity"
        const val ROUTE_DETAIL_EDIT_TITLE_ACTIVITY = "$ROUTE/RouteDetailEditTitleActivity"
        const val GOODS_ADD_FOR_NEW_STORE_ACTIVITY = "$ROUTE/AddGoodsForNewStoreActivity"//新增门店添加商品
        const val GOODS_ADD_ACTIVITY = "$ROUTE/AddGoodsActivity"//已有门店添加商品
        const val GOODS_MANAGE_ACTIVITY = "$ROUTE/ManageInStoreGoodsActivity"//门店商品管理
        const val STORE_DETAIL_ACTIVITY = "$ROUTE/StoreDetailActivity"//门店详情
        const val SEARCH_STORE_ACTIVITY = "$ROUTE/SearchStoreActivity"//搜索门店
        const val ROUTE_ACTIVITY = "$ROUTE/RouteActivity"//路线
        const val ROUTE_DETAIL_ACTIVITY = "$ROUTE/RouteDetailActivity"//路线详情
        const val SHOP_DETAIL_ORDER_ACTIVITY = "$ROUTE/StoreDetailOrderActivity"//门店订单
        const val SHOP_COST_SIGN_ACTIVITY = "$ROUTE/StoreCostSignListActivity"//门店费用
        const val STORE_MANAGE_ACTIVITY = "$ROUTE/StoreManageActivity"//门店列表
        const val STORE_CART_ACTIVITY = "$ROUTE/StoreCartActivity"//购物车
        const val STORE_SELECT_ACTIVITY = "$ROUTE/StoreSelectActivity"//门店选择
        const val COOPERATION_INFO_EDIT_ACTIVITY = "$ROUTE/EditCooperationActivity"//编辑合作门店信息
        const val WX_LOGINER_EDIT_ACTIVITY = "$ROUTE/WxLoginerEditActivity"//微信实名认证
        /**
         * The _LOCAL variant ends in "WxLoginerEditActivity2", which keeps the two WeChat edit
         * routes as distinct strings under "/route".
         */
        const val WX_LOGINER_EDIT_ACTIVITY_LOCAL = "$ROUTE/WxLoginerEditActivity2"//微信编辑
        const val STORE_MATCH_LIST_ACTIVITY = "$ROUTE/StoreMatchListActivity"//门店匹配
        const val STORE_MATCH_DETAIL_ACTIVITY = "$ROUTE/StoreMatchDetailActivity"//门店匹配详情
        const val UPLOAD_PHOTO_ACTIVITY = "$ROUTE/ToUploadPhotoActivity"//拍照上传
        /**
         * This is "/route/SelectRouteActivity", while ROUTE_SELECT_ACTIVITY is
         * "/route/RouteSelectActivity". The same two words appear in swapped order, so take care
         * not to mix them up.
         */
        const val SELECT_ROUTE_ACTIVITY = "$ROUTE/SelectRouteActivity"//选择路线
        const val STORE_RECORD_ACTIVITY = "$ROUTE/StoreRecordActivity"//进店记录
        /**
         * This builds "/route/StoreRecordAreaActivity", which keeps the area picker under the
         * route group next to its parent record screen, "/route/StoreRecordActivity".
         */
        const val STORE_RECORD_AREA_ACTIVITY = "$ROUTE/StoreRecordAreaActivity"//进店记录地区选择


        //RN界面
        const val REACT_NATIVE_ACTIVITY = "$RN/REACT_NATIVE_ACTIVITY"

    }
}
