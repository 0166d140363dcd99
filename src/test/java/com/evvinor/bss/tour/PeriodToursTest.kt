package com.evvinor.bss.tour

import com.evvinor.bss.tour.view.activity.ActionTourRecordActivity
import com.evvinor.bss.tour.view.activity.FeeQualifiedTourActivity
import com.evvinor.bss.workbench.WbBackend
import com.evvinor.bss.workbench.clickText
import com.evvinor.bss.workbench.nextIntent
import com.evvinor.bss.workbench.open
import com.evvinor.bss.workbench.openFromWorkbench
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.act.ShopFeeListActivity
import com.evvinor.bss.workbench.waitShows
import com.evvinor.middle.router.OutRouter
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J037 a shop's tours within an activity period (opened through the app's router); J039 the tours that qualify a shop for a fee. */
@RunWith(RobolectricTestRunner::class)
class PeriodToursTest {

    @Before
    fun setUp() = WbBackend.startAndLogin()

    @After
    fun tearDown() = WbBackend.stop()

    @Test
    fun j037_toursOfAShopInAnActivityPeriod() {
        val list = routed(ActionTourRecordActivity::class.java) {
            OutRouter.jumpToActionTourRecord("1", "S00001", startTime = "2024-05-01", endTime = "2024-05-31")
        }
        waitShows(list, "巡店时间：2024-05-01 09:20:00", "巡店人：张三", "识别完成")
    }

    @Test
    fun j039_qualifiedToursOfAFeeParticipant() {
        val fees = openFromWorkbench<ShopFeeListActivity>("网点费用")
        waitShows(fees, "冰柜陈列费用活动")
        clickText(fees, "冰柜陈列费用活动")
        val detail = open<ShopFeeActionDetailActivity>(nextIntent(fees)!!)
        waitShows(detail, "西溪便利店", "巡店记录")
        clickText(detail, "巡店记录")
        val tours = open<FeeQualifiedTourActivity>(nextIntent(detail)!!)
        waitShows(tours, "巡店时间：2024-05-01 09:20:00", "巡店人：张三")
    }
}
