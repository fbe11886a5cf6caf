/*
 * Shows a registration form with two tappable views that open car selection and city selection. An
 * ad is shown once at the "detail" position when the screen is created. On every resume the city
 * label is refreshed from KvStore. Back press ends the screen with RESULT_OK and a showBackAd flag
 * for the caller.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.hcsj.databinding.FeatureActivityRegisterBinding
import ads.AdHelper
import app.netcheck.KvStore

class RegisterActivity : AppCompatActivity() {

    private lateinit var binding: FeatureActivityRegisterBinding
    private var location: String? = ""
    private val logTag = "RegisterActivity"

    /**
     * The nullable View parameter lets these functions serve directly as click-listener method
     * references.
     */
    fun openSelectCar(view: View?) {
        startActivity(Intent(this, SelectCarActivity::class.java))
    }

    fun openCityPicker(view: View?) {
        startActivity(Intent(this, CityActivity::class.java))
    }

    private fun showAd(position: String) {
        AdHelper.show(this, position)
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("showBackAd", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.selectCarImage.setOnClickListener(this::openSelectCar)
        binding.selectCityText.setOnClickListener(this::openCityPicker)
        showAd("detail")
    }

    override fun onResume() {
        super.onResume()
        // This value is re-read on each resume, so a city stored while another screen was open
        // appears on return. Only an empty string leaves the label unchanged.
        location = KvStore.getString("localtion")
        if (location != "") binding.cityText.text = location
    }
}
