/*
 * Shows one destination on an embedded AMap view and offers three transport-mode tabs. The
 * destination's name, address, distance and coordinates arrive as intent extras, with the
 * coordinates under "p0" and "p1". onCreate reads the extras first, then attaches the map view,
 * fills the labels, and finally places a marker and centres the camera on it. One clickable view
 * starts a one-shot location request, and any successful fix is stored in lastLocation and
 * lastLatLng. The map view needs every lifecycle callback forwarded to it, and onDestroy also
 * releases the location client if one was ever built.
 */
package com.jalsanix.hcsj.page.feature

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.databinding.ActivityPositioningBinding
import com.gyf.immersionbar.ImmersionBar
import kotlin.properties.Delegates

/**
 * 这个界面接入高德地图SDK和高德定位SDK
 */
class PositioningActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPositioningBinding
    private lateinit var name: String
    private lateinit var address: String
    private lateinit var distance: String
    /**
     * Reading either value before onCreate assigns it throws, because of the notNull delegate.
     */
    private var latitude: Double by Delegates.notNull()
    private var longitude: Double by Delegates.notNull()
    private lateinit var aMap: AMap
    private val markers = mutableListOf<Any>()
    /**
     * Records which tab is highlighted, from 1 to 3, with the same numbering that
     * selectTransportMode uses.
     */
    private var selectedMode = 1 // 默认选中驾车

    private lateinit var locationClient: AMapLocationClient
    private var lastLocation: AMapLocation? = null
    private var lastLatLng: LatLng? = null

    /**
     * Null results and results with a nonzero errorCode are ignored, so the previous fix stays in
     * place.
     */
    private fun handleLocation(location: AMapLocation?) {
        location?.takeIf { it.errorCode == 0 }?.let {
            lastLocation = it
            lastLatLng = LatLng(it.latitude, it.longitude)
        }
    }

    private fun addMarker(latLng: LatLng, title: String, snippet: String) {
        val markerOptions = MarkerOptions()
            .position(latLng)
            .title(title)
            .snippet(snippet)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.b))
        
        // The info window opens at once, so the title and snippet are visible without tapping the
        // marker.
        aMap.addMarker(markerOptions).showInfoWindow()
    }

    private fun showDestination() {
        val destinationLatLng = LatLng(latitude, longitude)
        addMarker(destinationLatLng, name, "24小时营业")
        moveCameraTo(destinationLatLng)
    }

    private fun selectTransportMode(mode: Int) {
        // The first tab and layout pair gets the selected colour and background, and the other two
        // get the unselected style. The icons are applied in the same order the tabs are passed.
        fun updateTabStyles(
            tab1: TextView,
            tab2: TextView,
            tab3: TextView,
            layout1: LinearLayout,
            layout2: LinearLayout,
            layout3: LinearLayout,
            icon1: Int,
            icon2: Int,
            icon3: Int
        ) {
            tab1.setTextColor(ContextCompat.getColor(this, R.color.a))
            layout1.background = ContextCompat.getDrawable(this, R.drawable.f)
            tab2.setTextColor(ContextCompat.getColor(this, R.color.b))
            layout2.background = ContextCompat.getDrawable(this, R.drawable.d)
            tab3.setTextColor(ContextCompat.getColor(this, R.color.b))
            layout3.background = ContextCompat.getDrawable(this, R.drawable.d)

            tab1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, icon1), null, null, null)
            tab2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, icon2), null, null, null)
            tab3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, icon3), null, null, null)
        }

        binding.apply {
            val tab1 = tvDirve
            val tab2 = tvByBike
            val tab3 = tvWalk
            val layout1 = llDirve
            val layout2 = llByBike
            val layout3 = llWalk

            // Reordering the arguments decides which tab is highlighted. For mode 2 the bike tab
            // goes first, so it gets colour a and drawable f. A mode outside 1 to 3 matches no
            // branch, and the styles stay unchanged.
            when(mode) {
                1 -> updateTabStyles(tab1, tab2, tab3, layout1, layout2, layout3, 
                    R.drawable.u, R.drawable.t, R.drawable.x)
                2 -> updateTabStyles(tab2, tab1, tab3, layout2, layout1, layout3, 
                    R.drawable.s, R.drawable.v, R.drawable.x)
                3 -> updateTabStyles(tab3, tab1, tab2, layout3, layout1, layout2, 
                    R.drawable.w, R.drawable.v, R.drawable.t)
            }
        }
    }

    private fun startLocation() {
        try {
            // Each call builds a new client and replaces the field, releasing the one before.
            if (::locationClient.isInitialized) locationClient.onDestroy()
            locationClient = AMapLocationClient(this).apply {
                setLocationOption(AMapLocationClientOption().apply {
                    // With this option the client delivers a single fix for each startLocation
                    // call instead of repeating updates.
                    setOnceLocation(true)
                })
                setLocationListener { handleLocation(it) }
                startLocation()
            }
        } catch (e: Exception) {
            // Errors from building or starting the client are shown as a short toast instead of
            // ending the activity.
            Toast.makeText(this, "Location init failed: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initViews() {
        binding.apply {
            imageView.setOnClickListener(this@PositioningActivity)
            llDirve.setOnClickListener(this@PositioningActivity)
            llByBike.setOnClickListener(this@PositioningActivity)
            llWalk.setOnClickListener(this@PositioningActivity)
            infoText5.setOnClickListener(this@PositioningActivity)
            // name, address and distance must already be read from the intent, because lateinit
            // fields throw when read unassigned.
            infoText6.text = name
            infoText1.text = address
            infoText4.text = "距离:$distance"
        }
    }

    private fun moveCameraTo(latLng: LatLng) {
        // The zoom level is fixed at 17, whatever the camera's current zoom.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17f)
        aMap.moveCamera(cameraUpdate)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.W0 -> finish()
            R.id.m2 -> {
                // The tab is restyled first and then recorded, so selectedMode matches the
                // highlighted tab.
                selectTransportMode(1)
                selectedMode = 1
            }
            R.id.e2 -> {
                selectTransportMode(2)
                selectedMode = 2
            }
            R.id.y2 -> {
                selectTransportMode(3)
                selectedMode = 3
            }
            R.id.z6 -> {
                startLocation()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPositioningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing string extra becomes an empty string, so these labels can be blank but never
        // null.
        name = intent.getStringExtra("name").orEmpty()
        address = intent.getStringExtra("address").orEmpty()
        distance = intent.getStringExtra("distance").orEmpty()
        // If a coordinate extra is missing it defaults to 0.0, and the marker is then placed at
        // that position.
        latitude = intent.getDoubleExtra("p0", 0.0)
        longitude = intent.getDoubleExtra("p1", 0.0)

        // The map view must receive onCreate before its map is fetched and used by
        // showDestination.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map

        initViews()
        with(ImmersionBar.with(this@PositioningActivity)) {
            statusBarDarkFont(true)
            init()
        }

        // This step runs last because it needs both aMap and the coordinates set above.
        showDestination()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        // A client exists only if a location request was made, hence the initialization check.
        if (::locationClient.isInitialized) locationClient.onDestroy()
        super.onDestroy()
    }
}
