/*
 * Shows the fuel records stored for the phone number saved under "loginPhone", with their total
 * cost, and asks the caller for a back ad when it closes. All loading happens once in onCreate.
 * Records from GasDao are copied field by field into GasListItem rows for GasListAdapter, and
 * their cost is summed into totalAmount at the same time. An interstitial ad is requested after
 * the list is set up. onBackPressed passes a flag back to the caller through the result Intent.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdHelper
import com.jalsanix.hcsj.adapter.GasListAdapter
import com.jalsanix.hcsj.databinding.FeatureFragmentGasListBinding
import com.jalsanix.hcsj.model.GasListItem
import com.gyf.immersionbar.ImmersionBar
import app.core.GasDao
import app.netcheck.KvStore

/**
 * 加油记录列表页面
 * 显示用户的加油记录列表及加油总金额
 */
class GasListActivity : AppCompatActivity() {

    private lateinit var binding: FeatureFragmentGasListBinding
    private val tag = "GasListActivity"

    private var loginPhone: String = ""
    /**
     * Running sum of capacity times price over the loaded records. It starts at 0f and is only
     * added to in onCreate, so an empty record list shows 0.00.
     */
    private var totalAmount: Float = 0f
    private lateinit var recordStore: GasDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureFragmentGasListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)

        // loads the records of the logged-in phone and populates the RecyclerView
        loginPhone = KvStore.getString("loginPhone")
        recordStore = GasDao(this)
        val gasRecords = recordStore.getAllGas(loginPhone)
        val gasListItems = mutableListOf<GasListItem>()

        for (record in gasRecords) {
            // Each record adds gasCapacity × gasPrice, with the price converted to Float; for
            // example, 40 × 7.5 adds 300.
            totalAmount += record.gasCapacity * record.gasPrice.toFloat()
            gasListItems.add(
                GasListItem(
                    roadMile = record.roadMile,
                    gasCapacity = record.gasCapacity,
                    gasNum = record.gasNum,
                    gasPrice = record.gasPrice,
                    gasConsume = record.gasConsume,
                    lastRoadMile = record.lastRoadMile,
                    date = record.date
                )
            )
        }
        // Rounds to two decimals, so a total of 423.456 shows as 423.46.
        binding.totalText.text = String.format("%.2f", totalAmount)

        binding.recyclerView.adapter = GasListAdapter(this, gasListItems)

        showDetailInterstitialAd()
    }

    /**
     * 在详情相关页面展示插页广告
     */
    private fun showDetailInterstitialAd() {
        AdHelper.showInterstitial(this, "detailOpenInsert")
    }
     /**
     * 返回时携带展示返回广告的标志
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("showBackAd", true) // 返回广告标志
        // Every back press gives the caller RESULT_OK with showBackAd set to true, and finish()
        // then closes the page directly.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
