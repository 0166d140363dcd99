/*
 * Shows one recognized photo with its editable list of detail rows and submits an appeal built
 * from that list. initView reads the serialized PhotoVO first, then initRv reads the other extras,
 * loads the image, fills the shared detailLists, binds the adapter and wires the add-goods and
 * submit buttons. Edits arrive as EventBus events in onMessageEvent: count changes apply at once,
 * typed counts wait for the keyboard to hide, and added goods become new rows. After every event
 * the header totals are recomputed from the list. Submitting calls the model, and viewModelObserve
 * turns the response into a toast, events and finish, or a dialog.
 */
package com.evvinor.bss.tour.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.SoftKeyBoardListener
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.Detail
import com.evvinor.bss.tour.data.entity.PhotoVO
import com.evvinor.bss.tour.data.entity.RecognizeDetailAddGoodsBean
import com.evvinor.bss.tour.data.entity.TourRecognizeAppealBean
import com.evvinor.bss.tour.data.model.TourAppealModel
import com.evvinor.bss.tour.databinding.ActivityRecognizeAddGoodsInfoBinding
import com.evvinor.bss.tour.event.RecognizeEvent
import com.evvinor.bss.tour.view.adapter.RecognizeDetailInfoAdapter
import com.evvinor.net.entity.BaseResponse
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArrayList

class RecognizeDetailInfoActivity : BaseActivity() {
    private var binding: ActivityRecognizeAddGoodsInfoBinding? = null

    /**
     * Read from the "photoId" extra in initRv; while it is null, confirming the submit dialog
     * sends nothing.
     */
    @JvmField
    var photoId: String? = null

    /**
     * Only whether it is null is used: non-null selects appeal type 2, the smart-photo refresh
     * event and the first expired-date message; null selects type 1 and the others.
     */
    @JvmField
    var imgId: String? = null

    /**
     * Set in initView before initRv runs; when it is absent, no image is loaded and the list
     * starts empty.
     */
    private var bean: PhotoVO? = null
    /**
     * Pending edit from RECOGNIZE_INPUT_COUNT, held until the keyboard hides; null means nothing
     * is waiting.
     */
    var recognizeEvent: RecognizeEvent? = null
    private lateinit var mAdapter: RecognizeDetailInfoAdapter

    /**
     * One list shared by the adapter, the add-goods intent and the appeal parameter, so every edit
     * here is what gets submitted; copy-on-write iteration means forEachIndexed never sees a
     * concurrent modification.
     */
    @kotlin.jvm.JvmField
    var detailLists: CopyOnWriteArrayList<Detail?> = CopyOnWriteArrayList<Detail?>()
    /**
     * Created on first access, which is the observer registration or the first submit.
     */
    val model: TourAppealModel by lazy { viewModel(TourAppealModel::class.java) }

    override fun layoutId(): Int {
        return R.layout.activity_recognize_add_goods_info
    }

    override fun viewBinding(): View? {
        binding = ActivityRecognizeAddGoodsInfoBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Derived from detailLists: skuCount is the row count and arrangeCount the sum of num; rows
     * with num 3 and 2 give skuCount 2 and arrangeCount 5.
     */
    var skuCount = 0
    var arrangeCount = 0
    private fun initRv() {
        val intent: Intent = intent
        photoId = intent.getStringExtra("photoId")
        imgId = intent.getStringExtra("imgId")
        val photoType = intent.getStringExtra("photoType")
        // mAdapter is lateinit and is first assigned here, so every later setData call depends on
        // initRv having run.
        mAdapter = RecognizeDetailInfoAdapter(this)
        binding?.rvSku?.setAdapter(mAdapter)
        onSoftKeyBoardListener()
        // On failure the placeholder background is shown; on success the detail data and bitmap
        // width are handed to the view before the bitmap itself is set.
        bean?.let {
            it.url?.let { it1 ->
                ImageLoader.loadBitmapSafely(it1, this, {
                    binding?.ivRecognizeDetail?.setBackgroundResource(R.mipmap.icon_image_none)

                }, {
                    binding?.ivRecognizeDetail?.detail = bean?.detail
                    binding?.ivRecognizeDetail?.originalDetail = bean?.originalDetail

                    binding?.ivRecognizeDetail?.imageMeasureWidth = it.width
                    binding?.ivRecognizeDetail?.setImageBitmap(it)
                })
            }
        }

        // addAllAbsent skips rows already contained in the list by equals, so a row is not added
        // twice.
        detailLists?.addAllAbsent(bean?.detail ?: emptyList())
        mAdapter.setData(detailLists)
        // The first header uses the bean's own skuNum and totalNum; after the first event it is
        // replaced by values computed from the list.
        binding?.tvRecognizeResult?.text =
            "申诉SKU总数：" + bean?.skuNum + "    申诉排面数：" + bean?.totalNum
        binding?.tvRecognizeAppealAddGoods?.setOnClickListener(View.OnClickListener {
            val intent =
                Intent(this@RecognizeDetailInfoActivity, RecognizeDetailAddGoodsActivity::class.java)
            // The shared list goes out as a Serializable extra, with photoType forwarded alongside
            // it.
            intent.putExtra("detailLists", detailLists!!)
            intent.putExtra("photoType",photoType)
            startActivity(intent)
        })
        binding?.recognizeBottomView?.setOnClickListener {

            CommonAlertDialog().setRightButtonText("确定")
                .setLeftButtonText("取消")
                .setTitle("确定要提交申诉吗？")
                .setMessage("若申诉被驳回可重新发起，申诉通过后则不能再次发起。")
                .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
                    override fun onClick(dialog: CommonAlertDialog) {
                        dialog.dismissAllowingStateLoss()
                        var param: TourRecognizeAppealBean? = null
                        // Requires a photoId and a non-empty list; otherwise the dialog closes and
                        // no request is made.
                        if (photoId != null && isNotNullNotEmpty(detailLists)) {

                            arrangeCount = detailLists.sumOf { it?.num!! }
                            skuCount = detailLists.size

                            // Counts are sent as strings. For example, a photo with imgId set and
                            // rows of num 3 and 2 gives type 2, actualLittlesku "2" and
                            // actualTotalNum "5".
                            param=TourRecognizeAppealBean(photoDetailId =  photoId!!, actualLittlesku = skuCount.toString(), actualTotalNum = arrangeCount.toString(), skuDetailList = detailLists, type = if (imgId!=null) 2 else 1)
                            model.photoRecognizeAppeal(param)

                        }
                    }
                })
                .setOnLeftButtonClickListener(object : CommonAlertDialog.OnLeftButtonClickListener {
                    override fun onClick(dialog: CommonAlertDialog) {
                        dialog.dismissAllowingStateLoss()
                    }
                })
                .show(supportFragmentManager)
        }
    }


    /**
     * error 0 means success, 20245 shows the expired-date dialog, and anything else shows a toast
     * with the server message or a fallback text.
     */
    override fun viewModelObserve() {
        super.viewModelObserve()
        model.photoRecognizeAppeal.observe(this, object : Observer<BaseResponse<*>?> {
            override fun onChanged(it: BaseResponse<*>?) {
                if (it!=null&&it.error == 0) {
                    ToastExt.show("提交申诉成功")

                    // Notifies the recognize fragment first, then posts the refresh event chosen
                    // by imgId, and only then finishes.
                    EventBus.getDefault().post(EventEntity(EventFlag.TOUR_RECOGNIZE_APPEAL_CALL_RECOGNIZE_FRAGMENT, null))

                    if (imgId!=null) EventBus.getDefault().post(EventEntity(EventFlag.TOUR_RECOGNIZE_SMART_PHOTO_CALL_REFRESH, null))
				else EventBus.getDefault().post(EventEntity(EventFlag.TOUR_RECOGNIZE_APPEAL_CALL_REFRESH, null))



                    finish()
                } else if (it!=null&&it.error == 20245) {

                    // Both dialogs have only a confirm button and differ only in the message text,
                    // which is chosen by imgId.
                    if (imgId!=null)
                    CommonAlertDialog().setRightButtonText("确定")
                        .setTitle("已超过可申诉日期")
                        .setMessage("照片拍摄时间在7天内且在当月最后一天24点前，可发起申诉，超过后不可发起申诉。")
                        .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
                            override fun onClick(dialog: CommonAlertDialog) {
                                dialog.dismissAllowingStateLoss()
                            }
                        })
                        .show(supportFragmentManager)
else
                        CommonAlertDialog().setRightButtonText("确定")
                            .setTitle("已超过可申诉日期")
                            .setMessage("巡店记录创建后在当月最后一天24点前可发起申诉，超过后不可发起申诉。")
                            .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
                                override fun onClick(dialog: CommonAlertDialog) {
                                    dialog.dismissAllowingStateLoss()
                                }
                            })
                            .show(supportFragmentManager)

                } else {
                    ToastExt.show(it?.message ?: "提交申诉失败")
                }
            }
        })

    }


    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.RECOGNIZE_CHANGE_COUNT -> {
                recognizeEvent = event?.data as? RecognizeEvent
                // A count of 0 removes the row at position. Any other count marks the row as
                // changed and stores the count, so count 4 at position 1 sets the second row's num
                // to 4.
                val position = recognizeEvent?.position ?: 0
                val count = recognizeEvent?.count ?: 0
                if (count == 0) {
                    detailLists?.removeAt(position)
                } else {
                    detailLists?.forEachIndexed { index, any ->
                        if (index == position) {
                            any?.changeNumber = true
                            any?.num = count
                        }
                    }
                }
                // Applied here, so the keyboard hide has nothing left to commit.
                recognizeEvent = null
                mAdapter.setData(detailLists)
            }
            EventFlag.RECOGNIZE_INPUT_COUNT -> {
                // Only stored here; keyboardHide applies it later.
                recognizeEvent = event?.data as? RecognizeEvent
            }
            EventFlag.RECOGNIZE_GOODS_CALL_BACK -> {
                (event?.data as List<RecognizeDetailAddGoodsBean?>?)?.forEach {
                    // Each picked good becomes a new row with num 1 and changeNumber false, so it
                    // adds 1 to arrangeCount.
                    val emptySkuBeanList = Detail(it?.name ?: "", 1, changeNumber = false, code = it?.code)
                    detailLists?.add(emptySkuBeanList)
                }
                mAdapter.setData(detailLists)
			}

        }

        // This runs after every event, including flags not matched above, and it overwrites the
        // header set from the bean.
        arrangeCount = detailLists.sumOf { it?.num!! }
        skuCount = detailLists.size
        binding?.tvRecognizeResult?.text =
            "申诉SKU总数：" + skuCount + "    申诉排面数：" + arrangeCount
    }


    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun initView() {
        // Must come before initRv, which reads bean to load the image and fill the list.
        bean = intent?.getSerializableExtra("bean") as PhotoVO?
        initRv()
    }

    /**
     * Registered once, from initRv.
     */
    private fun onSoftKeyBoardListener() {
        SoftKeyBoardListener.setListener(
            this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    if (LogUtils.isDebug()) LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "keyBoardShow"
                    )
                }

                override fun keyBoardHide(height: Int) {
                    if (LogUtils.isDebug()) LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "keyBoardShow StoreCartActivity"
                    )
                    // Commits the count typed into a row (stored by 80002) when the keyboard
                    // closes, the same way 80001 applies it; once applied it is cleared, so a hide
                    // with no new input changes nothing.
                    val position = recognizeEvent?.position ?: return
                    val count = recognizeEvent?.count ?: return
                    recognizeEvent = null
                    // Same rules as RECOGNIZE_CHANGE_COUNT, but the header totals are not
                    // recomputed here; they refresh on the next event.
                    if (count == 0) {
                        detailLists?.removeAt(position)
                    } else {
                        detailLists?.forEachIndexed { index, any ->
                            if (index == position) {
                                any?.changeNumber = true
                                any?.num = count
                            }
                        }
                    }
                    mAdapter.setData(detailLists)
                }
            })
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }


}
