/*
 * Lists nearby places matching a keyword, "加油站" unless the caller passes another one. Once
 * location permission is granted, a single-shot AMap location fix is stored in latLng and starts a
 * POI keyword search limited to 10 km around it. Each successful result page is appended to
 * GasStationAdapter, with a distance measured from latLng. Tapping an item either opens
 * GasStationDetailsActivity or returns the station name to the caller, depending on state.
 * onCreate must assign queryContent and state before setupViews runs, because setupViews and the
 * click handler read them.
 */
package com.jalsanix.hcsj.page.feature

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.adapter.GasStationAdapter
import com.jalsanix.hcsj.databinding.ActivityGasStationBinding
import com.jalsanix.hcsj.model.GasStationListItem
import com.gyf.immersionbar.ImmersionBar
import kotlin.properties.Delegates
import widget.SnackbarHelper

class GasStationActivity : AppCompatActivity(), GasStationAdapter.GasStationItemClickListener {

    private lateinit var adapter: GasStationAdapter
    private lateinit var binding: ActivityGasStationBinding
    private var stations: MutableList<GasStationListItem> = mutableListOf()
    /**
     * Mode taken from the "state" extra. A value of 1 opens the detail page on a tap; any other
     * value returns the tapped name. Delegates.notNull throws if this is read before onCreate
     * assigns it.
     */
    private var state by Delegates.notNull<Int>()

    override fun onItemClick(position: Int, item: GasStationListItem) {

        if (state == 1) {
            val intent = Intent(this, GasStationDetailsActivity::class.java).apply {
                putExtra("name", item.name)
                putExtra("address", item.address)
                putExtra("distance", item.distance)
                putExtra("phone", item.phone)
                // Coordinates travel under the keys p0 (latitude) and p1 (longitude).
                // GasStationDetailsActivity reads them back under the same keys.
                putExtra("p0", item.latitude)
                putExtra("p1", item.longitude)
            }
            startActivity(intent)
        } else {
            // Picker mode: the caller receives RESULT_OK with the station name under key_result,
            // and this page closes.
            val resultIntent = Intent().apply {
                putExtra("key_result", item.name)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }


    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Page number passed to the POI search. It starts at 1, and the location callback searches
     * with its current value.
     */
    private var pageNum = 1
    /**
     * Backing list handed to GasStationAdapter in setupViews; search results reach the screen
     * through adapter.appendItems.
     */
    private var stationItems: MutableList<GasStationListItem> = mutableListOf()

    private lateinit var snackbar: SnackbarHelper
    /**
     * Each startLocation call creates a new client after destroying the previous one, and
     * onDestroy releases the last one.
     */
    private lateinit var locationClient: AMapLocationClient
    private var lastLocation: AMapLocation? = null
    /**
     * Set by the location callback just before it starts a search. searchPois measures every
     * result's distance from it, so it is assigned before any result arrives.
     */
    private lateinit var latLng: LatLng
    private lateinit var queryContent: String


    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // One answer per request, a granted entry first, so the list loads once.
        permissions.entries.maxByOrNull { it.value }?.let {
            if (it.value) {
                showContent()
            } else {
                Toast.makeText(this, "位置信息权限被拒绝", Toast.LENGTH_SHORT).show()
            }
            // snackbar is assigned in showPermissionRationale. requestLocationPermission always
            // calls that right before launching this request, so snackbar is initialised when this
            // callback runs.
            snackbar.dismiss()
        }
    }
    private val tag = "GasStationActivity"


    /**
     * 在详情相关页面展示插页广告
     */
    private fun showInterstitialAd() {
        AdHelper.showInterstitial(this, "detailOpenInsert")
    }

    /**
     * Hides the permission hint and the enable button, shows the list and starts locating. It is
     * reached from either permission path and from setupViews.
     */
    private fun showContent() {

        binding.permissionHintText.visibility = View.GONE
        binding.stationList.visibility = View.VISIBLE
        binding.enableLocationText.visibility = View.GONE
        startLocation()
    }


    private fun showPermissionRationale() {
        snackbar = SnackbarHelper(this, binding.root)
        snackbar.show(
            "权限使用说明", "申请位置信息权限，用于获取你附近的加油站"
        )
    }

    /**
     * Straight-line distance in metres. Above 1000 it is shown in km with one decimal, so 2345.6
     * gives "2.3km". Otherwise it is shown as truncated whole metres, so 999.7 gives "999m" and
     * exactly 1000 gives "1000m".
     */
    private fun formatDistance(startPoint: LatLng, endPoint: LatLng): String {
        val distance = AMapUtils.calculateLineDistance(startPoint, endPoint)
        return if (distance > 1000f) {
            val formatted = String.format("%.1f", distance / 1000)
            "${formatted}km"
        } else {
            "${distance.toInt()}m"
        }
    }


    private fun requestLocationPermission() {
        // Only fine location is checked here. When it is missing, the rationale snackbar appears
        // while the system dialog asks for both permissions.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionRationale()
            permissionLauncher.launch(locationPermissions)
        } else {
            showContent()
        }
    }


    /**
     * Keyword search for queryContent with an empty type and city and 20 results per page, bounded
     * to a 10000-metre circle around startPoint. Results arrive asynchronously on the listener.
     */
    private fun searchPois(page: Int, startPoint: LatLng) {
        val query = PoiSearchV2.Query(queryContent, "", "")
        query.pageSize = 20
        query.pageNum = page
        val poiSearch = PoiSearchV2(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResultV2: PoiResultV2?, rcode: Int) {
                // Only result code 1000 is handled, and its POIs become list items. A null result
                // or POI list appends nothing, and any other code leaves the list unchanged.
                if (rcode == 1000) {
                    val loadedItems = poiResultV2?.pois?.map { poiItemV2 ->
                        GasStationListItem(
                            name = poiItemV2.title,
                            address = poiItemV2.provinceName + poiItemV2.cityName + poiItemV2.adName + poiItemV2.snippet,
                            distance = formatDistance(
                                latLng, LatLng(
                                    poiItemV2.latLonPoint.latitude, poiItemV2.latLonPoint.longitude
                                )
                            ),
                            phone = poiItemV2.cityCode + poiItemV2.adCode,
                            latitude = poiItemV2.latLonPoint.latitude,
                            longitude = poiItemV2.latLonPoint.longitude,
                            latLng = LatLng(
                                poiItemV2.latLonPoint.latitude, poiItemV2.latLonPoint.longitude
                            )
                        )
                    } ?: emptyList()
                    // Each page is appended after the items already shown rather than replacing
                    // them.
                    adapter.appendItems(loadedItems)
                }
            }

            override fun onPoiItemSearched(poiItemV2: PoiItemV2?, rcode: Int) {

            }
        })
        poiSearch.setBound(
            PoiSearchV2.SearchBound(
                LatLonPoint(startPoint.latitude, startPoint.longitude), 10000, true
            )
        )
        poiSearch.searchPOIAsyn()
    }

    private fun startLocation() {
        try {
            // Destroying the earlier client first means repeated taps on enableLocationText leave
            // a single client running.
            if (::locationClient.isInitialized) locationClient.onDestroy()
            locationClient = AMapLocationClient(this)
            val locationOption = AMapLocationClientOption()
            locationOption.setOnceLocation(true)  // 单次定位
            locationClient.setLocationOption(locationOption)
            // 使用 setLocationListener 设置监听器
            locationClient.setLocationListener { amapLocation: AMapLocation? ->
                if (amapLocation != null && amapLocation.errorCode == 0) {
                    lastLocation = amapLocation
                    latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                    searchPois(pageNum, latLng)
                }
            }
            locationClient.startLocation()
        } catch (e: Exception) {
            // Errors while creating or configuring the client appear as a short toast with the
            // exception message, and the page stays open.
            Toast.makeText(this, "Location init failed: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }


    private fun setupViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The "充电桩" query swaps the header background; any other query keeps the layout's default.
        if (queryContent == "充电桩"){
            binding.headerImage.setBackgroundResource(R.mipmap.bg_charging_station)
        }
        binding.backImage.setOnClickListener {
            finish()
        }

        binding.enableLocationText.setOnClickListener {
            requestLocationPermission()
        }
        binding.stationList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.stationList.setHasTransientState(true)
        // The activity itself is the click listener, so taps are routed to onItemClick.
        adapter = GasStationAdapter(this, stationItems, this)
        binding.stationList.adapter = adapter

        // Loading starts on its own only when both fine and coarse location are already granted;
        // otherwise the user starts it through enableLocationText.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGasStationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing query defaults to "加油站" and a missing state to 1, which is detail mode. Both
        // are set before setupViews, which reads queryContent.
        queryContent = intent.getStringExtra("query_content") ?: "加油站"
        state = intent.getIntExtra("state", 1)
        binding.titleText.text = queryContent

        showInterstitialAd()

        setupViews()

    }

    override fun onDestroy() {
        // The guard is needed because no client exists if locating never started, for example
        // while permission is still denied.
        if (::locationClient.isInitialized) locationClient.onDestroy()
        super.onDestroy()
    }
}
