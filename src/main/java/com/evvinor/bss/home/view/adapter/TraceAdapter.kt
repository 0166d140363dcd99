/*
 * Shows a timeline of visits as list rows, one TraceDataBean per row. The adapter builds every row
 * with the inner TraceViewHolder, which fills in start and end times, patrol-type labels, the stay
 * length and the shop details. It also measures the gap between this row and the one before it, so
 * the holder reads both its own bean and the adapter's whole data list. Both durations go through
 * handleTimeInterval, which splits milliseconds into hours and minutes and lets each caller choose
 * the text and a flag that drives the colour.
 */
package com.evvinor.bss.home.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.TraceDataBean
import com.evvinor.bss.home.databinding.ItemTraceBinding
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.router.route.RouteRouter

import kotlin.Pair

class TraceAdapter(val ctx: Context) : BaseRecvAdapter<TraceDataBean>(ctx) {

    private var test: MutableMap<Int, Pair<Int, Int>> = mutableMapOf()

    /**
     * Ignores viewType, so every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<TraceDataBean> {
        return TraceViewHolder(ctx)
    }

    inner class TraceViewHolder(val ctx: Context) : ItemBindingHolder<TraceDataBean, ItemTraceBinding>(ctx) {

        @SuppressLint("SetTextI18n")
        override fun bindView(data: TraceDataBean?, position: Int) {
            LogUtils.logD(msg = "jdoe $position")

            // A null bean or timestamp falls back to 0, which still gets formatted rather than
            // left blank.
            binding?.startTime?.text = dateFormat("HH:mm", data?.longStartAt ?: 0)
            binding?.endTime?.text = dateFormat("HH:mm", data?.longEndAt ?: 0)

            // Only patrolType 1 gets the green labels and background; any other value, or a null
            // bean, gets the blue-grey arrival and leaving labels.
            if (data?.patrolType == 1) {
                binding?.startName?.text = "开始登记"
                binding?.endName?.text = "完成"
                binding?.startName?.setTextColor(ContextCompat.getColor(ctx, R.color.public_90BC5D))
                binding?.endName?.setTextColor(ContextCompat.getColor(ctx, R.color.public_90BC5D))
                // The drawable is fetched twice so each label gets its own Drawable object rather
                // than sharing one.
                val linearGradient = ContextCompat.getDrawable(ctx, R.drawable.public_shape_f1f9e8_bg_radius_10) as GradientDrawable
                val linearGradient1 = ContextCompat.getDrawable(ctx, R.drawable.public_shape_f1f9e8_bg_radius_10) as GradientDrawable
                // Posted with zero delay, so the backgrounds are set on a later pass of the view's
                // message queue, after bindView returns; binding is read again when the runnable
                // runs.
                binding?.startName?.postDelayed({
                    binding?.startName?.background = linearGradient
                    binding?.endName?.background = linearGradient1
                }, 0)
            } else {
                binding?.startName?.text = "抵达"
                binding?.endName?.text = "离店"
                binding?.startName?.setTextColor(ContextCompat.getColor(ctx, R.color.public_7D8FAA))
                binding?.endName?.setTextColor(ContextCompat.getColor(ctx, R.color.public_7D8FAA))
                val linearGradient = ContextCompat.getDrawable(ctx, R.drawable.public_shape_eaf1fb_bg_radius_10) as GradientDrawable
                val linearGradient1 = ContextCompat.getDrawable(ctx, R.drawable.public_shape_eaf1fb_bg_radius_10) as GradientDrawable
                binding?.startName?.postDelayed({
                    binding?.startName?.background = linearGradient
                    binding?.endName?.background = linearGradient1
                }, 0)
            }

            // Example: a stay from 10:00 to 11:30 is 5,400,000 ms, which gives "90分钟" with flag
            // true, shown in dark text; under a minute gives flag false and red text.
            val stayTime = getStopTime(startTime = data?.longStartAt ?: 0, endTime = data?.longEndAt ?: 0)
            binding?.stopTime?.text = stayTime?.first
            binding?.stopTime?.setTextColor(
                ContextCompat.getColor(
                    ctx, if (stayTime?.second == true) {
                        R.color.public_1E1E1E
                    } else {
                        R.color.public_E62008
                    }
                )
            )

            val intervalTime = getIntervalTime(position)
            // A false flag (a gap of two hours or more, or under a minute) colours everything
            // after the three-character "间隔 " prefix orange; a true flag leaves plain text.
            if (intervalTime?.second == true) {
                binding?.intervalTime?.text = intervalTime.first
            } else {
                // At position 0 the pair is null, so the fallback is just the prefix and the span
                // is empty; that row's interval view is hidden below anyway.
                val string = intervalTime?.first ?: "间隔 "
                val spannableString = SpannableString(string)
                val color1 = ContextCompat.getColor(ctx, R.color.public_E66B08)
                spannableString.setSpan(ForegroundColorSpan(color1), 3, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding?.intervalTime?.text = spannableString
            }

            binding?.address?.text = data?.formattedAddress

            binding?.shopImg?.let {
                ImageLoader.loadImageSafely(it, data?.avatorUrl)
            }

            binding?.shopTitle?.text = data?.shopName
            binding?.shopCode?.text = data?.shopCode

            // The first row has no previous visit, so its interval view is hidden, and it is shown
            // again whenever a recycled holder binds a later position.
            if (position == 0) {
                binding?.intervalTime?.makeGone()
            } else {
                binding?.intervalTime?.makeVisible()
            }

            binding?.shopLayer?.setOnClickListener {
                // The click does nothing when shopId is null.
                data?.shopId?.let {
                    RouteRouter.jumpToStoreDetailActivity("0", it)
                }
            }
        }

        override fun setViewBinding(inflater: LayoutInflater): ItemTraceBinding {
            return ItemTraceBinding.inflate(inflater, parent, false)
        }

        /**
         * 计算间隔时间
         */
        private fun getIntervalTime(currentPosition: Int): Pair<String, Boolean>? {
            // Returns null for the first row because there is no previous item to measure from.
            if (currentPosition == 0) {
                return null
            }
            val preTime = this@TraceAdapter.data?.get(currentPosition - 1)?.longEndAt ?: 0
            val nowTime = this@TraceAdapter.data?.get(currentPosition)?.longStartAt ?: 0
            // Example: the previous visit ends at 09:00 and this one starts at 11:20, giving 2
            // hours 20 minutes and flag false. A zero or negative gap gives hours ≤ 0 and minutes
            // < 1, so it falls to the under-a-minute case.
            return handleTimeInterval(preTime, nowTime) { hours, minutes ->
                when {
                    hours >= 2 -> {
                        Pair("间隔 ${hours}小时${minutes}分钟", false)
                    }

                    hours > 0 -> {
                        Pair("间隔 ${hours}小时${minutes}分钟", true)
                    }

                    minutes < 1 -> {
                        Pair("间隔 少于1分钟", false)
                    }

                    else -> {
                        Pair("间隔 ${minutes}分钟", true)
                    }
                }
            }
        }

        /**
         * Flag is false only when the stay is under one minute; longer stays are shown as total
         * minutes, with hours folded in.
         */
        private fun getStopTime(startTime: Long, endTime: Long): Pair<String, Boolean> {
            return handleTimeInterval(startTime, endTime) { hours, minutes ->
                when {
                    hours == 0L && minutes < 1 -> {
                        Pair("少于1分钟", false)
                    }

                    else -> {
                        Pair("${(hours * 60 + minutes)}分钟", true)
                    }
                }
            }
        }

        /**
         * Integer division truncates, so leftover seconds are dropped. The second value is minutes
         * within the hour, from 0 to 59 for a non-negative difference.
         */
        private fun handleTimeInterval(
            startTime: Long,
            endTime: Long,
            handler: (hours: Long, minutes: Long) -> Pair<String, Boolean>,
        ): Pair<String, Boolean> {
            // 计算时间差（毫秒）
            val diffMillis = endTime - startTime

            // 转换为时分
            val hours = diffMillis / (1000 * 60 * 60)
            // Example: 8,100,000 ms gives hours 2, and the remaining 900,000 ms gives minutes 15.
            val minutes = (diffMillis - hours * 1000 * 60 * 60) / (1000 * 60)

            return handler(hours, minutes)
        }
    }
}
