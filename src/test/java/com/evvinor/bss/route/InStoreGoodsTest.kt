/*
 * Goes from the area tab through a route and a shop to the goods management page of the shop's
 * 合作信息 tab, and edits its goods there. It checks that an empty price and a lone decimal point are
 * both refused, then deletes one good and adds another through the add page. After saving, it
 * checks the backend's shop rows and the reloaded tab. Each step acts on rows found by their
 * goods' names.
 */
package com.evvinor.bss.route

import android.view.View
import com.evvinor.bss.tap
import android.widget.EditText
import com.evvinor.bss.R
import com.evvinor.bss.route.RouteTestSupport.clickInDialog
import com.evvinor.bss.route.RouteTestSupport.idle
import com.evvinor.bss.route.RouteTestSupport.openNext
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.rowOf
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.AddGoodsActivity
import com.evvinor.bss.route.view.act.ManageInStoreGoodsActivity
import com.evvinor.bss.route.view.act.RouteDetailActivity
import com.evvinor.bss.route.view.act.StoreDetailActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J068: an outlet's 合作信息 > goods management: set a price, delete a good, add one, save. */
@RunWith(RobolectricTestRunner::class)
class InStoreGoodsTest {

    @Before
    fun login() = RouteTestSupport.freshBackend("13800000001")

    @After
    fun close() = RouteTestSupport.closeAll()

    @Test
    fun priceDeleteAddAndSave() {
        val main = openMainTab("片区")
        clickText(main, "周一路线")
        val detail = openNext<RouteDetailActivity>()
        clickText(detail, "西溪便利店")
        val store = openNext<StoreDetailActivity>()
        val tabs = store.findViewById<TabLayout>(R.id.tab)
        waitFor("tabs") { tabs.tabCount == 3 }
        tap(tabs.getTabAt(1)!!.view)
        waitFor("in-store goods") { shows(store, "香草冰淇淋") && shows(store, "绿豆雪糕") }
        clickText(store, "管理商品")

        val manage = openNext<ManageInStoreGoodsActivity>()
        val root = manage.window.decorView
        waitFor("title") { shows(manage, "管理商品") }
        // rowOf finds the row holding the name, so etPrice is that good's own price field.
        val price = rowOf(root, "香草冰淇淋").findViewById<EditText>(R.id.etPrice)
        price.setText("")
        tap(manage.findViewById<View>(R.id.tbRight))
        assertEquals("价格未填写", ShadowToast.getTextOfLatestToast())
        price.setText(".") // a lone decimal point is no price either
        // Clearing the toasts keeps the next assertion from passing on the first refusal's text.
        ShadowToast.reset()
        tap(manage.findViewById<View>(R.id.tbRight))
        assertEquals("价格未填写", ShadowToast.getTextOfLatestToast())
        // The valid price stays in the field and is sent by the final save.
        price.setText("6.50")

        tap(rowOf(root, "绿豆雪糕").findViewById<View>(R.id.ivDel))
        // Deleting asks for confirmation before the row leaves the list.
        clickInDialog(manage, "确定")
        waitFor("deleted") { !shows(manage, "绿豆雪糕") }

        tap(manage.findViewById<View>(R.id.tbAddGoods))
        val add = openNext<AddGoodsActivity>()
        val lemon = rowOf(add.window.decorView, "柠檬茶")
        // The row's first text is its 进货价 label, ahead of the price input.
        assertEquals("进货价", RouteTestSupport.texts(lemon).first())
        tap(lemon.findViewById<View>(R.id.ivChecked))
        lemon.findViewById<EditText>(R.id.etPrice).setText("4.50")
        tap(add.findViewById<View>(R.id.tbAdd))
        // Adding finishes the add page; idle lets its result reach the manage page before the list
        // is checked.
        waitFor("picked") { add.isFinishing }
        idle()
        waitFor("added to the list") { shows(manage, "柠檬茶") }

        tap(manage.findViewById<View>(R.id.tbRight))
        waitFor("saved") { manage.isFinishing }
        val rows = RouteTestSupport.rows("shopCommodities").filter { it.get("shopId").asString == "1" }
        // Shop 1 must end with exactly these two priced goods: the edited one at 6.50 and the
        // added one at 4.50. The deleted good has no row left.
        assertEquals(mapOf("1" to "6.50", "5" to "4.50"), rows.associate { it.get("commodityId").asString to it.get("price").asString })
        // The store page reloads the tab after the save, so the added good shows and the deleted
        // one is gone.
        waitFor("cooperation info reloaded") { shows(store, "柠檬茶") }
        assertFalse(shows(store, "绿豆雪糕"))
    }
}
