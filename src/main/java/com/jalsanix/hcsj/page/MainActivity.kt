/*
 * Hosts a swipe-locked pager whose pages 0 to 2 are chosen through a radio group, with a banner ad
 * and a tracking event on each tab change. onCreate preselects secondRadioButton before attaching
 * the listener, so that first selection reports nothing. Each handled change resets all button
 * colours, moves the pager and highlights the chosen button. Unlike Main2Activity, this screen has
 * no start, stop or resume handling.
 */
package com.jalsanix.hcsj.page

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.adapter.MainFragmentStateAdapter
import com.jalsanix.hcsj.databinding.ActivityMainBinding
import com.gyf.immersionbar.ImmersionBar
import ads.AdHelper

class MainActivity : AppCompatActivity() {

    private val tag=MainActivity::class.java.simpleName

    // 定义全局变量来保存UI组件
    lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)



        ImmersionBar.with(this).init()

        val adapter = MainFragmentStateAdapter(this)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter

        // secondRadioButton, not firstRadioButton, is the initial selection, matching page 0 in
        // onTabCheckedChanged.
        binding.radioGroup.check(binding.secondRadioButton.id)
        binding.secondRadioButton.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))

        loadBannerAd()
        //设置导航栏的点击事件
        binding.radioGroup.setOnCheckedChangeListener{ group, checkedId ->
            onTabCheckedChanged(group,checkedId)
        }

    }
    /**
     * Button names do not follow page order: second maps to page 0, first to page 1 and third to
     * page 2; any other id still reports and logs.
     */
    private fun onTabCheckedChanged(group: RadioGroup, checkedId: Int){
        if (checkedId == binding.secondRadioButton.id) {
            resetTabColors()
            binding.viewPager.currentItem = 0
            binding.secondRadioButton.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))

        } else if (checkedId == binding.firstRadioButton.id) {
            resetTabColors()
            binding.viewPager.currentItem = 1
            binding.firstRadioButton.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))
        } else if (checkedId == binding.thirdRadioButton.id) {
            resetTabColors()
            binding.viewPager.currentItem = 2
            binding.thirdRadioButton.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))
        }
        reportTabSwitch()
        Log.i(tag,"click: $checkedId")
    }

    /**
     * Every child of radioGroup is cast to RadioButton, so any other child type throws.
     */
    private fun resetTabColors() {
        // 获取RadioGroup中RadioButton的数量
        val count = binding.radioGroup.childCount

        // 循环遍历RadioGroup中的RadioButton
        for (i in 0 until count) {
            // 获取当前的RadioButton
            val radioButton = binding.radioGroup.getChildAt(i) as RadioButton

            // 重置颜色
            radioButton.setTextColor(Color.parseColor("#ff424242"))
        }

    }



    /** 上报Tab切换埋点 */
    private fun reportTabSwitch() {
        AdHelper.reportEvent(this@MainActivity, "tabSwitch")
    }
    /** 加载Banner广告 */
    private fun loadBannerAd() {
        // This screen loads its banner under the "baseBanner" key, while Main2Activity uses
        // "Banner".
        AdHelper.loadBanner(this@MainActivity, binding.flBannerAd,"baseBanner")
    }

}
