/*
 * Summarizes the logged-in user's refuel records from GasDao: latest and average consumption,
 * mileage, total volume and total cost, plus a bar chart of capacity per month. onCreateView
 * builds the DAO and runs a first refreshStats. onResume then reloads phone and isLogin from
 * KvStore, refreshes again and redraws the chart, so values shown before the first resume use an
 * empty phone. The two buttons open the gas list or add screens when logged in, and the login
 * screen otherwise.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.databinding.FeatureFragmentGasBinding
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import app.core.GasDao
import app.netcheck.KvStore

class GasFragment : Fragment() {

    lateinit var binding: FeatureFragmentGasBinding
    lateinit var gasRes: GasDao
    lateinit var chart: BarChart
    /**
     * Phone key passed to every GasDao query. It stays empty until onResume reads "loginPhone".
     */
    var phone: String = ""

    var logTag: String="GasFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeatureFragmentGasBinding.inflate(layoutInflater)
        gasRes = GasDao(requireContext())
        refreshStats()

        binding.gasListButton.setOnClickListener { view:View ->
            openGasList(view)

        }

        binding.addGasButton.setOnClickListener { view:View ->
            openAddGas(view)

        }

        var latestGas = gasRes.getLatestGas(phone)
        // An id above zero means at least one record exists, and that swaps the empty view for the
        // chart.
        if (latestGas.id > 0) {
            binding.emptyView.visibility = View.GONE
            binding.chartPmOne.visibility = View.VISIBLE
        }
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        phone= KvStore.getString( "loginPhone")
        isLogin = KvStore.getBoolean( "isLogin")
        refreshStats()
        drawChart()
    }

    /**
     * Stays false until the first onResume, so a button pressed before then leads to
     * LoginActivity.
     */
    private  var isLogin  = false

    private fun openGasList(view: View) {
        if (isLogin){
            startActivity(Intent(context, GasListActivity::class.java))
        }else{
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun openAddGas(view: View) {
        if (isLogin){
            startActivity(Intent(context, AddGasActivity::class.java))
        }else{
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun drawChart() {
        // Each monthly item becomes one bar at x equal to its list index, and the same list
        // supplies the axis labels.
        val month = gasRes.getMonthlyCapacity(phone)
        Log.d(logTag, "month"+month.toString())
        chart = binding.chartPmOne

        // 提取月份名称及对应的数值
        val monthYearData = month.map { item ->
            Pair(item.month, item.capacity)

        }

        // 将 MonthlyCapacity 转换为 BarEntry，使用索引作为 X 轴位置
        val entries = monthYearData.mapIndexed { index, (_, capacity) ->
            BarEntry(index.toFloat(), capacity)
        }
        // 将数据放入 BarDataSet
        val dataSet = BarDataSet(entries, "油耗数据")
        dataSet.setColor(resources.getColor(R.color.d))

        dataSet.setValueTextColor(resources.getColor(android.R.color.black))


        // 设置 XAxis 参数和格式化器
        chart.axisRight.isEnabled = false
        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.granularity = 1f

        val barData = BarData(dataSet)


        // 设置自定义的月份格式化器
        chart.xAxis.valueFormatter = MonthLabelFormatter(monthYearData)


        chart.setScaleEnabled(false)
        chart.description.isEnabled = false

        barData.barWidth = 0.4f // Set bar width


        // Set the visible range on the X axis

        chart.xAxis.axisMinimum = 0f // Start at the first bar
        // The axis spans 0 to the number of bars, e.g. 0 to 3 for three months. With granularity 1
        // there is one label per bar position.
        chart.xAxis.axisMaximum = entries.size.toFloat()
        chart.data = barData

        chart.invalidate()

    }

    private fun refreshStats() {
        // The latest and first records drive the mileage below. One record gives its own roadMile,
        // several give latest minus first (e.g. 12500 - 12000 = 500), and none (id not above 0)
        // gives 0.
        var latestGas = gasRes.getLatestGas(phone)
        var firstGas = gasRes.getFirstGas(phone)
        var recentGas = gasRes.getRecentGas(phone)

        if (latestGas.id > 0) {
            binding.emptyView.visibility = View.GONE
            binding.chartPmOne.visibility = View.VISIBLE
        }

        //驶里程算法
        val mileage = if (latestGas.id > 0 && latestGas.id == firstGas.id) {
            // Handle the case where there is only one refuel entry
            latestGas.roadMile.toInt()
        } else if (latestGas.id > 0) {
            // Calculate the mileage difference between the last and first refuel
            latestGas.roadMile.toInt() - firstGas.roadMile.toInt()
        } else {
            // If no refuel records exist, return 0
            0
        }

        // 逐条解析最近记录的里程，结果不使用
        recentGas.forEach { gas ->
            gas.roadMile.toFloat()
        }
        val latestConsume = latestGas.gasConsume

        var totalGasConsume = 0f
        var totalcapacity = 0f
        var totalPrice = 0f
        var i = 0
        // One pass over all records sums volume, consumption and capacity times unit price, and
        // counts the records in i.
        gasRes.getAllGas(phone).forEach {
            totalcapacity += it.gasCapacity
            totalGasConsume += it.gasConsume
            totalPrice += it.gasCapacity * it.gasPrice.toFloat()

            i++
        }

        Log.d(logTag, "totalGasConsume:${totalGasConsume}")
        Log.d(logTag, "i:${i}")
        // Divides by i - 1 rather than i, e.g. three records with consumptions 0, 8 and 10 give 18
        // / 2 = 9.00. With fewer than two records it shows "0".
        val avg = if (i > 1) {
            String.format("%.2f", (totalGasConsume / (i - 1)))
        } else {
            "0"
        }


        binding.latestConsumeText.text = latestConsume.toString()
        binding.avgConsumeText.text = avg
        binding.mileageText.text = mileage.toString()

        binding.totalCapacityText.text = totalcapacity.toString()

        // Cost keeps one decimal, e.g. capacity 40 at price 7.5 plus capacity 30 at price 8.0
        // gives 540.0.
        binding.totalCostText.text = String.format("%.1f",totalPrice)
    }

    /**
     * Turns an x-axis value into the month name at that index, truncating the float. So 1.0 maps
     * to the second month, and any index at or past the list size gets an empty label.
     */
    internal class MonthLabelFormatter(private val monthYearData: List<Pair<String, Float>>) :
        ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            // Return the label or default to empty if index is out of bounds
            return if (index < monthYearData.size && monthYearData.isNotEmpty()) {
                monthYearData[index].first
            } else {
                "" // Default empty label for invalid indices
            }
        }
    }
}
