/*
 * Shows WeChat sharing instructions, with selected phrases coloured inside two fixed sentences.
 * initView wraps msg1 and msg2 in SpannableStrings, applies textSpan twice to each with the same
 * colour resource, and puts the results into wechatText2 and wechatText3.
 */
package com.evvinor.bss.workbench.views.act

import android.text.SpannableString
import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.textSpan
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.ActivityWechatShareBinding

class WechatShareActivity : BaseActivity() {

    private var binding: ActivityWechatShareBinding? = null

    override fun layoutId(): Int {
        return R.layout.activity_wechat_share
    }

    override fun viewBinding(): View? {
        binding = ActivityWechatShareBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        // textSpan receives the full sentence, the phrase to mark and a colour; reviseMsg1 is a
        // phrase taken from msg1.
        val spannableString2 = SpannableString(msg1)
        spannableString2.textSpan(
            msg1,
            reviseMsg1,
            this@WechatShareActivity.resources.getColor(R.color.public_2D74DB)
        )
        spannableString2.textSpan(
            msg1,
            reviseMsg1_1,
            this@WechatShareActivity.resources.getColor(R.color.public_2D74DB)
        )
        // If binding is null, the safe calls leave the text view untouched.
        binding?.wechatText2?.text = spannableString2

        val spannableString3 = SpannableString(msg2)
        spannableString3.textSpan(
            msg2,
            reviseMsg2,
            this@WechatShareActivity.resources.getColor(R.color.public_2D74DB)
        )
        spannableString3.textSpan(
            msg2,
            reviseMsg2_1,
            this@WechatShareActivity.resources.getColor(R.color.public_2D74DB)
        )
        binding?.wechatText3?.text = spannableString3

    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * reviseMsg1 and reviseMsg1_1 are phrases taken from msg1, and reviseMsg2 and reviseMsg2_1 are
     * phrases taken from msg2. Editing a sentence means keeping its matching phrases identical to
     * the text they mark.
     */
    companion object {
        const val msg1 =
            "2、使用网点登记时添加的元气订货小程序登录人的手机号可以直接登录并关联到相应网点，业务员可以在网点详情-合作信息中添加和修改登录人信息；"
        const val msg2 = "3、使用网点登记时填写的老板手机号及业务联系人手机号可直接登录元气订货；"
        const val reviseMsg1 = "元气订货小程序登录人"
        const val reviseMsg1_1 = "网点详情-合作信息"
        const val reviseMsg2 = "老板手机号"
        const val reviseMsg2_1 = "业务联系人手机号"
    }
}
