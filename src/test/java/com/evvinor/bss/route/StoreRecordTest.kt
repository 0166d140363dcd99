/*
 * Runs the store registration form twice: once opened from the workbench to register a new signed
 * outlet, and once opened from an existing outlet's detail to edit it. Small helpers find the
 * nested inputs, tap choices and build the picker screens the form launches. Every pick returns
 * its result to the same form instance. Results are checked on screen through toasts and laid-out
 * lists, and then in the backend's rows, which are read only after the submit's success toast has
 * shown.
 */
package com.evvinor.bss.route

import android.Manifest
import com.evvinor.bss.tap
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import com.evvinor.bss.R
import com.evvinor.bss.resource.edit.CommonTitleEditText
import com.evvinor.bss.route.RouteTestSupport.clickInDialog
import com.evvinor.bss.route.RouteTestSupport.clickText
import com.evvinor.bss.route.RouteTestSupport.idle
import com.evvinor.bss.route.RouteTestSupport.openMainTab
import com.evvinor.bss.route.RouteTestSupport.openOutlet
import com.evvinor.bss.route.RouteTestSupport.shows
import com.evvinor.bss.route.RouteTestSupport.viewWithText
import com.evvinor.bss.route.RouteTestSupport.waitFor
import com.evvinor.bss.route.view.act.AddGoodsForNewStoreActivity
import com.evvinor.bss.route.view.act.StoreRecordActivity
import com.evvinor.bss.route.view.act.StoreRecordAreaActivity
import com.evvinor.bss.route.view.act.StoreRecordDeliveryActivity
import com.evvinor.bss.route.view.act.StoreRecordMiddlemanActivity
import com.evvinor.bss.route.view.act.WxLoginerEditActivity2
import com.evvinor.bss.tour.ShadowAMapLocationClient
import com.evvinor.bss.tour.ShadowGeocodeSearch
import com.evvinor.bss.tour.answerCamera
import com.evvinor.bss.tour.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J062 registers a signed store from the workbench's 网点登记 tile (door photo, location, region picker, middleman type
 * picker, delivery centre picker, a mini-app login person), first without the boss's phone, which the form refuses; J063 edits an outlet from its detail's 管理.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class StoreRecordTest {

    @Before
    fun login() {
        RouteTestSupport.freshBackend("13800000001")
        // These fixed coordinates feed the form's geocoded address and region, which registerStore
        // waits for before doing anything else.
        ShadowAMapLocationClient.lat = 30.2751
        ShadowAMapLocationClient.lng = 120.1321
        // The permissions are granted on the application before any screen starts, so the form's
        // location and camera steps find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This is called here as well as after each test, so the FileProvider cache is empty even
        // for the first test in the run.
        forgetPhotoFolders()
    }

    @After
    fun close() = RouteTestSupport.closeAll()

    /** FileProvider keeps the folders of the first test that used it; each test has folders of its own. */
    @After
    fun forgetPhotoFolders() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Builds the screen that the preceding tap launched, from the intent nextStarted finds for
     * that type. Call it right after the tap that starts the screen.
     */
    private fun <T : Activity> open(type: Class<T>): T = RouteTestSupport.start(type, nextStarted(type))

    /**
     * Every input shares the id publicInputEditText, so the lookup narrows by section view and
     * then by field view before it reaches the EditText. A wrong section or field id throws a
     * NullPointerException from this chain.
     */
    private fun input(form: Activity, section: Int, field: Int): EditText =
        form.findViewById<View>(section).findViewById<View>(field).findViewById(R.id.publicInputEditText)

    private fun choose(form: Activity, group: Int, item: String) {
        // The !! makes a missing option fail here rather than later. idle lets the tap's handlers
        // run before the caller goes on.
        tap(viewWithText(form.findViewById(group), item)!!)
        idle()
    }

    /** Takes the door photo (the camera answers) and waits for its upload. */
    private fun takeDoorPhoto(form: StoreRecordActivity) {
        val frame = form.findViewById<ImageView>(R.id.enrollmentHeadImage)
        tap(frame)
        answerCamera(form)
        // The upload must finish before the picture check, so a failed upload stops the test at
        // this point.
        waitFor("photo uploaded") { shows(form, "上传成功") }
        // the frame shows the picture taken (64x48), not its square placeholder
        waitFor("photo shown") { (frame.drawable as? BitmapDrawable)?.bitmap?.let { it.width > it.height } == true }
    }

    /** 渠道 中间商, and its type picked from the stand-in's list. */
    private fun pickMiddleman(form: StoreRecordActivity, type: String) {
        choose(form, R.id.recordChannelGrep, "中间商")
        tap(form.findViewById<View>(R.id.recordChannelMiddleman))
        // The picker's title is checked before the type is clicked, so a wrong screen fails on the
        // title rather than on a missing option.
        clickText(open(StoreRecordMiddlemanActivity::class.java).also { assertTrue(shows(it, "中间商类型")) }, type)
    }

    private fun submit(form: StoreRecordActivity) {
        // Searching for 提交 only inside the submit view avoids matching the same text elsewhere on
        // the form. The confirm dialog comes next, which is why the first, refused submit in
        // registerStore taps directly instead of calling this helper.
        clickText(form.findViewById<View>(R.id.recordSubmit), "提交")
        clickInDialog(form, "确定")
    }

    @Test
    fun registerStore() {
        clickText(openMainTab("工作台"), "网点登记")
        val form = open(StoreRecordActivity::class.java)
        val region = form.findViewById<TextView>(R.id.areaAddressText)
        // Both the geocoded address and the region text must arrive before going on. The region is
        // overwritten later by the picker.
        waitFor("located") { shows(form, ShadowGeocodeSearch.ADDRESS) && region.text.toString() == "浙江省杭州市西湖区西溪街道" }
        // the recommended street comes with the code region.json gives 西溪街道
        val located = StoreRecordActivity::class.java.getDeclaredField("addressBean").apply { isAccessible = true }.get(form)
        assertEquals("330106002", (located as com.evvinor.bss.route.data.entity.StoreRecordEntity).streetCode)
        takeDoorPhoto(form)
        tap(region)
        val picker = open(StoreRecordAreaActivity::class.java)
        assertTrue(shows(picker, "行政区域"))
        // The province, city, district and street are clicked in that order, from the top level
        // down, inside the fragment container.
        for (name in listOf("浙江省", "杭州市", "拱墅区", "湖墅街道")) clickText(picker.findViewById<View>(R.id.fragmentContainer), name)
        clickText(picker, "确定")
        assertEquals("浙江省杭州市拱墅区湖墅街道", region.text.toString())
        input(form, R.id.recordLocation, R.id.locationAddressString).setText("湖墅南路1号")
        input(form, R.id.recordInformation, R.id.recordStoreName).setText("湖墅小超市")
        input(form, R.id.recordInformation, R.id.recordBossName).setText("钱老板")
        pickMiddleman(form, "批发商")
        // signed: a delivery centre picked from its list, and a mini-app login person
        choose(form, R.id.recordCooperationGrep, "签约")
        tap(form.findViewById<View>(R.id.recordCooperationDelivery))
        val delivery = open(StoreRecordDeliveryActivity::class.java)
        val centres = delivery.findViewById<RecyclerView>(R.id.rvDealer)
        // Two rows with a height above zero mean the list has been laid out, which clickText needs
        // in order to find and tap a row.
        waitFor("delivery centres laid out") { centres.childCount == 2 && centres.getChildAt(0).height > 0 }
        clickText(centres, "西湖配送中心")
        // tbRight confirms the pick. idle lets the form take the result before it is checked.
        tap(delivery.findViewById<View>(R.id.tbRight))
        idle()
        assertTrue(shows(form, "西湖配送中心"))
        tap(form.findViewById<View>(R.id.recordWechatAddPerson))
        val person = open(WxLoginerEditActivity2::class.java)
        assertTrue(shows(person, "微信登录人"))
        person.findViewById<CommonTitleEditText>(R.id.editName).editText.setText("刘店员")
        person.findViewById<CommonTitleEditText>(R.id.editPhone).editText.setText("13900000008")
        tap(person.findViewById<View>(R.id.tbRight))
        val persons = form.findViewById<RecyclerView>(R.id.rvWxUsers)
        // A single laid-out row shows that the person was handed back to the form.
        waitFor("login person laid out") { persons.childCount == 1 && persons.getChildAt(0).height > 0 }
        assertTrue(RouteTestSupport.texts(persons.getChildAt(0)).contains("刘店员"))
        clickText(form, "添加新品")
        val goods = open(AddGoodsForNewStoreActivity::class.java)
        // The tap goes to the tick inside the row that holds the name, not to the row itself.
        tap(RouteTestSupport.rowOf(goods.window.decorView, "柠檬茶").findViewById<View>(R.id.ivChecked))
        clickText(goods, "添加到进店商品")
        idle()
        val picked = form.findViewById<RecyclerView>(R.id.recordGoodsRecy)
        waitFor("new goods laid out") { picked.childCount == 1 && picked.getChildAt(0).height > 0 }

        // the boss's phone left out: the form says so and sends nothing
        clickText(form.findViewById<View>(R.id.recordSubmit), "提交")
        // The toast is read at once because the refusal happens on the tap itself, before any
        // dialog or request.
        assertEquals("请完善网点信息", ShadowToast.getTextOfLatestToast())
        input(form, R.id.recordInformation, R.id.recordBossPhoneNumber).setText("13900000009")
        submit(form)
        waitFor("registered") { ShadowToast.getTextOfLatestToast() == "网点登记成功" }
        // single fails if the name matches no shop row or more than one, so a duplicate
        // registration also breaks the test.
        val shop = RouteTestSupport.rows("shops").single { it.get("name").asString == "湖墅小超市" }
        // The stored street code differs from the located one, which shows that the picked street
        // is what was sent.
        assertEquals("330105002", shop.get("streetCode").asString)
        assertEquals("批发商", shop.get("middlemanType").asString)
        // This is the expected value for the 签约 choice made above.
        assertEquals("1", shop.get("signState").asString)
        // The picked delivery centre is stored by its code, not by its name.
        assertEquals("P001", shop.get("dispatchCode").asString)
        // The login person is linked to the shop by shopId. The phone checked is the one typed on
        // the person screen, not the boss's phone.
        assertEquals("13900000008", RouteTestSupport.rows("wechatUsers").single { it.get("shopId") == shop.get("id") }.get("wechatPhone").asString)
        assertEquals(ShadowGeocodeSearch.ADDRESS, shop.get("formattedAddress").asString)
        assertTrue(shop.get("avatorUrl").asString.endsWith(".jpg"))
        // Exactly one goods row belongs to the new shop: the one that was ticked.
        assertEquals("5", RouteTestSupport.rows("shopCommodities").single { it.get("shopId") == shop.get("id") }.get("commodityId").asString)
    }

    @Test
    fun editStore() {
        val detail = openOutlet("北山冷饮")
        // The name text arriving marks the end of the detail's load, and 管理 is clicked only after
        // that.
        waitFor("detail") { detail.findViewById<TextView>(R.id.tvName).text.toString() == "北山冷饮" }
        clickText(detail, "管理")
        val form = open(StoreRecordActivity::class.java)
        val name = input(form, R.id.recordInformation, R.id.recordStoreName)
        // The form opens already filled from the outlet, so the name field starts with the
        // outlet's current name.
        assertEquals("北山冷饮", name.text.toString())
        // the outlet's door photo and channel were never recorded: the form wants them before it saves
        takeDoorPhoto(form)
        pickMiddleman(form, "批发商")
        name.setText("北山冷饮店")
        submit(form)
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "网点编辑成功" }
        // The shop is looked up by id, so the rename does not break the lookup.
        val shop = RouteTestSupport.rows("shops").single { it.get("id").asString == "6" }
        assertEquals("北山冷饮店", shop.get("name").asString)
        assertEquals("批发商", shop.get("middlemanType").asString)
        // The detail, still open beneath the form, picks up the new name after the form closes.
        waitFor("detail reloaded") { detail.findViewById<TextView>(R.id.tvName).text.toString() == "北山冷饮店" }
    }
}
