/*
 * Checks that the account screen's edits reach the test server's store and the locally kept user.
 * Each test logs in as the salesman through the Mine tab, drives one editing screen, then asserts
 * on both the screen and the store. The store's users collection is snapshotted when the test
 * instance is built and put back after each test, so edits here do not leak into other tests.
 */
package com.evvinor.bss.users

import com.evvinor.bss.tap
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.evvinor.bss.R
import com.evvinor.bss.TestBackend
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.views.act.AccountInformationActivity
import com.evvinor.bss.users.views.act.AreaAuthActivity
import com.evvinor.bss.users.views.act.UpdateNameActivity
import com.evvinor.bss.users.views.act.UpdatePhoneActivity
import com.evvinor.bss.users.views.act.ValidatePhoneActivity
import com.evvinor.bss.users.views.act.dealer.SelectDealerActivity
import com.evvinor.bss.workbench.clickText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Mine > account information: J010 profile (gender, dealer), J011 change name, J012 change phone, J014 my regions. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Captured at construction, before any test body runs, so the snapshot holds the users as this
     * test found them.
     */
    private val restoreUsers = StandIn.keepUsers()

    @After
    fun restore() {
        // Users go back first, then any windows left open are closed.
        restoreUsers()
        com.evvinor.bss.closeWindows()
    }

    /**
     * The account screen is reached the way a user reaches it: log in, Mine tab, then the
     * user-info row.
     */
    private fun openAccount(): AccountInformationActivity = openMineTab().clickInto(R.id.drawerUserInfo)

    private fun AccountInformationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun j011_changeName() {
        val account = openAccount()
        // The expected name comes from the store, not a literal, so the test follows whatever the
        // seed holds.
        val oldName = StandIn.user(TestBackend.SALESMAN)!!.get("name").asString
        assertEquals(oldName, account.text(R.id.tvName))
        clickText(account, "姓名")
        // Tapping the name row starts the editor, and next() builds it from the started intent.
        val update: UpdateNameActivity = next()
        assertEquals(oldName, update.findViewById<EditText>(R.id.etName).text.toString())
        update.findViewById<EditText>(R.id.etName).setText("张新名")
        update.click(R.id.btnConfirm)
        // Confirming finishes the editor only after the server answers, so the store is read after
        // that.
        waitFor { update.isFinishing }
        assertEquals("张新名", StandIn.user(TestBackend.SALESMAN)!!.get("name").asString)
        // The local user record must also take the new name, not only the server.
        assertEquals("张新名", UserDao.name)
    }

    @Test
    fun j012_changePhone() {
        val newPhone = "13900000009"
        val account = openAccount()
        // A phone change first asks for a code sent to the current phone.
        val validate: ValidatePhoneActivity = account.clickInto(R.id.clPhone)
        // sentCode runs the click and returns the code the server issued for that phone.
        val code = sentCode(TestBackend.SALESMAN) { validate.click(R.id.btnCaptcha) }
        validate.findViewById<EditText>(R.id.etOldPhone).setText(code)
        val update: UpdatePhoneActivity = validate.clickInto(R.id.btnNext)

        // the phone and code fields' underlines are 1 dp lines
        assertEquals(listOf(1, 1), listOf(R.id.public_inputLine, R.id.public_verifLine).map { update.findViewById<android.view.View>(it).height })
        assertEquals(listOf("新手机号", "验证码"), listOf(R.id.public_inputTipsView, R.id.public_verifTipsView).map { update.findViewById<TextView>(it).text.toString() }) // and their headers
        // MANAGER is another seeded user's phone, so asking for a code for it is refused with the
        // "already registered" toast.
        update.type(R.id.phoneInput, R.id.public_inputEditText, TestBackend.MANAGER)
        update.click(R.id.public_verifCountDown)
        waitFor { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }

        update.type(R.id.phoneInput, R.id.public_inputEditText, newPhone)
        // The code is only issued after the phone field holds the unused number.
        val newCode = sentCode(newPhone) { update.click(R.id.public_verifCountDown) }
        update.type(R.id.captchaInput, R.id.public_verifEditText, newCode)
        update.click(R.id.btnConfirm)
        // Waiting on the local record shows that the whole change has gone through.
        waitFor { UserDao.phone == newPhone }
        // The store row is found by the logged-in user's id, since its phone has just changed.
        assertEquals(newPhone, StandIn.all("users").first { it.get("id").asString == UserDao.id }.get("phone").asString)
    }

    @Test
    fun j014_myRegions() {
        val account = openAccount()
        assertEquals(1, account.findViewById<android.view.View>(R.id.drawerAreaLayout).findViewById<android.view.View>(R.id.drawerItemLine).height)
        val regions: AreaAuthActivity = account.clickInto(R.id.drawerAreaLayout)
        val list = regions.findViewById<android.widget.ExpandableListView>(R.id.areaRecyclerView)
        waitFor { list.expandableListAdapter != null }
        val held = StandIn.all("permissions").filter { it.get("userId").asString == UserDao.id }
        // The list has one group per distinct permissionType among this user's permissions, e.g.
        // two types give two groups.
        assertEquals(held.map { it.get("permissionType").asInt }.distinct().size, list.expandableListAdapter.groupCount)
        // Building the first group's first child directly avoids relying on the list being
        // expanded or laid out.
        val child = list.expandableListAdapter.getChildView(0, 0, true, null, list)
        // That child is compared with the first permission in store order, so the group order is
        // expected to match it.
        assertEquals(held.first().get("cityName").asString, child.findViewById<TextView>(R.id.areaAuthTitle).text.toString())
    }

    @Test
    fun j010_profileGender() {
        val account = openAccount()
        assertEquals(TestBackend.SALESMAN, account.text(R.id.tvPhone))
        account.click(R.id.clSex)
        // Wheel index 1 is expected to show "女" and to be stored as gender 2.
        pickInWheel(account, "sexChoose", 1)
        waitFor { account.text(R.id.tvSex) == "女" }
        assertEquals(2, StandIn.user(TestBackend.SALESMAN)!!.get("gender").asInt)

        account.click(R.id.clBuz)
        pickInWheel(account, "buzChoose", 1)
        // Wheel index 1 of the business choice is expected to store type 2.
        waitFor { account.text(R.id.tvBuz) == "经销商业代" }
        assertEquals(2, StandIn.user(TestBackend.SALESMAN)!!.get("type").asInt)
    }

    @Test
    fun j010_profileDealer() {
        val account = openAccount()
        account.click(R.id.clDealer)
        // The dealer picker is started for a result, so the intent is taken from the account
        // screen's shadow and built by hand.
        val pick = shadowOf(account).nextStartedActivityForResult
        val dealers = com.evvinor.bss.buildScreen(SelectDealerActivity::class.java, pick.intent).setup().get()
        dealers.findViewById<SearchEditText>(R.id.searchEditText).editText.setText("杭州")
        // The search runs on a delayed post, so a second of main-looper time is let pass before
        // rows can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the box searches once typing pauses
        val list = dealers.findViewById<RecyclerView>(R.id.rvDealer)
        waitFor { list.childCount > 0 }
        val row = list.getChildAt(0)
        // A laid-out row shows that tapping it reaches a real view, not a zero-sized one.
        assertTrue("the dealer row is laid out", row.isShown && row.height > 0)
        assertEquals("杭州经销商", row.findViewById<TextView>(R.id.tvDealerName).text.toString())
        tap(row)
        dealers.click(R.id.tbRight)
        // The picker's result is handed back to the account screen by hand, as the system would on
        // return.
        shadowOf(account).receiveResult(pick.intent, shadowOf(dealers).resultCode, shadowOf(dealers).resultIntent)
        waitFor { account.text(R.id.tvDealer) == "杭州经销商" }
        // The chosen row's dealer code is expected to be saved on the user.
        assertEquals("D002", StandIn.user(TestBackend.SALESMAN)!!.get("clientCode").asString)
    }

    @Test
    fun j010_profileDealerConfirmKeepsTheCurrentOne() {
        val account = openAccount()
        // The dealer name is blanked so that a non-empty name afterwards can only come from the
        // update request.
        StandIn.user(TestBackend.SALESMAN)!!.addProperty("clientName", "")
        account.click(R.id.clDealer)
        val pick = shadowOf(account).nextStartedActivityForResult
        val dealers = com.evvinor.bss.buildScreen(SelectDealerActivity::class.java, pick.intent).setup().get()
        dealers.findViewById<SearchEditText>(R.id.searchEditText).editText.setText("华东")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = dealers.findViewById<RecyclerView>(R.id.rvDealer)
        waitFor { list.childCount > 0 }
        // No row is tapped; confirming must send the dealer that was already selected.
        dealers.click(R.id.tbRight) // the current dealer stands checked
        shadowOf(account).receiveResult(pick.intent, shadowOf(dealers).resultCode, shadowOf(dealers).resultIntent)
        waitFor { StandIn.user(TestBackend.SALESMAN)!!.get("clientName").asString.isNotEmpty() } // set again by the update
        // D001 is the current dealer's code, so the user keeps it.
        assertEquals("D001", StandIn.user(TestBackend.SALESMAN)!!.get("clientCode").asString)
    }
}
