/*
 * Holds the navigation path strings for the workbench screens as compile-time constants. Each one
 * appends a screen name to one private prefix, so every value starts with /workbench. Callers pass
 * these strings to ARouter, which resolves a navigation only when some destination has registered
 * exactly the same path, so any value edited here must also be edited on its target. The constants
 * live in the companion object and are read as WorkbenchRouterHub.NAME, grouped under headings by
 * business area such as reports, fees, regions and repairs.
 */
package com.evvinor.middle.router.hub

interface WorkbenchRouterHub : RouterHub {
    companion object {
        /**
         * The prefix is private, so callers only ever see the full paths; ARouter treats this
         * first path segment as the route group, which puts every path here in the same group.
         */
        private const val WORKBENCH = "/workbench"

        // 上报
        const val ACTION_REPORT = "$WORKBENCH/ActionReportActivity"
        const val ACTION_REPORT_RECORD = "$WORKBENCH/ActionReportRecordActivity"
        const val REPORT_RECORD_ACTIVITY = "$WORKBENCH/ReportRecordActivity"
        const val REPORT_DETAIL_ACTIVITY = "$WORKBENCH/ReportDetailActivity"

        // 陈列
        const val DISPLAY_PHOTO_ACTIVITY = "$WORKBENCH/DisplayPhotoActivity"
        const val SMART_DEVICE_ACTIVITY = "$WORKBENCH/SmartDeviceActivity"

        // 拜访
        const val SELECT_STORE_BY_APPLY = "$WORKBENCH/SelectStoreByApplyActivity"
        /**
         * The constant name and the path differ: this resolves to ShipmentApplyActivity.
         */
        const val SHOP_SHIPMENT_APPLY_ACTIVITY = "$WORKBENCH/ShipmentApplyActivity"
        const val WORKBENCH_STORE_SELECT_ACTIVITY = "$WORKBENCH/StoreSelectActivity"

        // 相册审核
        const val ACTIVITY_PHOTO_REVIEW = "$WORKBENCH/PhotoViewActivity"
        const val ACTIVITY_PHOTO_REVIEW_DETAIL = "$WORKBENCH/PhotoReviewDetailActivity"

        // 白名单申请
        const val ACTIVITY_WHITE_RECORD = "$WORKBENCH/WhiteListRecordActivity"

        // 区域
        const val AVAILABLE_REGION_ACTIVITY = "$WORKBENCH/AvailableRegionActivity"
        const val SELECT_REGION_ACTIVITY = "$WORKBENCH/RegionsActivity"
        const val AREA_MANAGE_ACTIVITY = "$WORKBENCH/AreaManageActivity"
        const val CREATE_OR_UPDATE_AREA_ACTIVITY = "$WORKBENCH/CreateOrUpdateAreaActivity"
        const val AREA_DETAIL_ACTIVITY = "$WORKBENCH/AreaDetailActivity"
        const val AREA_SHOP_LIST_ACTIVITY = "$WORKBENCH/AreaShopListActivity"
        const val SALESMEN_ACTIVITY = "$WORKBENCH/SalesmenActivity"
        const val SEARCH_SALESMEN_ACTIVITY = "$WORKBENCH/SearchSalesmanActivity"
        /**
         * This is a separate path from SALESMEN_ACTIVITY, and SEARCH_SALESMEN_ACTIVITY1 is
         * likewise separate from its plain twin, so each needs its own registered destination.
         */
        const val SALESMEN_ACTIVITY1 = "$WORKBENCH/SalesmenActivity1"
        const val SEARCH_SALESMEN_ACTIVITY1 = "$WORKBENCH/SearchSalesmanActivity1"
        const val SELECT_AREA_ACTIVITY_2 = "$WORKBENCH/SelectAreaActivity2"

        // 费用
        const val DESIGNATED_DEALER_ACTIVITY = "$WORKBENCH/DesignatedDealerActivity"
        const val FEE_APPLY_ACTIVITY = "$WORKBENCH/FeeApplyActivity"
        const val FEE_APPLY_SELECT_ACTION_ACTIVITY = "$WORKBENCH/FeeApplySelectActionActivity"
        const val FEE_RECORD_ACTIVITY = "$WORKBENCH/FeeRecordActivity"
        const val FEE_RECORD_DETAIL_ACTIVITY = "$WORKBENCH/FeeDetailActivity"
        const val SHOP_FEE_ACTION_DETAIL_ACTIVITY = "$WORKBENCH/ShopFeeActionDetailActivity"

        // 维修
        const val DEVICE_REPORT_ACTIVITY = "$WORKBENCH/DeviceReportActivity"
        const val DEVICE_REPAIR_ACTIVITY = "$WORKBENCH/DeviceRepairActivity"
        const val REPAIR_RECORD_ACTIVITY = "$WORKBENCH/RepairRecordActivity"
        const val REPAIR_DETAIL_ACTIVITY = "$WORKBENCH/RepairDetailActivity"
        const val SELECT_DISPLAY_FORM_ACTIVITY = "$WORKBENCH/SelectDisplayFormActivity"
        const val DEVICE_DETAIL_ACTIVITY = "$WORKBENCH/DeviceDetailActivity"
        const val SELECT_DEVICE_ACTIVITY = "$WORKBENCH/SelectDeviceActivity"
        /**
         * RouteRouter.jump2BindDeviceWithShopInfo builds this same string as a literal, so
         * renaming it here leaves that call on the old path.
         */
        const val BIND_DEVICE_ACTIVITY = "$WORKBENCH/BindDeviceActivity"
        const val MANAGE_DEVICE_ACTIVITY = "$WORKBENCH/DeviceManageActivity"
        const val SEARCH_DEVICE_ACTIVITY = "$WORKBENCH/SearchDevicesActivity"

        /**
         * This resolves to SelectStoreActivity, a different path from
         * WORKBENCH_STORE_SELECT_ACTIVITY, which ends in StoreSelectActivity.
         */
        const val SELECT_STORE_ACTIVITY = "$WORKBENCH/SelectStoreActivity"
        const val SELECT_AREA_ACTIVITY = "$WORKBENCH/SelectAreaActivity"

        const val PERSONAL_PERMISSION_ACTIVITY = "$WORKBENCH/PersonalPermissionActivity"
    }

}
