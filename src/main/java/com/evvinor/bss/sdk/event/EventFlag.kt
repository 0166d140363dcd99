/*
 * Defines named integer codes that fit the flag of an event entity, grouped loosely into numeric
 * blocks by feature. Each is a const val, so the compiler inlines its number wherever it is used,
 * and renumbering one means recompiling every module that reads it. A receiver can tell codes
 * apart only by integer equality, so two names sharing a value are the same event to it.
 */
package com.evvinor.bss.sdk.event

object EventFlag {
    /**
     * MOVE_TO_OTHER_AREA takes 300004, between ADD_AREA_SUCCESS and AREA_REMOVE_SHOP, so with
     * SELECTED_SALESMAN at 300001 further down the 300001 to 300006 block has no gaps.
     */
    const val MOVE_TO_OTHER_AREA = 300004
    const val ADD_AREA_SUCCESS = 300002
    const val DELETE_AREA_SUCCESS = 300003
    const val AREA_REMOVE_SHOP = 300005             // 区域移动门店，判断门店详情里要不要关闭此页面
    const val REFRESH_ROUTE_MANAGE = 50001          // 刷新我管理的人员列表
    const val REFRESH_SALE_MEN = 50002              // 刷新下属业务员列表
    const val MOVE_SUCCESS_REFRESH_SHOP_LIST = 300006   //移动业务员后取消选中，并且刷新门店列表状态
    const val REFRESH_PERSONAL_PERMISSION = 1       // 刷新个人权限
    const val BOTTOM_TAB_LAYOUT_SELECT = 2
    /**
     * Every code from 0 through 32 appears exactly once in this object, so the next free small
     * code is 33; zero is a real code here, so a flag of 0 cannot also stand for no event.
     */
    const val REFRESH_DRAWER_LAYOUT_VIEW = 0
    const val GOODS_CATEGORY_CHANGED = 3       // 商品分类数据变更
    const val TODAY_ROUTE_LIST_REFRESH = 20017       // 路线列表刷新
    const val ROUTE_STORE_LIST_REFRESH = 20016       // 刷新门店 - 刷新门店列表刷新
    const val DEVICE_LIST_REFRESH = 20015

    const val HOME_DATA_DATE_CHANGED = 20018       // 刷新门店 - 首页更改日期

    const val ROUTES_IN_DETAIL_UPDATED = 20010  // 路线列表下架
    const val ROUTES_IN_DETAIL_UPDATED_INFO = 200100  // 路线列表下架 -q刷新线路列表数据
    const val FINISH_TOURING_ACTIVITY = 20013  // 完成盘店
    const val TOUR_RECOGNIZE_SMART_PHOTO_CALL_REFRESH = 70004 // 图片识别列表刷新
    const val BIND_DEVICE_SELECTED_STORE = 13  // 绑定设备选择门店
    const val BIND_DEVICE_SELECTED_DEVICE = 14  // 绑定设备选择机具
    const val WX_LOGINER_DELETED = 4
    const val WX_LOGINER_ADDED = 5
    const val WX_LOGINER_UPDATED = 6
    const val BOTTOM_CART_DELETED = 7
    const val BOTTOM_CART_PRICE_UPDATED = 8
    const val STORE_CART_CHANGE_PRICE = 9
    const val STORE_CART_CHANGE_COUNT = 10
    const val STORE_CART_SUBMIT_DATA_INFO = 1002
    /**
     * Declaration order does not follow numeric order: 1001 is declared after 1002, so look up a
     * value by searching, not by its position.
     */
    const val STORE_CART_CHANGE_COUNT_SPEC = 1001
    const val DEVICE_BING_UPDATE_INFO = 200101
    const val TAKE_PHOTO_WITH_TAG = 11
    const val DEL_PHOTO__IN_LIST = 12
    const val RE_UPLOAD_PHOTO_WITH_TAG = 25
    const val SELECT_ACTION = 200001
    /**
     * SELECT_SALE_PERSON is the only seven-digit code, 4000001, outside every other block.
     */
    const val SELECT_SALE_PERSON = 4000001
    const val STORE_XIAJIA = 20001 // 门店下架

    const val ROUTE_MANAGE_CALL_BACK = 60009
    const val UPDATED_IN_STORE_PRICE = 20004 // 更新in门店价
    /**
     * Shares its comment with UPDATED_IN_STORE_PRICE but holds 20007, not 20004, so the two are
     * separate events.
     */
    const val ADD_IN_STORE_GOODS_BOTTOM_PRICE_UPDATED = 20007 // 更新in门店价
    const val PRICE_UPDATED_SUCCEED = 20002 // 价格更新成功
    const val STORE_DETAIL_INFO = 20003 // 门店详情信息
    const val STORE_DETAIL_UPDATED = 20014 // 门店详情信息更新e
    const val STORE_INFO_GOODS_ADDED = 20012
    const val BRING_BACK_GOODS_LIST = 20006 // 拉回商品列表刷新
    const val MANUAL_INPUT = 301000 // 路线管理手动输入页面回调
    const val PHOTO_UPDATE_RESULT = 20008 // 上架照片更新
    const val CALL_BACK_ACTIVITY_LIST = 20009
    const val STORE_SELECT_CALL_BACK = 60001 // 进场申请门店选择返回
    const val ACTIVITY_SELECT_CALL_BACK = 60002 // 进场申请活动选择返回
    const val STORE_CART_SELECT_CALL_BACK = 60003 // 进场申请我的标签跳转
    const val REFRESH_COST_SIGN_LIST = 60004
    const val REFRESH_HOME_TAB = 60005
    const val REFRESH_ORDER_LIST = 60006
    const val ADD_GOODS_CALLBACK = 60008 // 订单详情点击添加商品回调
    const val RECOGNIZE_INPUT_COUNT = 80002 // 识别后输入项的改变
    const val RECOGNIZE_CHANGE_COUNT = 80001 // 识别后数量的改变
    const val RECOGNIZE_GOODS_CALL_BACK = 80003 // 识别后商品选中回调
    const val STORE_RECORD_SUCCESS = 29
    const val STORE_RECORD_ENVIRONMENT = 17 // 门牌环境
    const val STORE_RECORD_SELECT_ADDRESS = 16 //  门牌环视地址
    const val STORE_RECORD_RESELLER = 21 //  经销商
    const val STORE_RECORD_MIDDLEMAN = 20 //  经销商/中间商
    const val STORE_RECORD_BUSSIESS_TYPE = 18 // 经营品类
    const val STORE_RECORD_SCHOOL = 19 // 配送学校
    const val STORE_RECORD_DELIVERY = 22 // 配送公司
    const val STORE_RECORD_SELECT_ROUTE = 23 // 建店时选择路线
    const val STORE_RECORD_CHANNEL = 24 // 渠道
    const val REFRESH_TOUR_TAB = 30001
    const val TOUR_RECOGNIZE_APPEAL_CALL_REFRESH = 70002
    const val SELECTED_SALESMAN = 300001 // 区域管理选择业务员

    //路线管理路线详情锁定路线
    const val REFRESH_ROUTE_LOCK = 30

    /**
     * 30002 sits in the 30001 to 30003 block with REFRESH_TOUR_TAB and TOURING_REFRESH_TOUR_TAB,
     * which are declared apart from it.
     */
    const val CLOSE_TODAY_TOUR = 30002 // 关闭盘点抽屉

    const val REFRESH_ROUTE_DETAIL = 15
    const val MAP_CALL_TOUR_LIST = 31
    //关闭开始盘店抽屉
    const val CLOSE_START_TOUR = 20019
    const val SELECTED_TARGET_SHOPID = 20005
    const val REFRESH_TODAY_DATA = 26
    const val REFRESH_TODAY_COST_SIGN_LIST = 28
    const val REFRESH_TODAY_ORDER_LIST = 27

    //门店详情选择商品-添加商品
    const val GOODS_DETAIL_ADD_STORE_CALL_BACK = 20011 // 门店详情选择商品-添加商品
    /**
     * Holds 300200, the same value as PHOTO_REVIEW_ADOPT_OR_REJECT below, so any check for one
     * also matches the other.
     */
    const val CANCEL_TODAY_ROUTE = 300200 // 路线管理-今日路线-取消路线  申请拍照走评审

    const val TOUR_RECOGNIZE_APPEAL_CALL_RECOGNIZE_FRAGMENT = 70003 // 图像识别界面申诉完成刷新重新识别按钮页面
    const val TOUR_RECOGNIZE_APPEAL_CALL = 70001 // 图像识别界面申诉完成回调
    const val TOURING_REFRESH_TOUR_TAB = 30003 // 盘点任务提交成功
    const val REFRESH_REPAIR_RECORD = 200002 // 刷新维修记录

    //路线申请
    const val REFRESH_REPORT_RECORD = 100002 // 更新报备列表
    const val REFRESH_REPORT_DEVICE_DETAIL = 100003 // 更新报备设备详情
    const val REFRESH_COOPERATION_DETAIL = 100004 // 更新匹配详情
    const val REFRESH_MATCH_LIST_DETAIL = 100005 // 更新匹配列表
    const val REFRESH_IS_MATCH_STORE = 100006 // 更新匹配状态
    /**
     * 100001 opens the 100001 to 100006 block though it is declared after the others in it.
     */
    const val REFRESH_FAN_TAB_REQUEST = 100001

    //审核模块
    const val AUDIT_SEARCH = 330003
    const val CALL_ORDER_DETAIL = 60007 //订单详情
    const val REFRESH_OUTLETS_FRAGMENT = 32       // 刷新门店详情页
    /**
     * Equal to CANCEL_TODAY_ROUTE at 300200; in a Kotlin when on the flag, whichever of the two
     * branches is listed first handles both.
     */
    const val PHOTO_REVIEW_ADOPT_OR_REJECT = 300200 // 路线管理-今日路线-取消线路  申请拍照评审
    const val SELECT_DISPLAY_PHOTO_DATE = 70005

    //市场投入
    const val FEE_APPLY_SELECT_DISPLAY_CONFIRM = 90002 // 选择铺货确认按钮
    const val FEE_APPLY_SELECT_ACTION = 90001 // 选择铺货
    const val FEE_APPLY_UPDATE_SUCCESS = 90003 // 更新进场申请成功
    const val FEE_APPLY_CANCEL_SUCCESS = 90004 //m门店市场投入成功
    const val FEE_APPLY_CANCEL_AGAIN_APPLY_SUCCESS_BACK = 90005 // 重新申请门店成功
    const val FEE_APPLY_SELECT_DISPLAY_UPDATE_ITEM = 90006 // 重新申请选中更新
    const val FEE_APPLY_SELECT_STORE_CALLBACK = 90007 //进场申请选中门店
    const val FEE_APPLY_SHOP_SUCCESS = 90008 //申请成功
    /**
     * The 90001 to 90009 block has no gaps, so a new code in it would be 90010.
     */
    const val FEE_APPLY_DELETE_SHOP_SYNCHRONIZATION = 90009 //同步获取h门店id

    //拍照
    const val DEL_ITEM_GOODS_COUNT_INDEX = 60012 // 删除itemgoodscount
    const val UPDATE_ITEM_GOODS_COUNT_INDEX = 60011 // 更新itemgoodscount

    //绑定设备
    const val SELECTED_REPAIR_TYPE = 300210 // 维修表单选择维修类型
    const val SELECTED_REPAIR_TYPE_CONFIRM = 300211 // 维修表单选择维修类型-确定
    const val SELECTED_REPAIR_TYPE_CANCEL = 300212 // 维修表单选择维修类型-取消

    //盘店
    const val STOCK_CHECK_BATCH_SELECTED = 20020 // 选择批次
    const val ACTIVITY_SEARCH = 60010 // 进场申请-搜索选择
    /**
     * With these two, the block from 20001 now runs unbroken to 20021, so the next free code in it
     * is 20022.
     */
    const val STOCK_CHECK_COUNT_SELECTED = 20021 // 选择数量回调

    ///审批列表刷新
    const val CAN_BE_SUCCESSFULLY_REJECTED = 330001 // 可以审批
    const val SUCCESSFULLY_INITIATE_RECEIPT = 335000 // 成功发起纸质签收
    /**
     * The approval codes span 330000 to 330003, with AUDIT_SEARCH declared far above, plus 335000
     * and 335001 for the receipt codes.
     */
    const val IS_HAVE_UNREAD_DATA = 330000 // 是否有未读消息

    const val CANCEL_INITIATE_RECEIPT = 335001

    const val APPLY_ACTION_REPORT_SUCCESS = 310000 //申请报备成功
    const val SUCCESSFULLY_REJECTED = 330002

    const val STORE_CONFIRM_ORDER_SUCCESS = 40001

    /**
     * The 110001 to 110003 block holds only the three codes below, so the next in it is 110004.
     */
    const val INFRINGING_TAKE_PHOTO = 110001 // 识别苹果侵权拍照

    const val INFRINGING_TAKE_PHOTO_RELOAD = 110002 // 侵权拍照删除后刷新

    const val INFRINGING_TAKE_PHOTO_DELETE = 110003 // 侵权拍照删除

}
