/*
 * Shows either a prompt tied to the user's review status or a pull-to-refresh list of local orders
 * for their city. onResume reloads the login flag, cached status and city from KvStore, then
 * loadReviewStatus may fetch the status remotely, store it and call showStatusView, which switches
 * the header prompt or, for status 2, loads orders. loadOrders reads records through OrderDao,
 * handleOrders keeps only status-0 records as Order rows in displayedOrders, and the adapter is
 * given that list. Tapping the header text leads to login or registration, and tapping a row opens
 * the detail screen when online.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jalsanix.common.factory.ReviewFactory
import com.jalsanix.common.factory.ReviewStatusCallBack
import com.jalsanix.common.model.ReviewStatus
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.adapter.OrderAdapter
import com.jalsanix.hcsj.databinding.FragmentReviewOrderBinding
import com.jalsanix.hcsj.model.Order
import app.core.OrderDao
import app.netcheck.KvStore

/**
 * Passed to OrderAdapter as its row click listener, so taps on rows arrive in onItemClick.
 */
class ReviewOrderFragment : Fragment(), OrderAdapter.OrderItemClickListener {

    private lateinit var binding: FragmentReviewOrderBinding
    /**
     * Codes follow showStatusView (0 to 3). Starts at 0 and changes only in onResume and in the
     * remote lookup's success callback.
     */
    private var reviewStatus = 0
    private var isLoggedIn = false
    private lateinit var adapter: OrderAdapter
    private lateinit var orderRepository: OrderDao
    private var logTag = "ReviewOrderFragment"
    /**
     * Replaced in onResume by the stored "localtion" value, which may be null, so this default
     * applies only before the first resume.
     */
    private var location: String? = "合肥"
    private var orderList = listOf<OrderDao.Order>()

    /**
     * Rows shown by the adapter, filled by handleOrders.
     */
    private var displayedOrders = ArrayList<Order>()

    var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewOrderBinding.inflate(layoutInflater)
        orderRepository = OrderDao(requireContext())
        // 通过 KV 存储读取是否登录标记
        isLoggedIn = KvStore.getBoolean("isLogin")
        binding.titleText.setOnClickListener {
            // The flag is read at tap time, so it reflects the latest onResume. Logged in with
            // status 0 or 3 opens registration, logged in with any other status does nothing, and
            // logged out opens login.
            val intent = if (isLoggedIn) {
                // 条件一：isLogin = true 且 reviewStatus = 0（未认证）或 reviewStatus = 3（认证失败） -> 跳转认证页面
                if (reviewStatus == 0 || reviewStatus == 3) {
                    Intent(context, RegisterActivity::class.java)
                } else {
                    return@setOnClickListener
                }
            } else {
                // 条件二：isLogin = false -> 跳转登录页面
                Intent(context, LoginActivity::class.java)
            }
            startActivity(intent)

        }

        // 设置 RecyclerView
        binding.orderList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.orderList.setHasFixedSize(true)
        // onCreateView runs before onResume, so on the first view creation reviewStatus is still 0
        // and this branch runs only when the view is rebuilt after a resume has stored 2.
        if (reviewStatus == 2) {
            orderList = orderRepository.queryByCity(location)
            handleOrders(orderList)
        }


        // The adapter starts with the current displayedOrders instance; later reloads hand over
        // their new list through setItems.
        adapter = OrderAdapter(context, displayedOrders, this)
        binding.orderList.adapter = adapter

        // 设置下拉刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // loadOrders is what clears isRefreshing. When NetworkUtils.isConnected() is false it is skipped, so the
            // spinner must be stopped here.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort("网络不可用")
                binding.refreshLayout.isRefreshing = false
            } else {
                // Passed as a manual refresh, so an empty result shows a toast; loadOrders also
                // stops the spinner.
                loadOrders(true)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        reviewStatus = KvStore.getInt("isReview")
        Log.d(logTag, "ReviewOrderFragment 的 isReview:${reviewStatus}")
        // 检查登录状态和审核状态
        isLoggedIn = KvStore.getBoolean("isLogin")

        location = KvStore.getString("localtion")

        loadReviewStatus()
        // Uses the cached status read above, not the lookup's result; if that lookup succeeds with
        // 2, showStatusView loads again, and because each load rebuilds displayedOrders, rows are
        // not doubled.
        if (reviewStatus == 2) {
           loadOrders()
        }
    }

    fun loadReviewStatus() {

        phone = KvStore.getString("loginPhone") ?: ""

        Log.d(logTag, "phone:${phone}")

        // 手机号为空或为指定号码时不查询认证状态，直接使用本地 reviewStatus 展示视图
        if (phone.isEmpty() || phone == "13000000000") {
            showStatusView(reviewStatus)
            return
        }
        // On success the result overwrites both the field and the stored "isReview", so the next
        // onResume starts from it.
        val reviewFactory = ReviewFactory(requireContext())
        reviewFactory.getReviewInfo(phone, object : ReviewStatusCallBack {
            override fun onSuccess(status: ReviewStatus) {
                reviewStatus = status.status
                // 保存到本地
                KvStore.putInt("isReview", status.status)
                // 显示相应状态视图
                showStatusView(reviewStatus)

            }

            override fun onError(e: String?) {
                // On error only a log line is written; the view and the stored status keep their
                // previous values.
                Log.d(logTag, "error:${e}")
            }
        })
    }


    /**
     * Appends to displayedOrders without clearing it, so callers must reset the list first. For
     * example, five records with two of status 0 add two rows. When NetworkUtils.isConnected() is false nothing is
     * added.
     */
    fun handleOrders(records: List<OrderDao.Order>) {
        // Offline, no rows are added and a toast is shown; loadOrders then sees an empty list and
        // shows the placeholder.
        if (NetworkUtils.isConnected()) {
            records.forEach {
                if(it.status == 0){
                    // Only status-0 records become rows, and every row is built with 0 as its last
                    // argument.
                    displayedOrders.add(
                        Order(
                            it.rowId,
                            it.orderId,
                            it.city,
                            it.connector,
                            it.distance,
                            it.start,
                            it.end,
                            it.carType,
                            it.amount,
                            it.mobile,
                            it.date,
                            0
                        )
                    )
                }
            }
        } else {
            ToastUtils.showShort("网络不可用")
        }
        // Only hides the placeholder views; showing them again is left to loadOrders and the
        // status views.
        if (!displayedOrders.isEmpty()) {
            binding.listContainer.visibility = View.GONE
            binding.statusIcon2.visibility = View.GONE
        }

    }


    /**
     * 根据审核状态切换界面
     * 0：未认证 —— 提示去认证
     * 1：审核中 —— 提示审核中
     * 2：审核成功 —— 隐藏提示并加载订单列表
     * 3：审核失败 —— 提示重新认证
     */
    fun showStatusView(status: Int) {
        // Any other value leaves the current views unchanged.
        when (status) {
            0 -> showNotVerifiedView()
            1 -> showReviewingView()
            2 -> showLoadingView()
            3 -> showReVerifyView()
        }
    }

    fun showNotVerifiedView() {

        binding.titleText.text = "去认证"
        binding.headerLayout.visibility = View.VISIBLE
        binding.subtitleText.text = "请先完成信息认证"
        binding.refreshLayout.visibility = View.GONE
        binding.statusIcon2.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    /**
     * 加载订单并过滤
     * manualRefresh：true 表示用户主动刷新，无数据时弹 Toast；false 表示自动加载，不弹 Toast
     */
    fun loadOrders(manualRefresh: Boolean = false) {
        orderList = ArrayList()
        // 从本地查询订单
        orderList = orderRepository.queryByCity(location)

        // 清空旧数据
        displayedOrders = ArrayList<Order>()

        // Rebuilds rows from the fresh records into the empty list created just above.
        handleOrders(orderList)

        // 刷新完成后处理
        if (displayedOrders.isEmpty() && manualRefresh) {
            // 仅当用户主动刷新且无数据时弹 Toast
            ToastUtils.showShort("目前暂无新订单")
        }
        // Needed because displayedOrders is now a different instance from the one the adapter was
        // built with.
        adapter.setItems(displayedOrders)
        // 收起“正在刷新”状态

        binding.refreshLayout.isRefreshing  = false

        // With no rows, listContainer and statusIcon2 with drawable y are shown, whether the cause
        // was no status-0 records or no network.
        if (displayedOrders.isEmpty()) {
            binding.listContainer.visibility = View.VISIBLE
            binding.statusIcon2.setImageResource(R.drawable.y)
            binding.statusIcon2.visibility = View.VISIBLE
        }
    }

    fun showReviewingView() {
        binding.headerLayout.visibility = View.VISIBLE
        binding.subtitleText.text = "请先完成信息认证"
        binding.titleText.text = "审核中"
        binding.refreshLayout.visibility = View.GONE
        binding.statusIcon2.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    fun showLoadingView() {
        binding.headerLayout.visibility = View.GONE
        // Orders load before the refresh layout is made visible, and the header stays hidden while
        // the list is shown.
        loadOrders()
        binding.refreshLayout.visibility = View.VISIBLE
    }

    fun showReVerifyView() {
        binding.headerLayout.visibility = View.VISIBLE
        binding.subtitleText.text = "请重新认证"
        binding.titleText.text = "重新认证"
        binding.refreshLayout.visibility = View.GONE
        binding.statusIcon2.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }


    override fun onItemClick(position: Int, order: Order) {

        // Navigation is blocked when NetworkUtils.isConnected() is false. The Order goes into the intent as an extra,
        // so it must be Serializable or Parcelable.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用")
            return
        }

        val intent = Intent(context, ReviewOrderDetailActivity::class.java)
        intent.putExtra("order", order)
        startActivity(intent)


    }
}
