/*
 * Shows one store match record loaded by matchErpMappingId and, when isCanEdit is true, lets the
 * user cancel it. initView sets the visibility of the submit button and tips, starts the detail
 * query, and wires the submit button to a confirmation dialog. That dialog's right button shows a
 * loading overlay and calls cancelStoreMatch. viewModelObserve fills the header views from the
 * detail result only when its error is 0. Every cancel outcome hides the overlay: success shows a
 * toast, posts two refresh events and finishes the activity, and any failure shows a toast with a
 * message.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.StoreMatchDetailModel
import com.evvinor.bss.route.databinding.ActivityStoreMatchDetailBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import org.greenrobot.eventbus.EventBus

class StoreMatchDetailActivity : BaseActivity() {

    /**
     * The generated injector fills this from the extra of the same name. The same value goes to
     * both the detail query and the cancel call.
     */
    @JvmField
    var matchErpMappingId: String = ""

    /**
     * When false, the submit button and tips are hidden, so the user cannot open the cancel dialog
     * from this screen.
     */
    @JvmField
    var isCanEdit: Boolean = false

    private val loading: LoadingUtils by lazy {
        LoadingUtils()
    }

    /**
     * viewBinding sets this. Until then it is null, and every access below uses safe calls that do
     * nothing.
     */
    private var binding: ActivityStoreMatchDetailBinding? = null

    private val model: StoreMatchDetailModel by lazy {
        viewModel(this, StoreMatchDetailModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_match_detail
    }

    override fun initView() {
        if (this.isCanEdit) {
            binding?.matchSubmit?.makeVisible()
            binding?.matchDetailTips?.makeVisible()
        } else {
            binding?.matchSubmit?.makeGone()
            binding?.matchDetailTips?.makeGone()
        }

        // Runs every time initView runs. The result arrives through storeMatchDetailInfo in
        // viewModelObserve.
        model.queryStoreMatchDetailInfo(matchErpMappingId)

        binding?.matchSubmit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CommonAlertDialog()
                    .setTitle("\u786e\u5b9a\u8981\u53d6\u6d88\u5339\u914d\u5417\uff1f")
                    .setMessage("\u53d6\u6d88\u5339\u914d\u540e\u7f51\u70b9\u5c06\u65e0\u6cd5\u6b63\u5e38\u8ba2\u8d27\u3002")
                    .setTitleColor(R.color.public_E62008)
                    .setLeftButtonText("\u53d6\u6d88")
                    .setRightButtonText("\u786e\u5b9a")
                    .setOnLeftButtonClickListener { dialog -> dialog.dismissAllowingStateLoss() }
                    .setOnRightButtonClickListener { dialog ->
                        dialog.dismissAllowingStateLoss()
                        // The overlay stays up until cancelStoreMatchResult or
                        // cancelStoreMatchResultError hides it.
                        loading.show(this@StoreMatchDetailActivity, "\u6b63\u5728\u53d6\u6d88\u5339\u914d")
                        model.cancelStoreMatch(matchErpMappingId)
                    }.show(supportFragmentManager)
            }
        })
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreMatchDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        // A nonzero error is ignored, so the views keep whatever the layout shows.
        model.storeMatchDetailInfo.observe(this,
            Observer { response ->
                if (response.error == 0) {
                    // body may be null. In that case each this?. gives null, which clears the
                    // texts and passes a null URL to the image loader.
                    response.body.apply {
                        binding?.matchHeaderIcon?.let { ImageLoader.loadImageSafely(it, this?.erpAvatorUrl) }
                        binding?.matchStoreName?.text = this?.erpName
                        binding?.matchBossName?.text = this?.erpBoss
                        binding?.matchBossPhoneName?.text = this?.erpBossMobile
                    }
                }
            })
        model.cancelStoreMatchResult.observe(this, Observer { response ->
            loading.hide()
            // The overlay was already hidden above, so it is gone whichever branch runs.
            if (response.error == 0) {
                ToastExt.show("\u53d6\u6d88\u6210\u529f")
                // Notify other screens that the match was cancelled
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_MATCH_LIST_DETAIL, null))
                // Both events carry no payload, and each flag tells its receivers to reload.
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_COOPERATION_DETAIL, null))
                this@StoreMatchDetailActivity.finish()
            } else {
                // A fixed fallback text goes to nonNull for when the response has no message.
                ToastExt.show(response.message.nonNull("\u53d6\u6d88\u5931\u8d25"))
            }
        })

        // This covers a failed cancel that produces no response. It hides the overlay too, so the
        // overlay is not left showing.
        model.cancelStoreMatchResultError.observe(this, Observer { e ->
            loading.hide()
            ToastExt.show(e?.message.nonNull("\u53d6\u6d88\u5931\u8d25"))
        })
    }
}
