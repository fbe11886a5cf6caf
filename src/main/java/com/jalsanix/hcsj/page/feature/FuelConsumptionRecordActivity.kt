/*
 * Lists every fuel record returned by UserDbHelper.getAllUsers, shows their summed actual amount,
 * and opens AddOilConsumptionActivity with a record's fields when one is tapped. onCreate places a
 * feed ad, then loadRecords wires the back icon, status bar, list and total. Whenever the detail
 * screen returns, trackEvent passes "detailBackInsert" to AdHelper.showInsertAd, whatever the
 * result.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdHelper
import com.jalsanix.hcsj.adapter.FuelConsumptionRecordAdapter
import com.jalsanix.hcsj.databinding.FetureActivityFuelConsumptionRecordBinding
import com.gyf.immersionbar.ImmersionBar
import app.core.OilConBean
import app.core.UserDbHelper

class FuelConsumptionRecordActivity :
    AppCompatActivity(),
    FuelConsumptionRecordAdapter.OnRecordClickListener {

    lateinit var binding: FetureActivityFuelConsumptionRecordBinding
    lateinit var adapter: FuelConsumptionRecordAdapter
    /**
     * Running sum of factAmount. It starts at 0.0 for each instance, and loadRecords adds to it
     * only once, from onCreate.
     */
    var totalAmount: Double = 0.0
    var records: MutableList<OilConBean> = mutableListOf()
    var tag = "FuelConsumptionRecordActivity"

    // 注册 launcher
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            trackEvent("detailBackInsert")

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FetureActivityFuelConsumptionRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdHelper.showFeedAd(
            this,
            binding.flAdFeedContainer,
            tag
        )
        loadRecords()
    }

    private fun loadRecords() {
        binding.iconImage.setOnClickListener { _ ->
            onBackClicked(binding.iconImage)
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 启用状态栏图标深色模式
            .init()

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recordList.layoutManager = layoutManager
        // The adapter starts on the still-empty records list, and the database rows are added
        // afterwards through addRecords.
        adapter = FuelConsumptionRecordAdapter(this, records as MutableList<Any>, this)
        binding.recordList.adapter = adapter
        // 使用 UserDbHelper 获取数据
        val users = UserDbHelper(this).getAllUsers()
        // dateText is shown only when there are no records, so it serves as the empty-state
        // message.
        if (users.isEmpty()) {
            binding.dateText.visibility = View.VISIBLE
        } else {
            binding.dateText.visibility = View.GONE
            adapter.addRecords(users)

        }


        for (user in users) {
            totalAmount += user.factAmount

        }

        // Keeps two decimals, e.g. amounts 200.5 and 150.25 sum to 350.75.
        binding.totalText.text = String.format("%.2f", totalAmount)
    }

    override fun onRecordClick(position: Int, record: OilConBean) {
        // Each field goes out under its own extra key, so the receiving screen must read the same
        // keys. The position identifies the tapped row.
        val intent = Intent(this, AddOilConsumptionActivity::class.java).apply {
            putExtra("position", position)
            putExtra("time", record.recordTime)
            putExtra("total_mileage", record.totalMileage)
            putExtra("show_unit_price", record.showUnitPrice)
            putExtra("fuel_quantity", record.fuelQuantity)
            putExtra("show_amount", record.showAmount)
            putExtra("fact_unit_price", record.factUnitPrice)
            putExtra("discount_amount", record.discountAmount)
            putExtra("fact_amount", record.factAmount)
            putExtra("is_it_full", record.isItFull)
            putExtra("is_caution_light", record.isCautionLight)
            putExtra("roz", record.roz)
            putExtra("gas_station", record.gasStation)
        }
        // Started through the launcher so that the return can trigger the insert ad.
        launcher.launch(intent)
    }

    private fun onBackClicked(view: View) {
        finish()

    }

    fun trackEvent(event: String) {
        AdHelper.showInsertAd(this, event)
    }

}
