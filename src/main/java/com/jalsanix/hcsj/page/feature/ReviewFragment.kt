/*
 * Shows a driver's certification state, the masked login phone and the current city, and sends
 * taps to other screens through one result launcher. State lives in KvStore under "isReview",
 * "loginPhone", "localtion" and "isLogin". loadReviewStatus refreshes the status from
 * ReviewFactory on each resume, then stores it and redraws the view through updateUiForStatus.
 * grabNewOrders tops up the local OrderDao table so the current city holds up to three orders with
 * status 0, picking random candidates from OrderListViewModel.orderList. Interstitial ads appear
 * when the view is created, unless "isShowMainBase" is set, and after a launched screen returns
 * RESULT_OK with showBackAd true.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.jalsanix.common.factory.ReviewFactory
import com.jalsanix.common.factory.ReviewStatusCallBack
import com.jalsanix.common.model.ReviewStatus
import com.jalsanix.hcsj.databinding.FragmentReviewBinding
import com.jalsanix.hcsj.model.Order
import com.jalsanix.hcsj.model.OrderListViewModel
import com.jalsanix.hcsj.page.Main2Activity
import app.core.OrderDao
import app.netcheck.KvStore
import ads.AdHelper
import kotlin.random.Random

class ReviewFragment : Fragment() {
    private lateinit var binding: FragmentReviewBinding
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Last known status, 0 to 3, as handled by updateUiForStatus; onRegisterClick branches on it.
     */
    private var reviewStatus = 0
    private lateinit var orderListViewModel: OrderListViewModel
    /**
     * Fallback city when "localtion" is empty; onResume compares the stored city against this to
     * detect a change.
     */
    private var lastLocation: String = "合肥"
    private val logTag = "ReviewFragment"
    private var phone: String = ""
    /**
     * Guards the one-time order top-up in onCreate and in the fixed-account branch of
     * loadReviewStatus; it is never reset.
     */
    private var ordersLoaded = false
    private var city = ""
    /**
     * Taken from the returned Intent's "showBackAd" extra.
     */
    private var showBackAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the fragment is started, so it is done here.
        // The order, schedule, info and register screens all share this one launcher, so any of
        // them can trigger the back ad.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    showBackAd = it.getBooleanExtra("showBackAd", false)
                    Log.d(logTag, "showBackAd:$showBackAd")
                    if (showBackAd) {
                        showAd("detailBackInsert")
                    }
                }
            }
        }
        phone = KvStore.instance.getString("loginPhone") ?: ""
        // An empty stored value falls back to the default city.
        lastLocation = KvStore.instance.getString("localtion").takeIf { it.isNotEmpty() } ?: "合肥"
        city = if (lastLocation.isNotEmpty()) lastLocation else ""
        // This runs before the view exists; grabNewOrders uses requireContext and the ViewModel
        // but not binding.
        if (!ordersLoaded) {
            grabNewOrders()
            ordersLoaded = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewBinding.inflate(layoutInflater)
        reviewStatus = KvStore.instance.getInt("isReview")
        // A stored status of 0 leaves the inflated layout untouched here; onResume calls
        // loadReviewStatus afterwards, which applies the final state.
        if (reviewStatus != 0) {
            updateUiForStatus(reviewStatus)
        }

        binding.textField8.setOnClickListener { view -> onReviewOrderClick(view) }
        binding.textField9.setOnClickListener { view -> onScheduleClick(view) }
        binding.textField5.setOnClickListener { view -> onInfoClick(view) }
        binding.textField2.setOnClickListener { view -> onRegisterClick(view) }
        binding.textField6.setOnClickListener { view -> onCityClick(view) }
        binding.contentGroup.visibility = View.VISIBLE

        // The interstitial is shown on each view creation until "isShowMainBase" is stored as
        // true. showMainInsertAd sets that flag only when "isBlack" is non-zero.
        if (!KvStore.instance.getBoolean("isShowMainBase")) {
            showMainInsertAd()
        }
        return binding.root
    }

    private fun onReviewOrderClick(view: View) {
        val intent = Intent(context, ReviewOrderActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun onScheduleClick(view: View) {
        val intent = Intent(context, ReviewScheduleActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun onInfoClick(view: View) {
        val intent = Intent(context, ReviewInfoPage1Activity::class.java)
        resultLauncher.launch(intent)
    }

    private fun onRegisterClick(view: View) {
        // Logged-in users with status 0 or 3 open registration, and status 2 switches
        // Main2Activity to its second tab. Status 1 does nothing. Users who are not logged in get
        // LoginActivity without the result launcher, so no back ad follows.
        if (KvStore.instance.getBoolean("isLogin")) {
            when (reviewStatus) {
                0, 3 -> {
                    val intent = Intent(context, RegisterActivity::class.java)
                    resultLauncher.launch(intent)
                }
                2 -> (activity as? Main2Activity)?.selectSecondTab()
                else -> {}
            }
        } else {
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onCityClick(view: View) {
        // Reads the status fresh from KvStore rather than from the field. Statuses 1 and 2 block
        // city changes; a city picked in CityActivity is taken up in onResume through "localtion".
        val isReviewT = KvStore.instance.getInt("isReview")
        Log.d(logTag, "isReviewT$isReviewT")
        if (isReviewT == 1 || isReviewT == 2) {
            ToastUtils.showShort("暂不支持变更城市")
        } else {
            val intent = Intent(context, CityActivity::class.java)
            startActivity(intent)
        }
    }

    fun updateUiForStatus(status: Int) {
        // Values outside 0 to 3 leave the view unchanged.
        when (status) {
            0 -> showUnverifiedState() // 未认证
            1 -> showReviewingState() // 审核中
            2 -> showGrabOrderState() // 去抢单
            3 -> showReauthState() // 重新认证
            else -> {}
        }
    }

    // 未认证状态
    fun showUnverifiedState() {
        var mobileStr = KvStore.instance.getString("loginPhone") ?: ""
        mobileStr = maskPhone(mobileStr)
        Log.d(logTag, "mobileStr:$mobileStr")
        // maskPhone returns "" for anything that is not 11 characters, so this falls back to the
        // label.
        binding.textField10.text = if (mobileStr.isNotEmpty()) mobileStr else "待认证"
        binding.textField2.text = "去认证"
        binding.statusIcon1.visibility = View.VISIBLE
        binding.textField3.visibility = View.VISIBLE
        binding.statusIcon4.visibility = View.GONE
        binding.textField4.visibility = View.GONE
        binding.statusIcon2.visibility = View.GONE
    }

    // 审核中状态
    fun showReviewingState() {
        var mobileStr = KvStore.instance.getString("loginPhone") ?: ""
        mobileStr = maskPhone(mobileStr)
        Log.d(logTag, "mobileStr:$mobileStr")
        binding.textField10.text = if (mobileStr.isNotEmpty()) mobileStr else "审核中"
        binding.textField2.text = "审核中"
        binding.statusIcon4.visibility = View.GONE
        binding.textField4.visibility = View.GONE
        binding.statusIcon2.visibility = View.GONE
    }

    // 去抢单状态
    fun showGrabOrderState() {
        // Uses the cached phone field, set in onCreate or loadReviewStatus, instead of reading
        // KvStore; an invalid number gives empty text.
        val mobileStr = maskPhone(phone)
        binding.textField10.text = mobileStr
        binding.textField2.text = "去抢单"
        binding.statusIcon1.visibility = View.GONE
        binding.statusIcon4.visibility = View.GONE
        binding.textField4.visibility = View.GONE
        binding.textField3.visibility = View.GONE
        binding.statusIcon2.visibility = View.GONE
    }

    // 重新认证状态
    fun showReauthState() {
        val mobileStr = maskPhone(phone)
        binding.textField10.text = mobileStr
        binding.textField2.text = "重新认证"
        binding.statusIcon1.visibility = View.INVISIBLE
        binding.statusIcon2.visibility = View.VISIBLE
        binding.textField4.visibility = View.VISIBLE
        binding.statusIcon4.visibility = View.VISIBLE
        binding.textField3.visibility = View.INVISIBLE
    }

    // 加载审核状态
    fun loadReviewStatus() {
        // There are three paths. A normal phone queries ReviewFactory, the fixed number is forced
        // to status 2 with no query, and an empty phone shows the unverified state.
        phone = KvStore.instance.getString("loginPhone") ?: ""
        Log.d(logTag, "phone:$phone")
        if (phone.isNotEmpty() && phone != "13800000000") {
            val factory = ReviewFactory(requireContext())
            factory.getReviewInfo(phone, object : ReviewStatusCallBack {
                override fun onSuccess(rs: ReviewStatus) {
                    reviewStatus = rs.status
                    val newCity = rs.city ?: ""
                    // The server city is adopted only when no city is stored locally, so a city
                    // already chosen is never overwritten. The adopted city is saved and gets its
                    // orders topped up.
                    if (newCity.isNotEmpty() && KvStore.instance.getString("localtion").isEmpty()) {
                        city = newCity
                        KvStore.instance.putString("localtion", city)
                        binding.textField6.text = city
                        grabNewOrders()
                    }
                    updateUiForStatus(reviewStatus)
                    KvStore.instance.putInt("isReview", rs.status)
                    Log.d(logTag, "status+：${rs.status}")
                }

                // On error the stored status and the view stay as they were.
                override fun onError(error: String?) {
                    Log.d(logTag, "error:$error")
                }
            })
        } else if (phone == "13800000000") {
            // 固定账号直接进入抢单状态
            reviewStatus = 2
            KvStore.instance.putInt("isReview", reviewStatus)
            updateUiForStatus(2)
            if (!ordersLoaded) {
                grabNewOrders()
                ordersLoaded = true
            }
        } else {
            updateUiForStatus(0)
        }
    }

    // 随机取N个
    fun takeRandomN(list: List<Order>, count: Int): List<Order> {
        // A list no larger than count is returned as is, unshuffled. For example, 5 candidates
        // with count 2 give 2 random ones, while 2 candidates with count 3 give both.
        require(count >= 0) { "Count must be non-negative" }
        return if (list.size > count) {
            val shuffledList = list.shuffled(Random)
            shuffledList.take(count)
        } else {
            list
        }
    }

    // 为当前城市补充待抢订单，最多3个
    fun grabNewOrders() {
        val orderDao = OrderDao(requireContext())
        val currentOrders = orderDao.queryByCity(city)
        val currentCityOrders = currentOrders.filter { it.status == 0 }
        // Example: stored statuses [0, 0, 1] give 2 pending orders, so 1 is needed; 4 pending
        // orders give -1, which is clamped to 0.
        val neededCount = 3 - currentCityOrders.size
        val finalNeededCount = if (neededCount > 0) neededCount else 0

        Log.d(logTag, "当前城市[$city]已有待抢订单: ${currentCityOrders.size}，需要新增: $finalNeededCount")

        // The city is checked only after the query, so an empty city still runs queryByCity before
        // returning.
        if (city.isEmpty() || finalNeededCount <= 0) {
            Log.d(logTag, "无需新增订单（当前城市待抢订单已达3个或城市为空）")
            return
        }

        // 从ViewModel获取订单
        orderListViewModel = ViewModelProvider(this).get(OrderListViewModel::class.java)
        val networkOrders = orderListViewModel.orderList
        // Only same-city orders with status 0 are copied, with id 0L for the local row.
        val cityNetOrders = networkOrders
            .filter { it.city == city && it.status == 0 }
            .map { data ->
                Order(
                    id = 0L,
                    orderId = data.orderId,
                    city = data.city,
                    connector = data.connector,
                    distance = data.distance,
                    start = data.start,
                    end = data.end,
                    carType = data.carType,
                    amount = data.amount,
                    mobile = data.mobile,
                    date = data.date,
                    status = data.status
                )
            }

        // Dedupes against every stored order for the city, whatever its status, so an order
        // already in the table is never inserted a second time.
        val existingIds = currentOrders.map { it.orderId }
        val newOrders = cityNetOrders.filter { it.orderId !in existingIds }
        Log.d(logTag, "当前城市可新增的候选订单数: ${newOrders.size}")

        // Inserts at most finalNeededCount orders, and fewer when the candidates run short, so the
        // city may stay below three.
        val ordersToAdd = takeRandomN(newOrders, finalNeededCount)
        ordersToAdd.forEach {
            orderDao.insertOrder(
                orderId = it.orderId,
                city = it.city,
                connector = it.connector,
                distance = it.distance,
                start = it.start,
                end = it.end,
                carType = it.carType,
                amount = it.amount,
                mobile = it.mobile,
                date = it.date,
                status = it.status
            )
            Log.d(logTag, "新增订单: ${it.orderId}（当前城市待抢订单总数: ${currentCityOrders.size + 1}）")
        }
    }

    // 手机号脱敏
    fun maskPhone(phoneNumber: String): String {
        // Any input that is not exactly 11 characters yields "", which callers treat as no phone;
        // for example, "12345678901" becomes "123****8901".
        if (phoneNumber.length != 11) return ""
        val firstThree = phoneNumber.substring(0, 3)
        val lastFour = phoneNumber.substring(7, 11)
        return "$firstThree****$lastFour"
    }

    // 显示广告
    private fun showAd(place: String) {
        // Requires the fragment to be attached to an AppCompatActivity.
        AdHelper.show(activity as AppCompatActivity, place)
    }

    // 显示主页面插屏广告
    fun showMainInsertAd() {
        val isBlack = KvStore.instance.getInt("isBlack")
        // A non-zero "isBlack" sets the flag so later view creations skip this ad, but the ad for
        // this call is still shown.
        if (isBlack != 0) {
            KvStore.instance.putBoolean("isShowMainBase", true)
        }
        showAd("mainInsert")
    }

    override fun onResume() {
        super.onResume()
        val newLocaltion = KvStore.instance.getString("localtion") ?: ""
        Log.d(logTag, "onResume 读取新城市：newLocaltion=$newLocaltion，旧城市=localtion=$lastLocation")
        // When the stored city is non-empty and differs from lastLocation, both fields follow it
        // and orders are topped up. The label is set only afterwards, so the log below still shows
        // the old text.
        if (newLocaltion != lastLocation && newLocaltion.isNotEmpty()) {
            lastLocation = newLocaltion
            city = lastLocation
            grabNewOrders()
            Log.d(logTag, "城市已更新：当前显示城市=${binding.textField6.text}")
        }
        binding.textField6.text = lastLocation
        // loadReviewStatus may set reviewStatus itself; the next lines redraw the view if the
        // stored value differs from the field.
        loadReviewStatus()
        val newStatus = KvStore.instance.getInt("isReview")
        if (newStatus != reviewStatus) {
            reviewStatus = newStatus
            updateUiForStatus(reviewStatus)
        }
        // For statuses 0 and 1, the phone label is replaced only when a valid 11-character number
        // is stored; otherwise the state's placeholder stays.
        when (reviewStatus) {
            0, 1 -> {
                var mobileStr = KvStore.instance.getString("loginPhone") ?: ""
                mobileStr = maskPhone(mobileStr)
                Log.d(logTag, "mobileStr:$mobileStr")
                if (mobileStr.isNotEmpty()) {
                    binding.textField10.text = mobileStr
                }
            }
            else -> {}
        }
        Log.d(logTag, "onResume 结束：当前城市=$lastLocation，审核状态=$reviewStatus")
    }
}
