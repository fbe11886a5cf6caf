/*
 * Collects one refuelling entry and saves it through GasDao under the phone number stored as
 * loginPhone in KvStore. The calendar field is the single source for the chosen date: the picker
 * writes into it, and showDate renders it into dateText, which save then reads back as text. save
 * validates the four inputs, writes them and closes the screen. On invalid input it only shows a
 * toast and stays open.
 */
package com.jalsanix.hcsj.page.feature

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalsanix.hcsj.databinding.FeatureActivityAddGasBinding
import app.core.GasDao
import app.netcheck.KvStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 添加加油记录：里程、加油量、油号、单价、日期，按登录手机号保存
 */
class AddGasActivity : AppCompatActivity() {

    lateinit var binding: FeatureActivityAddGasBinding
    private val calendar = Calendar.getInstance()    // 加油日期，默认今天

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivityAddGasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setTitle("添加加油记录")
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish() // 处理返回动作
            }
        })
        // Fills dateText at once, so save always finds a formatted date even if the picker is
        // never opened.
        showDate()
        binding.dateText.setOnClickListener {
            // The picker opens on the date currently held in calendar. Its month is zero-based
            // like Calendar's, so it can be passed straight to calendar.set.
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                showDate()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.saveButton.setOnClickListener { save() }
    }

    /**
     * 日期按 yyyy-MM-dd 保存，按月统计用 strftime('%Y-%m', date)
     */
    private fun showDate() {
        binding.dateText.text = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
    }

    private fun save() {
        // Inputs are trimmed before checking, so " 1200 " passes as mileage 1200 while "1200.5"
        // fails toIntOrNull. The values stored are these trimmed strings, not parsed numbers.
        val roadMile = binding.roadMileInput.text.toString().trim()
        val gasCapacity = binding.gasCapacityInput.text.toString().trim()
        val gasNum = binding.gasNumInput.text.toString().trim()
        val gasPrice = binding.gasPriceInput.text.toString().trim()
        // 里程须是整数（GasFragment 按整数读回），加油量、单价须是数字，油号不能为空
        if (roadMile.toIntOrNull() == null || listOf(gasCapacity, gasPrice).any { it.toFloatOrNull() == null } || gasNum.isEmpty()) {
            Toast.makeText(this, "请填写完整的加油信息", Toast.LENGTH_SHORT).show()
            return
        }
        GasDao(this).addGas(KvStore.getString("loginPhone"), roadMile, gasCapacity, gasNum, gasPrice, binding.dateText.text.toString())
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        finish()
    }
}
