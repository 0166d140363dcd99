/*
 * Walks the tour wizard of shop 1 through its three steps and the pending-photo upload. Each test
 * resumes the wizard at a chosen page with continueTour and cached progress, then drives it with
 * taps, shadow camera answers and dialogs. Finally it checks the backend's store, its uploaded
 * objects and the local photo database. Order matters: the door photo must show as uploaded before
 * tbNext moves on, step 2 triggers its guard toast before any photo is taken, and the finishing
 * test seeds a door photo whose upload is still pending.
 */
package com.evvinor.bss.tour

import android.Manifest
import com.evvinor.bss.tap
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.route.view.act.ToUploadPhotoActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.db.DbManager
import com.evvinor.bss.sdk.db.Photo
import com.evvinor.bss.tour.view.activity.NewStartTourPhotoExplainActivity
import com.evvinor.bss.tour.view.activity.SelectActActivity
import com.evvinor.bss.tour.view.activity.TourDetailActivity
import com.evvinor.bss.tour.view.activity.TourSucceedActivity
import com.evvinor.bss.tour.view.fragment.NewStep1Fragment
import com.evvinor.bss.tour.view.fragment.NewStep2Fragment
import com.evvinor.bss.tour.view.fragment.NewStep3Fragment
import com.evvinor.bss.workbench.views.act.FeeDetailActivity
import com.evvinor.middle.FileNameDealer
import com.evvinor.middle.bean.touring.DoorPhotoBean
import com.evvinor.middle.bean.touring.TouringDataCacheBean
import com.evvinor.middle.oss.OssConfig
import com.evvinor.middle.pref.TouringCurrentPagePref
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The tour wizard of 西溪便利店: J025 activities, fees and devices in step 1, J026 category photos with the photo
 * guide in step 2, J027 finishing and submitting the tour; J030 uploading the photos a tour left unsent (Mine tab).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class])
class TourWizardTest {

    @Before
    fun setUp() {
        TourBackend.startAndLogin()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = TourBackend.stop()

    @Test
    fun step1ShowsDevicesAndFeesAndRecordsTheChosenActivities() {
        // Page 0 resumes at step 1, with a freshly written picture as the door photo.
        val step1 = continueTour(0, avatarPath = picture().path).step<NewStep1Fragment>()
        waitUntil("devices and fees") { texts(step1).containsAll(listOf("设备编码：DV0001", "冰柜陈列费用活动")) }
        assertTrue(texts(step1).containsAll(listOf("巡店活动", "设备信息", "网点费用"))) // each card reads its title

        // The detail link is taken from the fee's own row, so the intent must carry that fee's
        // record id.
        tap(viewWithText(rowWith(step1.findViewById(R.id.costRecyclerView), "冰柜陈列费用活动"), "查看详情")!!)
        assertEquals("AP0001", nextStarted(FeeDetailActivity::class.java).getSerializableExtra("feeApplyRecordId"))

        val choose = routed(SelectActActivity::class.java) { tap(viewWithText(step1, "选择活动")!!) }
        val offered = choose.findViewById<RecyclerView>(R.id.rvSelectAct)
        waitUntil("activities") { texts(offered).contains("新品雪糕试吃") }
        assertTrue(texts(choose.findViewById<View>(R.id.rvAlreadySelect)).contains("夏日冰柜陈列")) // signed up already
        clickRow(offered, "新品雪糕试吃")
        // tbRight confirms the pick; step 1's rvActs must then hold the new activity as its only
        // item.
        tap(choose.findViewById<View>(R.id.tbRight))
        val chosen = step1.findViewById<RecyclerView>(R.id.rvActs)
        waitUntil("activity recorded") { texts(chosen).contains("新品雪糕试吃") }
        assertEquals(1, chosen.adapter!!.itemCount)
    }

    @Test
    fun step2TakesTheCategoryPhotosWithTheGuide() {
        val tour = continueTour(0, avatarPath = picture().path)
        // tbNext is tapped only after the door photo shows 上传成功 on step 1.
        waitUntil("door photo uploaded") { texts(tour.step<NewStep1Fragment>()).contains("上传成功") }
        val next = tour.findViewById<View>(R.id.tbNext)
        tap(next)
        // step 2 slides in as the screen draws its frames
        val pager = tour.findViewById<View>(R.id.vp)
        val screen = tour.window.decorView
        // Drawing the decor view into an off-screen bitmap on each poll drives the frame-based
        // page animation; the pager has reached step 2 when scrollX equals one page width.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.width, screen.height, android.graphics.Bitmap.Config.ARGB_8888))
        waitUntil("step 2 in sight") { screen.draw(frame); pager.scrollX == pager.width }
        val list = tour.step<NewStep2Fragment>().findViewById<RecyclerView>(R.id.step2RecyclerView)
        // Each category is scrolled to in turn, since the four rows may not fit on screen
        // together.
        waitUntil("photo categories") { listOf("冰柜货架", "常温货架", "卧式冰柜", "冰柜陈列费用活动").all { scrolledTo(list, it) != null } }
        tap(next)
        // Without any photo, tbNext stops at the first category's guard.
        assertEquals("请先拍摄冰柜货架照片！", ShadowToast.getTextOfLatestToast())

        // The hint icon of the 冰柜货架 row opens the photo guide through the router.
        val guide = routed(NewStartTourPhotoExplainActivity::class.java) { tap(rowWith(list, "冰柜货架").findViewById<View>(R.id.ivHint)) }
        waitUntil("photo guide") { texts(guide).contains("请拍摄冰柜陈列") }
        assertTrue(texts(guide).containsAll(listOf("冰柜陈列照", "货架陈列照", "冰柜照片", "拍照说明")))
        val rec = viewWithText(guide.window.decorView, "系统识别")!! // the label stands above its 是/否
        // The label's bottom edge must not pass the top of the 是/否 container.
        assertTrue(rec.bottom <= (rec.parent as View).findViewById<View>(R.id.photoExplainContainerTakePhotoSystemRec).top)

        // 常温货架 gets no photo, and tbNext still moves on to step 3, so only these three rows need
        // one.
        for (title in listOf("冰柜货架", "卧式冰柜", "冰柜陈列费用活动")) {
            tap(rowWith(list, title).findViewById<View>(R.id.takePhotoLayout))
            answerCamera(tour)
            waitUntil("$title photo uploaded") { texts(rowWith(list, title)).contains("上传成功") }
            assertTrue("：" !in texts(rowWith(list, title))) // no count to enter
        }
        tap(next)
        waitUntil("step 3") { TouringCurrentPagePref.get() == 2 }
        assertEquals(4, uploadedObjects().size) // the door photo and the three taken here
    }

    @Test
    fun finishingTheTourSubmitsItAndKeepsTheUnsentDoorPhoto() {
        val door = picture() // its upload failed: the wizard keeps the file and the address it will have
        val saved = TouringDataCacheBean().apply {
            // The response url is built the way the app builds it, so the door photo of the
            // submitted patrol can be compared with it.
            headerPhotoBean = DoorPhotoBean(door.path, OssConfig.FULL_PATH + FileNameDealer.dealLocalFileName(door.path), 1)
        }
        val tour = continueTour(2, saved)
        tour.step<NewStep3Fragment>().findViewById<EditText>(R.id.touringRemark).setText("冰柜门把手松动")
        // A shrink and grow of the window during remark entry must not lose the typed text before
        // submitting.
        softKeyboardShownAndHidden(tour)

        tap(tour.findViewById<View>(R.id.tbNext))
        waitUntil("confirm dialog") { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("确定要完成巡店吗？") }
        // The door photo that was never uploaded is named in the confirm dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("【待传照片】") })
        // The right button confirms, which submits the patrol and starts the success screen.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_right))

        val succeed = nextStarted(TourSucceedActivity::class.java)
        // The newest patrol is this run's, since the store is fresh; its photo is matched on
        // patrolRecordId.
        val patrol = storeRows("patrols").last()
        assertEquals(patrol.get("patrolRecordId").asString, succeed.getStringExtra("tourId"))
        assertEquals("1", patrol.get("shopId").asString)
        assertEquals("冰柜门把手松动", patrol.get("remark").asString)
        val photo = storeRows("patrolPhotos").single { it.get("patrolRecordId") == patrol.get("patrolRecordId") }
        assertEquals(saved.headerPhotoBean!!.headerResponseUrl, photo.get("url").asString)
        // The unsent door file stays in the local database under this user, so it can be uploaded
        // later from the Mine tab.
        assertEquals(listOf(door.path), DbManager.queryPhotos(UserDao.getId()).map { it.localPath })

        // the success screen: 查看详情 opens the record just made, 完成 closes it
        val screen = com.evvinor.bss.buildScreen(TourSucceedActivity::class.java, succeed).setup().visible().get()
        assertTrue(texts(screen).contains("巡店成功"))
        tap(viewWithText(contentRoot(screen), "查看详情")!!)
        assertEquals(patrol.get("patrolRecordId").asString, nextStarted(TourDetailActivity::class.java).getStringExtra("patrolRecordId"))
        tap(viewWithText(contentRoot(screen), "完成")!!)
        // 完成 finishes the success screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pendingPhotosAreUploadedFromTheMineTab() {
        val photo = picture()
        // One pending photo for shop 1 is written straight to the database before MainActivity is
        // built.
        DbManager.addPhoto(Photo.create(photo.path, "1", "西溪便利店", "7", "1", false, "", "")) // as a submitted tour leaves it
        val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().visible().get()
        // The tab at index 4 is selected through its custom view, which shows the pending count
        // once loaded.
        tap(main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.customView!!)
        waitUntil("pending count") { main.findViewById<TextView>(R.id.myPhotoUpdateCount).text.toString() == "1" }

        val pending = routed(ToUploadPhotoActivity::class.java) { tap(main.findViewById<View>(R.id.myPhotoUpdate)) }
        val list = pending.findViewById<RecyclerView>(R.id.rvPhotos)
        waitUntil("pending photos") { texts(list).contains("西溪便利店") }
        tap(pending.findViewById<View>(R.id.tbUpload))
        // Upload removes the local file, so its disappearance marks the upload done.
        waitUntil("uploaded") { !photo.exists() }
        // the last photo gone, the empty page lies over the list: no uploaded shop is left in sight
        val page = pending.findViewById<View>(R.id.emptyView)
        val (over, row) = Rect() to Rect()
        // The empty page must read only 无待传照片 and be visible; over receives its on-screen
        // rectangle.
        waitUntil("empty page") { texts(page) == listOf("无待传照片") && page.getGlobalVisibleRect(over) }
        // The shop's row passes if it is gone, is off-screen, or lies entirely under the empty
        // page.
        assertTrue(viewWithText(list, "西溪便利店").let { it == null || !it.getGlobalVisibleRect(row) || over.contains(row) })
        // The stored photo url and one uploaded object key must both come from the local file
        // name.
        val url = OssConfig.FULL_PATH + FileNameDealer.dealLocalFileName(photo.path)
        assertEquals(url, storeRows("uploadedPhotos").single().get("photoUrl").asString)
        assertTrue(uploadedObjects().any { url.endsWith(it) })
        assertEquals(0, DbManager.queryPhotos(UserDao.getId()).size)

        // With nothing pending, upload only shows the empty toast.
        tap(pending.findViewById<View>(R.id.tbUpload))
        assertEquals("暂无待上传照片", ShadowToast.getTextOfLatestToast())
    }

    /** The soft keyboard as the device shows it and hides it again: the window's content shrinks and grows back. */
    private fun softKeyboardShownAndHidden(activity: Activity) {
        val decor = activity.window.decorView
        val (width, height) = decor.width to decor.height
        // Laying the decor out at half height and then at full height, with a global-layout
        // dispatch each time, is what a keyboard showing and hiding looks like to layout
        // listeners.
        for (bottom in listOf(height / 2, height)) {
            decor.layout(0, 0, width, bottom)
            decor.viewTreeObserver.dispatchOnGlobalLayout()
            // waitUntil with a condition that always holds idles the looper once for 100 ms, so
            // work the listeners posted runs.
            waitUntil { true }
        }
    }
}
