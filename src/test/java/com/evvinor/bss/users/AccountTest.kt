package com.evvinor.bss.users

import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.evvinor.bss.R
import com.evvinor.bss.TestBackend
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.users.views.act.AccountInformationActivity
import com.evvinor.bss.users.views.act.AreaAuthActivity
import com.evvinor.bss.users.views.act.UpdateNameActivity
import com.evvinor.bss.users.views.act.UpdatePhoneActivity
import com.evvinor.bss.users.views.act.ValidatePhoneActivity
import com.evvinor.bss.workbench.clickText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Mine > account information: J010 profile, J011 change name, J012 change phone, J014 my regions. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val restoreUsers = StandIn.keepUsers()

    @After
    fun restore() = restoreUsers()

    private fun openAccount(): AccountInformationActivity = openMineTab().clickInto(R.id.drawerUserInfo)

    private fun AccountInformationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun j011_changeName() {
        val account = openAccount()
        val oldName = StandIn.user(TestBackend.SALESMAN)!!.get("name").asString
        assertEquals(oldName, account.text(R.id.tvName))
        clickText(account, "姓名")
        val update: UpdateNameActivity = next()
        assertEquals(oldName, update.findViewById<EditText>(R.id.etName).text.toString())
        update.findViewById<EditText>(R.id.etName).setText("张新名")
        update.click(R.id.btnConfirm)
        waitFor { update.isFinishing }
        assertEquals("张新名", StandIn.user(TestBackend.SALESMAN)!!.get("name").asString)
        assertEquals("张新名", UserDao.name)
    }

    @Test
    fun j012_changePhone() {
        val newPhone = "13900000009"
        val account = openAccount()
        val validate: ValidatePhoneActivity = account.clickInto(R.id.clPhone)
        val code = sentCode(TestBackend.SALESMAN) { validate.click(R.id.btnCaptcha) }
        validate.findViewById<EditText>(R.id.etOldPhone).setText(code)
        val update: UpdatePhoneActivity = validate.clickInto(R.id.btnNext)

        update.type(R.id.phoneInput, R.id.public_inputEditText, TestBackend.MANAGER)
        update.click(R.id.public_verifCountDown)
        waitFor { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }

        update.type(R.id.phoneInput, R.id.public_inputEditText, newPhone)
        val newCode = sentCode(newPhone) { update.click(R.id.public_verifCountDown) }
        update.type(R.id.captchaInput, R.id.public_verifEditText, newCode)
        update.click(R.id.btnConfirm)
        waitFor { UserDao.phone == newPhone }
        assertEquals(newPhone, StandIn.all("users").first { it.get("id").asString == UserDao.id }.get("phone").asString)
    }

    @Test
    fun j014_myRegions() {
        val account = openAccount()
        val regions: AreaAuthActivity = account.clickInto(R.id.drawerAreaLayout)
        val list = regions.findViewById<android.widget.ExpandableListView>(R.id.areaRecyclerView)
        waitFor { list.expandableListAdapter != null }
        val held = StandIn.all("permissions").filter { it.get("userId").asString == UserDao.id }
        assertEquals(held.map { it.get("permissionType").asInt }.distinct().size, list.expandableListAdapter.groupCount)
        val child = list.expandableListAdapter.getChildView(0, 0, true, null, list)
        assertEquals(held.first().get("cityName").asString, child.findViewById<TextView>(R.id.areaAuthTitle).text.toString())
    }

    @Test
    fun j010_profileGender() {
        val account = openAccount()
        assertEquals(TestBackend.SALESMAN, account.text(R.id.tvPhone))
        account.click(R.id.clSex)
        pickInWheel(account, "sexChoose", 1)
        waitFor { account.text(R.id.tvSex) == "女" }
        assertEquals(2, StandIn.user(TestBackend.SALESMAN)!!.get("gender").asInt)

        account.click(R.id.clBuz)
        pickInWheel(account, "buzChoose", 1)
        waitFor { account.text(R.id.tvBuz) == "经销商业代" }
        assertEquals(2, StandIn.user(TestBackend.SALESMAN)!!.get("type").asInt)
    }
}
