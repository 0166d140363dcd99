/*
 * Shows a paged, pull-to-refresh list of messages backed by MessageModel, and when a message is
 * tapped it opens a related screen and marks the message read. initView builds the adapter and
 * wires the refresh and load-more callbacks, each of which asks the model for a page, while
 * onResume reloads page 1. Three LiveData observers close the loop: query results feed the
 * recycler view along with the last-page flag, errors hand the adapter to the view's error
 * handling, and a successful read clears the list and reloads page 1.
 */
package com.evvinor.bss.home.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.MessageBean
import com.evvinor.bss.home.data.entity.MessageChildBean
import com.evvinor.bss.home.data.model.MessageModel
import com.evvinor.bss.home.databinding.ActivityMessageBinding
import com.evvinor.bss.home.view.adapter.MessageAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.StringExt.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.middle.router.OutRouter
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 消息列表
 */
class MessageActivity : BaseActivity() {
    /**
     * Assigned in viewBinding; until then every binding?. call here does nothing.
     */
    private var binding: ActivityMessageBinding? = null
    private var adapter: MessageAdapter? = null
    /**
     * Created on first use, so the callbacks and observers all share this one model instance.
     */
    private val messageModel by lazy {
        viewModel(MessageModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.activity_message
    }

    override fun initView() {
        adapter = MessageAdapter(this)
        // Runs before the click listener is attached; inside it, autoRefresh is requested before
        // the refresh listener is registered.
        recyclerViewLoadRefresh()
        adapter?.onItemClickListener = object : OnItemClickListener<MessageChildBean?> {
            override fun onItemClickListener(view: View, o: MessageChildBean?, position: Int) {
                // Only messages with messageType 2 and a non-empty operateId navigate, and type
                // picks the target. For example, type 1 opens order detail with the current user
                // id plus operateId as orderId, and type 5 opens photo detail with operateId as
                // the third argument.
                if (o?.messageType == 2 && o.operateId.isNotNullNorEmpty()) {
                    if (o.type == 1) {
                        //跳转订单详情
                        val intent = Intent(activity, OrderDetailActivity::class.java)
                        intent.putExtra("userId", UserDao.getId())
                        intent.putExtra("orderId", o.operateId)
                        startActivity(intent)
                    } else if (o.type == 2) {
                        // The non-null assertion relies on the operateId check above.
                        OutRouter.jump2TourDetail(o.operateId!!)
                    } else if (3 == o.type) {
                        if (o.operateId.isNotNullNorEmpty()) {
                            RouteRouter.jump2CostSignActivity(o.operateId)
                        }
                    } else if (4 == o.type) {

                    } else if (5 == o.type) {
                        OutRouter.jump2PhotoDetailActivity("", "", o.operateId)
                    }
                }
                // Runs for every tapped message that has a messageId, whether or not it navigated.
                o?.messageId?.let { messageModel?.readMessage(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the screen comes to the foreground, including the first
        // time it is shown.
        messageModel?.queryMessages(1)
    }

    override fun viewBinding(): View {
        return ActivityMessageBinding.inflate(layoutInflater).also { binding = it }.root
    }

    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.customEmptyView(R.layout.empty_message_layout)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                messageModel?.queryMessages(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number comes from the recycler view's own counter; if the binding or
                // the view is missing, no request is made.
                val pageNum = binding?.recyclerView?.currentPage ?: return
                messageModel?.queryMessages(pageNum)
            }
        })
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        messageModel?.queryMessages?.observe(this,
                object : Observer<BaseResponse<MessageBean>?> {
                    override fun onChanged(response: BaseResponse<MessageBean>?) {
                        // If the response has no body or no isLastPage value, false is passed as
                        // the fallback.
                        binding?.recyclerView?.setLastPage(
                                nonNull(
                                        response?.body
                                                ?.isLastPage,
                                        false
                                )
                        )
                        if (adapter != null) {
                            // A list that fails the safe cast to MutableList is passed as null.
                            binding?.recyclerView?.handlerSuccess(
                                    adapter as BaseRecvAdapter<MessageChildBean>,
                                    response?.body?.list as? MutableList<MessageChildBean>
                            )
                        }
                    }

                })
        messageModel?.error?.observe(this, object : Observer<Error?> {
            override fun onChanged(e: Error?) {
                if (adapter != null) {
                    // Only the adapter is passed; the error object itself is not used.
                    binding?.recyclerView?.handlerError(adapter!!)
                }
            }
        })
        messageModel?.readMessage?.observe(this, object : Observer<BaseResponse<MessageBean>?> {
            override fun onChanged(response: BaseResponse<MessageBean>?) {
                // An error code of 0 counts as success. The list is emptied before page 1 is
                // requested again, so the reloaded page starts from an empty list.
                if (response?.error == 0) {
                    binding?.recyclerView?.adapter?.setData(ArrayList())
                    messageModel?.queryMessages(1)
                }
            }
        })
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
