/*
 * Shows one filtered list of the stored user's orders in a RecyclerView. The list type comes from
 * the fragment arguments, and the phone number from KvStore in onCreate. onCreateView reads the
 * city, creates the OrderDao, loads the orders and hands one of four list objects to an
 * OrderAdapter. onResume refills those same objects and notifies the adapter. Clicks on pending or
 * in-progress orders open a detail screen, and onCreateView requires the host to be a
 * ReviewOrderActivity.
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
import com.blankj.utilcode.util.NetworkUtils
import com.jalsanix.hcsj.adapter.OrderAdapter
import com.jalsanix.hcsj.databinding.FragmentReviewOrderListBinding
import com.jalsanix.hcsj.model.Order
import app.core.OrderDao
import app.netcheck.KvStore

/**
 * Bundle key that newInstance writes the list type under and onCreate reads it back from.
 */
private const val ARG_TYPE = "type"

/**
 * A simple [Fragment] subclass.
 * Use the [ReviewOrderListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ReviewOrderListFragment : Fragment(), OrderAdapter.OrderItemClickListener {
    /**
     * Decides which of the four lists onCreateView gives the adapter; a value other than "a" to
     * "d" matches no branch, so no adapter is set.
     */
    private var listType: String? = ""

    lateinit var binding :FragmentReviewOrderListBinding

    /**
     * After loadOrders, holds every queried order whose status is 1, 2 or 3, and the three status
     * lists are built from it.
     */
    private var allOrderList: MutableList<Order> = mutableListOf()

    /**
     * Created in onCreateView, so loadOrders can only run after that; onResume follows
     * onCreateView in the fragment lifecycle.
     */
    private lateinit var orderRepository: OrderDao

    private var loginPhone=""
    private var city="合肥"

    private val TAG = "ReviewOrderListFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listType = it.getString(ARG_TYPE)
        }
        // The phone number read here is passed to the query as the grab mobile on every load.
        loginPhone=KvStore.instance.getString("loginPhone")
    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewOrderListBinding.inflate(layoutInflater)
        binding.orderList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.orderList.setHasFixedSize(true)

        // The city is read again here and in onResume, so a value stored elsewhere takes effect on
        // the next load.
        city = KvStore.instance.getString("localtion")
        orderRepository = OrderDao(context = requireContext())

        loadOrders()

        Log.d(TAG,"allOrderList:${allOrderList}")

        // The banner is hidden only when the first load found at least one order with status 1 to
        // 3.
        val activity = activity as ReviewOrderActivity
        if (allOrderList.isNotEmpty()) {
            activity.hideBanner()
        }

        // The list object itself goes to the adapter, so later in-place refills by loadOrders
        // appear after notifyDataSetChanged without a new adapter.
        when (listType) {
            "a" -> binding.orderList.adapter = OrderAdapter(context, allOrderList,this)
            "b" -> binding.orderList.adapter = OrderAdapter(context, pendingOrderList,this)
            "c" -> binding.orderList.adapter = OrderAdapter(context, inProgressOrderList,this)
            "d" -> binding.orderList.adapter = OrderAdapter(context, finishedOrderList,this)

        }

        return binding.root
    }

    /**
     * Filled by loadOrders with the copies from allOrderList whose status is 1, 2 and 3
     * respectively.
     */
    var pendingOrderList: MutableList<Order> = mutableListOf()
    var inProgressOrderList: MutableList<Order> = mutableListOf()
    var finishedOrderList: MutableList<Order> = mutableListOf()

    fun loadOrders() {
        // The adapters hold these lists and every load (onCreateView, then each onResume) refills them,
        // so they are emptied in place first.
        allOrderList.clear(); pendingOrderList.clear(); inProgressOrderList.clear(); finishedOrderList.clear()

        // Orders are read only when NetworkUtils.isConnected() is true. Otherwise allOrderList stays empty and
        // nothing is added to the status lists.
        if (NetworkUtils.isConnected()) {
            // Rows for this phone and city; each kept row is copied into a new Order, with rowId
            // becoming the Order id.
            var orderList = orderRepository.queryByGrabMobileAndCity(loginPhone, city)

            orderList.map {
                // Only statuses 1, 2 and 3 are kept: an order with status 0 or 4 shows in no list,
                // not even the "a" list.
                if(it.status>0 && it.status<4) {
                    allOrderList.add(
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
                            it.status
                        )
                    )
                }
            }


        }


        // Splits allOrderList by status; each copy sets its status to the value just matched, so
        // it equals the source status.
        for(it1 in allOrderList){
            if(it1.status==1){
                pendingOrderList.add(
                    Order(
                        it1.id,
                        it1.orderId,
                        it1.city,
                        it1.connector,
                        it1.distance,
                        it1.start,
                        it1.end,
                        it1.carType,
                        it1.amount,
                        it1.mobile,
                        it1.date,
                        1
                    )
                )
            }
            else if(it1.status==2){
                inProgressOrderList.add(
                    Order(
                        it1.id,
                        it1.orderId,
                        it1.city,
                        it1.connector,
                        it1.distance,
                        it1.start,
                        it1.end,
                        it1.carType,
                        it1.amount,
                        it1.mobile,
                        it1.date,
                        2
                    )
                )
            }
            else if(it1.status==3){
                finishedOrderList.add(
                    Order(
                        it1.id,
                        it1.orderId,
                        it1.city,
                        it1.connector,
                        it1.distance,
                        it1.start,
                        it1.end,
                        it1.carType,
                        it1.amount,
                        it1.mobile,
                        it1.date,
                        3
                    )
                )
            }
        }

    }

    override fun onItemClick(position: Int, order: Order) {

        Log.d(TAG,"order:${order}")

        // Only pending (1) and in-progress (2) orders open the detail screen; a click on a
        // finished order (3) only logs it.
        if(order.status==1 || order.status==2) {
            //open order detail
            val intent = Intent(context, ReviewOrderDetailActivity::class.java)
            // The whole Order goes into the Intent, so the detail screen gets a copy of the order
            // rather than reloading it.
            intent.putExtra("order", order)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param listType The list to show: "a" all, "b" pending, "c" in progress, "d" finished.
         * @return A new instance of fragment ReviewOrderListFragment.
         */
        fun newInstance(listType: String) =
            ReviewOrderListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, listType)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        city = KvStore.instance.getString("localtion")
        loadOrders()
        // The whole list is redrawn, because the in-place refill gives no per-item change
        // information.
        binding.orderList.adapter?.notifyDataSetChanged()
    }
}
