/*
 * Shows one order passed in the launching Intent and draws the driving route between its start and
 * end addresses on an AMap view. It also lets the user slide a bar to try to take the order.
 * Geocoding is chained: the start point's callback starts the end lookup, that callback calls
 * planRoute, and the route result comes back in onDriveRouteSearched. The slide goes from the
 * SeekBar listener through startWaitCountdown (a three-second wait on the main-thread handler),
 * then a network check, then a one-time random draw that either accepts the order or shows a
 * reject popup. Order status lives in the status field and, through OrderDao, in storage keyed by
 * recordId.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ads.AdHelper
import app.core.DriveRouteOverlay
import app.core.OrderDao
import app.core.RouteUtils
import app.netcheck.AppLauncher
import app.netcheck.KvStore
import app.popup.PopupWindowHelper
import app.random.RandomUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.TextOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.databinding.FeatureActivityReviewOrderDetailBinding
import com.jalsanix.hcsj.model.Order
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Acts as its own RouteSearch listener; only the drive callback draws anything, and the ride and
 * walk callbacks do nothing.
 */
class ReviewOrderDetailActivity : AppCompatActivity(), RouteSearch.OnRouteSearchListener {

    private lateinit var binding: FeatureActivityReviewOrderDetailBinding
    private lateinit var popupWindowHelper: PopupWindowHelper
    /**
     * Main-looper handler shared by the countdown and the bar reset; startWaitCountdown and
     * onDestroy clear all its pending posts, which also drops a pending reset.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var seekDragging = false
    private var tag = "ReviewOrderDetailActivity"

    private lateinit var mapView: MapView
    private lateinit var aMap: AMap

    private lateinit var geocodeSearch: GeocodeSearch
    /**
     * Both stay null until geocoding succeeds; planRoute and calculateDriveRoute return early
     * while either is null.
     */
    private var startPoint: LatLonPoint? = null
    private var endPoint: LatLonPoint? = null
    private lateinit var routeSearch: RouteSearch
    private lateinit var mDriveRouteResult: DriveRouteResult
    private var distanceInKm: Float = 0f

    private var mobile: String = ""
    private var recordId: Long = 0L
    /**
     * Values written by this page: 0 shows layoutOne, 1 after accepting, 3 after cancelling. 4 is
     * stored on rejection without changing this field.
     */
    private var status: Int = 0

    private lateinit var orderRepository: OrderDao

    private var loginPhone = ""
    private var orderId: String = ""

    /**
     * Set after the first random draw whatever its outcome, so later countdowns that reach
     * triggerRandomEvent do nothing.
     */
    private var isGrab = false

    private var startAddress: String = ""
    private var endAddress: String = ""

    private var distanceText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivityReviewOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        orderRepository = OrderDao(this)
        geocodeSearch = GeocodeSearch(this)
        loginPhone = KvStore.getString("loginPhone")

        val order = intent.getParcelableExtra<Order>("order")
        if (order != null) {
            if (order.date != "") {
                binding.textEight.text = order.date
            }
            // City and address are joined with no separator to form the geocoding query text.
            startAddress = order.city + order.start
            endAddress = order.city + order.end

            distanceText = "${order.distance}"
            binding.textNine.text = "${order.distance}"
            binding.textSeventeen.text = order.start
            binding.textOne.text = order.end
            binding.textFive.text = order.amount.toString()
            binding.textTen.text = order.orderId
            binding.textSixteen.text = order.connector.toString()

            recordId = order.id
            mobile = order.mobile
            orderId = order.orderId
            status = order.status

            // Starts the geocode chain; the map-loaded listener below starts it again, so the
            // chain can run twice and each run ends in its own route search.
            resolveStartPoint()
        }

        // 20 is the rest position; it is set before the listener is attached, so this write
        // doesn't run the threshold check.
        binding.seekBar.progress = 20

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.d(tag, "Current Value: $progress")
                // Runs for every change at or above 60, whether from the user or from code; the
                // reset to 20 stays below it. If countByGrabMobile returns one or more, a toast
                // shows instead of the wait.
                if (progress >= 60) {
                    val loginPhone = KvStore.getString("loginPhone")
                    val count = orderRepository.countByGrabMobile(loginPhone)
                    if (count >= 1) {
                        ToastUtils.showShort("请先完成进行中的订单")
                    } else {
                        startWaitCountdown()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekDragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekDragging = false
                resetSeekBar(seekBar)
            }
        })

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })

        binding.buttonTwo.setOnClickListener { showContactDialog() }
        binding.buttonOne.setOnClickListener {
            cancelOrder()
            finish()
        }

        updateStatusViews()


        mapView = binding.routeMap
        mapView.onCreate(savedInstanceState)

        aMap = mapView.map

        aMap.setOnMapLoadedListener {
            Log.d(tag, "地图加载完成，开始处理坐标和路线")
            if (startAddress.isNotEmpty()) {
                resolveStartPoint()
            }
        }

        trackPage("detail")

        popupWindowHelper = PopupWindowHelper(this)
    }

    private fun resolveStartPoint() {
        Log.d(tag, "开始解析起点坐标: $startAddress")
        if (startAddress.isEmpty()) return
        // The same GeocodeSearch serves both ends, so each lookup installs its own listener, and
        // resolveEndPoint's replaces this one.
        val query = GeocodeQuery(startAddress, null)
        geocodeSearch.getFromLocationNameAsyn(query)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // Only rCode 1000 with a non-empty list counts as success; the first candidate is
                // used, and any failure just logs and ends the chain.
                if (rCode == 1000 && result != null && result.geocodeAddressList.isNotEmpty()) {
                    val point = result.geocodeAddressList[0].latLonPoint
                    if (point != null) {
                        startPoint = point
                        Log.d(tag, "起点坐标解析成功: (${point.latitude}, ${point.longitude})")
                        resolveEndPoint()
                    } else {
                        Log.e(tag, "起点坐标为空")
                    }
                } else {
                    Log.e(tag, "$rCode")
                }
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            }
        })
    }


    private fun resolveEndPoint() {
        Log.d(tag, "开始解析终点坐标: $endAddress")
        // 添加安全检查
        if (endAddress.isEmpty()) {
            return
        }
        val query = GeocodeQuery(endAddress, null)
        geocodeSearch.getFromLocationNameAsyn(query)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                if (rCode == 1000 && result != null && result.geocodeAddressList.isNotEmpty()) {
                    val point = result.geocodeAddressList[0].latLonPoint
                    if (point != null) {
                        endPoint = point
                        Log.d(tag, "终点坐标解析成功: (${point.latitude}, ${point.longitude})")
                        planRoute()
                    } else {
                        Log.e(tag, "终点坐标为空")
                    }
                } else {
                    Log.e(tag, "$rCode")
                }
            }

            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            }
        })
    }


    private fun planRoute() {

        if (startPoint == null || endPoint == null) {
            Log.e(tag, "")
            return
        }

        // A fresh RouteSearch is made for each plan with this activity as listener, so the result
        // arrives in onDriveRouteSearched.
        routeSearch = RouteSearch(this)
        routeSearch.setRouteSearchListener(this)

        // These markers don't last: onDriveRouteSearched starts with aMap.clear(), which removes
        // them before the route overlay is drawn.
        addRouteMarkers()

        calculateDriveRoute()
    }

    private fun calculateDriveRoute() {
        if (startPoint == null || endPoint == null) {
            Log.e(tag, "")
            return
        }
        // The !! calls are backed by the null check just above.
        val fromAndTo = RouteSearch.FromAndTo(startPoint!!, endPoint!!)

        val query = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")

        routeSearch.calculateDriveRouteAsyn(query)
    }

    private fun addRouteMarkers() {
        val startMarkerOptions = MarkerOptions()
        // The !! calls rely on planRoute having checked both points first.
        aMap.addMarker(startMarkerOptions.position(RouteUtils.toLatLng(startPoint!!)))

        val endMarkerOptions = MarkerOptions()
        aMap.addMarker(endMarkerOptions.position(RouteUtils.toLatLng(endPoint!!)))
    }

    private fun resetSeekBar(seekBar: SeekBar?) {
        // On release anywhere but 20, the bar springs back after 250 ms; that write passes through
        // onProgressChanged but stays below 60.
        if (seekBar?.progress != 20) {
            handler.postDelayed({ seekBar?.progress = 20 }, 250)
        }
    }

    private fun cancelOrder() {
        // Sets the field and stores 3 for this recordId; the button handler finishes right after,
        // so the views aren't refreshed.
        status = 3
        orderRepository.updateStatus(recordId, 3)
    }

    private fun closePage() {
        finish()
    }

    private fun updateStatusViews() {
        // Any status other than 0 hides layoutOne and shows linearLayoutOne; acceptOrder calls
        // this after setting 1.
        if (status == 0) {
            binding.layoutOne.visibility = View.VISIBLE
            binding.linearLayoutOne.visibility = View.GONE
        } else {
            binding.layoutOne.visibility = View.GONE
            binding.linearLayoutOne.visibility = View.VISIBLE
        }
    }

    private fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    private fun checkNetworkAndTrigger() {
        // When offline, a toast shows and no draw happens; isGrab stays false, so a later slide
        // can try again.
        if (NetworkUtils.isConnected()) {
            triggerRandomEvent()
        } else {
            ToastUtils.showShort("")
        }
    }

    private fun acceptOrder() {
        AppLauncher.launch(this, "")
        // The field and the stored row both become 1, and the login phone is recorded with the
        // row. The seek listener passes this same phone to countByGrabMobile.
        status = 1
        Log.d(tag, "recordId:$recordId")
        orderRepository.updateStatusAndGrabMobile(recordId, loginPhone, 1)
        updateStatusViews()
    }

    fun startWaitCountdown() {
        // Each step of the bar past 60 starts the wait again, so one check runs.
        handler.removeCallbacksAndMessages(null)
        // The dialog covers the three-second wait; the delayed block dismisses it and then runs
        // the network check.
        WaitDialog.show("")
        handler.postDelayed({
            WaitDialog.dismiss()
            checkNetworkAndTrigger()
        }, 3000)
    }

    override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        // A wait still running ends with the page.
        handler.removeCallbacksAndMessages(null)
        // 销毁地图
        mapView.onDestroy()
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, rCode: Int) {
        // Clearing first removes the markers and any earlier overlay or label, so a second run of
        // the chain leaves only its own drawing.
        aMap.clear()

        // Drawing needs rCode 1000 and at least one path; that branch returns, so the launcher
        // call at the end is skipped.
        if (rCode == 1000) {
            if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                    mDriveRouteResult = result
                    val drivePath = mDriveRouteResult.paths[0]

                    // Only the first path is drawn; start and target come from the route result
                    // rather than from the geocoded points.
                    val mDriveRouteOverlay = DriveRouteOverlay(
                        this,
                        aMap,
                        drivePath,
                        mDriveRouteResult.startPos,
                        mDriveRouteResult.targetPos,
                        null
                    )

                    mDriveRouteOverlay.setNodeIconVisibility(false)

                    mDriveRouteOverlay.setColorfulLine(true)

                    mDriveRouteOverlay.removeFromMap()

                    mDriveRouteOverlay.addToMap()

                    // The label sits at the geocoded end point and shows the order's distance text
                    // from the Intent, not the route's computed length.
                    aMap.addText(
                        TextOptions()
                            .position(LatLng(endPoint!!.latitude, endPoint!!.longitude))
                            .text("$distanceText")
                            .fontSize(35)
                            // The colour literal is blank, which Color.parseColor can't read, so the label falls back
                            // to black text.
                            .fontColor(runCatching { Color.parseColor("") }.getOrDefault(Color.BLACK))
                            .backgroundColor(Color.WHITE))

                    mDriveRouteOverlay.zoomToSpan()

                    // Distance and duration are cut to Int before formatting, dropping any
                    // fraction; the formatted text is only logged.
                    val dis = drivePath.distance.toInt()
                    val dur = drivePath.duration.toInt()
                    val des = RouteUtils.formatDuration(dur) + "(" + RouteUtils.formatDistance(dis) + ")"

                    Log.d(tag, "$des")

                    // The route length is converted through RouteUtils and kept as a Float in
                    // distanceInKm.
                    val distanceInKMeters = RouteUtils.toKilometers(dis)

                    distanceInKm = distanceInKMeters.toFloat()
                    Log.d(tag, "distanceInKMeters：$distanceInKm")

                    return
                } else if (result.paths != null) {
                    return
                }
            }
        } else {
            Log.d(tag, "errorCode：$rCode")

        }
        // Reached only when rCode isn't 1000 or the result or its path list is null; an empty path
        // list returns before this.
        AppLauncher.launch(this, "")
    }


    private fun showContactDialog() {
        val dialog = BottomSheetDialog(this)
        // Inflated with no parent, then set as the sheet's content.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_contact_layout, null)
        dialog.setContentView(view)

        // Shows the order's mobile; tapping it opens the dialer with that number.
        view.findViewById<TextView>(R.id.tvPhoneNumber).apply {
            text = mobile
            setOnClickListener {
                dialPhone(mobile)
            }
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {
    }

    private fun triggerRandomEvent() {
        Log.d(tag, "triggerRandomEvent")
        Log.d(tag, "isGrab:$isGrab")
        if (!isGrab) {
            // A draw below 80 accepts; anything else stores 4 and shows the reject popup.
            val randomNum = RandomUtils.nextInt(100)
            if (randomNum < 80) {
                acceptOrder()
            } else {
                showRejectPopup()
            }
            isGrab = true
        }
    }

    private fun showRejectPopup() {
        // Only storage gets 4; the status field stays 0, so layoutOne stays on screen.
        orderRepository.updateStatus(recordId, 4)
        popupWindowHelper.show(binding.root, R.layout.popup_reject)
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int) {
    }

    override fun onResume() {
        super.onResume()
        // MapView needs its lifecycle calls forwarded; onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy each pass theirs through.
        mapView.onResume()
        // 重新绘制加载地图
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // 暂停地图的绘制
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
        // 保存地图当前的状态
    }

    private fun trackPage(name: String) {
        // Passes the page name to AdHelper.reportPage; onCreate calls this once with "detail".
        AdHelper.reportPage(this, name)
    }
}
