/*
 * Shows one station's name, address and distance, taken from the extras GasStationActivity sends,
 * and offers calling and navigation. onCreate reads the extras into fields before calling
 * setupViews, which binds them to views and attaches the click handlers. The lateinit and notNull
 * fields would throw if setupViews ran first. Missing string extras become empty strings, and
 * missing coordinates become 0.0.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.hcsj.ad.dialog.CustomDialogFragment
import com.jalsanix.hcsj.databinding.ActivityGasStationDetailsBinding
import com.gyf.immersionbar.ImmersionBar
import kotlin.properties.Delegates

class GasStationDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGasStationDetailsBinding
    private lateinit var phoneNumber: String
    private lateinit var stationName: String
    private lateinit var stationAddress: String
    private lateinit var distanceText: String
    private var latitude by Delegates.notNull<Double>()
    private var longitude by Delegates.notNull<Double>()


    private fun setupViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.backImage.setOnClickListener {
            finish()
        }
        binding.callText.setOnClickListener {
            // The call button opens CustomDialogFragment, built from the stored phoneNumber, under
            // the tag dialog_tag.
            CustomDialogFragment.newInstance(phoneNumber).show(
                supportFragmentManager, "dialog_tag"

            )
        }
        binding.navigateImage.setOnClickListener {

            // Forwards the station data to PositioningActivity under the same keys this page
            // received, with p0 and p1 carrying latitude and longitude.
            val intent = Intent(this, PositioningActivity::class.java).apply {
                putExtra("name", stationName)
                putExtra("address", stationAddress)
                putExtra("distance", distanceText)
                putExtra("p0",latitude)
                putExtra("p1",longitude )
            }
            startActivity(intent)
        }

        binding.nameText.text = stationName
        binding.addressText.text = stationAddress
        // textThree and textFour both show the same distance string.
        binding.textThree.text = distanceText
        binding.textFour.text = distanceText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGasStationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stationName = intent.getStringExtra("name") ?: ""
        stationAddress = intent.getStringExtra("address") ?: ""
        distanceText = intent.getStringExtra("distance") ?: ""
        phoneNumber = intent.getStringExtra("phone") ?: ""
        latitude = intent.getDoubleExtra("p0", 0.0)
        longitude = intent.getDoubleExtra("p1", 0.0)

        setupViews()
    }
}
