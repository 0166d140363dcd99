/*
 * Shows the signed-in user's account details read from UserDao and lets the user change gender,
 * business type, phone, name and handling dealer. Gender, type and dealer changes go through
 * AccountInfoModel.updateAccountInfo, whose accountInfoEntity result is observed in
 * viewModelObserve. On success the returned user is stored and renderUI repaints the screen.
 * renderUI also runs on every onResume, so edits made in the phone and name screens appear on
 * return, and each repaint posts a drawer refresh event.
 */
package com.evvinor.bss.users.views.act

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.DialogFragmentUtils
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.AccountInfoModel
import com.evvinor.bss.users.databinding.ActivityAccountInfoBinding
import com.evvinor.bss.users.views.act.dealer.SelectDealerActivity
import com.evvinor.bss.users.views.dialog.CommonTypeSelectBottomShellDialog
import com.evvinor.middle.MainConfigInfoExt
import com.evvinor.middle.bean.DealerEntity
import com.evvinor.middle.bean.SysType
import com.evvinor.middle.bean.UserInfoEntity
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.net.entity.BaseResponse

import org.greenrobot.eventbus.EventBus

/**
 * 账户设置activity页面
 */
class AccountInformationActivity : BaseActivity(){

    private lateinit var viewModel: AccountInfoModel

    // 布局文件中控件 由 binding 访问
    private var binding: ActivityAccountInfoBinding? = null

    /**
     * 当前选中的经办网点id
     */
    private var selectedDealerId: String? = null
    /**
     * Codes 1 and 2 are sent as the gender value; renderUI shows "男" only for gender 1 and "女" for
     * any other value.
     */
    private val list: MutableList<SysType> = mutableListOf(SysType(1, "男"), SysType(2, "女"))

    override fun viewBinding(): View {
        binding = ActivityAccountInfoBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_account_info
    }

    override fun initView() {
        // Seeded from the stored client code so the dealer picker can receive the current dealer
        // id before the user picks a new one.
        selectedDealerId = UserDao.clientCode
        // 初始化 viewModel
        viewModel = viewModel(AccountInfoModel::class.java)
        // 修改性别
        binding?.clSex?.setOnClickListener {
            showSexChooseDialog()
        }
        // 修改业务类型
        binding?.clBuz?.setOnClickListener {
            showBuzChooseDialog()
        }

        // 修改手机号
        binding?.clPhone?.setOnClickListener {
            UserRouter.jumpToValidatePhoneActivity(binding?.tvPhone?.text?.toString(),0)
        }
        // 修改我的姓名
        binding?.clName?.setOnClickListener {
            UserRouter.jumpToUpdateNameActivity(binding?.tvName?.text?.toString())
        }

        // 当前经办人网点修改
        binding?.clDealer?.setOnClickListener {
            val intent = Intent(this,
                SelectDealerActivity::class.java)
            // The current id and the update flag are passed to SelectDealerActivity, which reports
            // its result through onActivityResult.
            intent.putExtra("selectedDealerId", selectedDealerId)
            intent.putExtra("update",true)
            // Request code 1000 must match the check in onActivityResult, or the returned dealer
            // is ignored.
            startActivityForResult(intent, 1000)
        }
    }

    private fun renderUI() {
        // 我的姓名
        val name = UserDao.name
        changeTextShow(name, binding?.tvName)
        // 手机号
        binding?.tvPhone?.text = UserDao.phone
        // 性别
        binding?.tvSex?.text = if (UserDao.gender == 1) "男" else "女"
        // 业务类型
        var sysTypeList = MainConfigInfoExt.getConfigInfo()?.sysTypeList
        try {
            // A null sysTypeList makes the !! throw; the catch below absorbs it and leaves the
            // business type text unchanged.
            if (sysTypeList?.isNotNullNotEmpty()!!) {
                // UserDao.type is treated as 1-based, so type 2 reads index 1; an out-of-range
                // type throws and is caught below.
                binding?.tvBuz?.text = sysTypeList[UserDao.type - 1].name
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
        // 注册时间
        binding?.tvRegisterTime?.text = UserDao.createdAt?.split(" ")?.get(0)

        // 业务经办网点
        var isNorEmpty = StringExt.isNotNullNorEmpty(UserDao.clientCode)
        // A null or empty client code shows "未选择" even if a client name is stored.
        binding?.tvDealer?.text = if (isNorEmpty) UserDao.clientName else "未选择"
        stuffView()
        // 刷新完界面发送事件
        EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_DRAWER_LAYOUT_VIEW, null));
    }

    override fun onResume() {
        super.onResume()
        // Repaints from UserDao on every resume instead of only once in initView.
        renderUI()
    }

    /**
     * 文字太长前端来控制换行
     */
    private fun changeTextShow(name: String?, tv: TextView?) {
        // A null name returns without touching the view, so the previous text stays.
        if (name == null) return
        if (StringExt.isNotNullNorEmpty(name)) {
            // Names of 14 or more characters are split after the 13th character, so a 15-character
            // name shows 13 characters then 2 on the next line, at 13dp; shorter names show on one
            // line at 14dp.
            if (name.length >= 14) {
                val before13 = name.substring(0, 13)
                val after13 = name.substring(13)
                tv?.text = """
                    $before13
                    $after13
                    """.trimIndent()
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13f)
            } else {
                tv?.text = name
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            }
        }
    }

    /**
     * 显示性别选择对话框
     */
    private fun showSexChooseDialog() {
        // The chosen row's code is sent as the gender, so picking position 0 sends "1".
        val dialog = CommonTypeSelectBottomShellDialog(list)
        dialog.addDialogTitle = "请选择性别"
        //回调监听
        dialog.selectPositionCallbackListener = { dialogView, position ->
            viewModel.updateAccountInfo(gender = list[position].code.toString(), clearDealer = false)
        }
        DialogFragmentUtils.showDialogSafely(dialog,supportFragmentManager, "sexChoose")
    }

    /**
     * 显示业务类型选择对话框
     */
    private fun showBuzChooseDialog() {
        val sysTypeList = MainConfigInfoExt.getConfigInfo()?.sysTypeList
        // With no sysTypeList in the config no dialog is built, and the null check below skips
        // showing it.
        val dialog = sysTypeList?.let { CommonTypeSelectBottomShellDialog(it) }
        dialog?.addDialogTitle = "请选择业务类型"
        //回调监听
        dialog?.selectPositionCallbackListener = { dialogView, position ->
            viewModel.updateAccountInfo(
                type = sysTypeList?.get(position)?.code.toString(),
                clearDealer = false
            )
        }
        if (dialog != null) {
            DialogFragmentUtils.showDialogSafely(dialog,supportFragmentManager, "buzChoose")
        }
    }

    /**
     * 选择经办人网点返回,修改信息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 20001 from request 1000 is handled; the dealer is read from the
        // "dealer" entry of the "bundle" extra.
        if (requestCode == 1000 && resultCode == 20001) {
            var bundle = data?.getBundleExtra("bundle")
            var dealerEntity = bundle?.getSerializable("dealer")
            if (dealerEntity != null && dealerEntity is DealerEntity) {
                selectedDealerId = dealerEntity.code
                viewModel.updateAccountInfo(clientCode = dealerEntity.code, clearDealer = false)
            } else {
                // A missing or non-DealerEntity result clears both the local id and the account's
                // dealer.
                selectedDealerId = null
                viewModel.updateAccountInfo(clearDealer = true)
            }
        }
    }

    override fun viewModelObserve() {
        // error 0 means success; a null response or any other error code only shows the failure
        // toast.
        viewModel.accountInfoEntity.observe(this, Observer { it1: BaseResponse<UserInfoEntity>? ->
            if (it1?.error == 0) {
                ToastUtils.showShort("修改成功")
                // The body must be saved before renderUI, since renderUI reads every value back
                // from UserDao.
                viewModel.updateUserInfoSp(it1.body)
                renderUI()
            } else {
                ToastUtils.showShort("修改失败")
            }
        })
    }

    /**
     * Fills the position, leader and department rows with labels and UserDao values; the area row
     * hides its value and shows an arrow that opens the area page.
     */
    private fun stuffView(){
        binding?.drawerPositionLayout?.drawerItemLeftView?.text = "当前职位"
        binding?.drawerPositionLayout?.drawerItemRightView?.text = UserDao.position
        binding?.drawerLeaderLayout?.drawerItemLeftView?.text = "上级领导"
        binding?.drawerLeaderLayout?.drawerItemRightView?.text = UserDao.leaderName
        binding?.drawerPeptLayout?.drawerItemLeftView?.text = "所在部门"
        binding?.drawerPeptLayout?.drawerItemRightView?.text = UserDao.deptName
        binding?.drawerAreaLayout?.drawerItemLeftView?.text = "我的区域"
        binding?.drawerAreaLayout?.drawerItemRightArrow?.visibility = View.VISIBLE
        binding?.drawerAreaLayout?.drawerItemRightView?.visibility = View.GONE
        binding?.drawerAreaLayout?.drawerItemLayout?.setOnClickListener {
            UserRouter.jump("/users/AreaAuthActivity")
        }
    }
}
