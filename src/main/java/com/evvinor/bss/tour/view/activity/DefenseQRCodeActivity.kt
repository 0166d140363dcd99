/*
 * Shows a route's QR code, built from a string that the model fetches for the current daily route
 * and the device's current location. When the screen opens it shows the loading dialog and asks
 * for the location. Each new location is stored in the `location` LiveData. Its observer copies
 * the coordinates into `qrData` and asks `model` for the code. The response is kept in
 * `currentJson` and drawn as a bitmap. A 16-second countdown then hides the refresh button until
 * it ends, and pressing the button repeats the same flow.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocationClient
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.countdown.CountDownTimerCallback
import com.evvinor.bss.sdk.countdown.applyCountDownTimer
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.QRCodeEntity
import com.evvinor.bss.tour.data.model.DefenseQRCodeModel
import com.evvinor.bss.tour.databinding.ActivityDefenseQRCodeBinding
import com.evvinor.middle.activity.getScanCodeImg
import com.evvinor.middle.amap.getCurrentLocationLatLng
import com.evvinor.middle.bean.Location
import com.evvinor.middle.bean.QRCodeData

class DefenseQRCodeActivity : BaseActivity() {
    private var binding: ActivityDefenseQRCodeBinding? = null

    /**
     * qrData and shopCount are public JvmFields so the generated injector can assign them from the
     * intent extras.
     */
    @JvmField
    var qrData: QRCodeData? = null

    @JvmField
    var shopCount: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_defense_q_r_code
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(): View {
        binding = ActivityDefenseQRCodeBinding.inflate(layoutInflater)
        return binding!!.root
    }

    private val loading: LoadingUtils by lazy { LoadingUtils() }
    private val location = MutableLiveData<Location>()

    override fun initView() {
        binding?.routeName?.text = qrData?.routeName
        binding?.routeShopCount?.text = "共${shopCount}家网点"
        binding?.refreshCode?.setOnClickListener {
            // Drops the previous code string before asking again. refreshData draws only when a
            // new string has arrived.
            currentJson = null
            getLocation()
            loading.show(this@DefenseQRCodeActivity)
        }
        loading.show(this)
        getLocation()
        // Fires for each location posted by getLocation, so every refresh tap that gets a location
        // sends exactly one new code request.
        location.observe(this) {
            // If no location value is present, the coordinates fall back to 0.0.
            qrData?.lat = location.value?.lat ?: 0.0
            qrData?.lng = location.value?.lng ?: 0.0
            // Without a dailyRouteId, no request is sent and the loading dialog shown above is
            // never hidden here.
            if (qrData?.dailyRouteId != null) {
                qrData?.let {
                    it.dailyRouteId?.let { dailyRouteId ->
                        it.lat?.toString()?.let { lat ->
                            it.lng?.toString()?.let { lng ->
                                model.getVisitingQRCode(
                                    QRCodeEntity(
                                        dailyRouteId,
                                        lat,
                                        lng
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Block screenshots and use full brightness while the code is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.attributes.screenBrightness = 1f
    }

    private val model: DefenseQRCodeModel by lazy {
        viewModel(this, DefenseQRCodeModel::class.java)
    }

    override fun viewModelObserve() {
        model.visitingQRCode.observe(this) {
            loading.hide()
            // Zero means success. Any other value shows the returned message, or the fixed
            // fallback text if it is null.
            if (it.error == 0) {
                currentJson = it.body.jsonStr
                refreshData()
                // Locks the refresh button for the countdown so a new code cannot be requested
                // right away.
                startTime()
            } else {
                ToastExt.show(it.message ?: "获取验证码失败")
            }
        }
    }

    fun getLocation() {
        AMapLocationClient(this).getCurrentLocationLatLng(this, 0L, {
            location.value = Location(it.latitude, it.longitude)
        }, {
            // A location failure ends the loading state, because no code request will follow.
            loading.hide()
            ToastExt.show(it)
        })
    }

    private fun refreshData() {
        if (currentJson != null) {
            // Converts the stored string into a QR bitmap on each successful response.
            binding?.routerScanCode?.setImageBitmap(getScanCodeImg(currentJson!!))
        }
    }

    private var currentJson: String? = null

    fun startTime() {
        binding?.countdown?.makeVisible()
        binding?.refreshCode?.makeGone()
        // Runs 16000 ms with 1000 ms ticks. Integer division turns, for example, 15999 ms left
        // into "15S", so the label counts down from about 15 to 1. onFinish then swaps the label
        // for the refresh button.
        this.applyCountDownTimer(16000, 1000, object : CountDownTimerCallback() {
            override fun onTick(millisUntilFinished: Long) {
                // The callback may run off the main thread, so view changes are posted to the UI
                // thread.
                runOnUiThread {
                    binding?.countdown?.text = "${(millisUntilFinished / 1000)}S后可刷新"
                }
            }

            override fun onFinish() {
                runOnUiThread {
                    binding?.countdown?.makeGone()
                    binding?.refreshCode?.makeVisible()
                }
            }
        })
    }
}
