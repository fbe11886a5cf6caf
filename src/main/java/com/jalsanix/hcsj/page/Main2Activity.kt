/*
 * Hosts a swipe-locked pager whose pages 0 to 3 are chosen only through a bottom radio group, with
 * a banner ad and a tracking event on each tab change. onCreate wires the pager and checks the
 * Home button before attaching the listener, so the listener handles only later changes. Each
 * handled change resets every button colour, moves the pager and highlights the chosen button.
 * onStart builds and starts an AnalyticsReporter that onStop stops, and onResume shows the stored
 * "device_id" value in the badge.
 */
package com.jalsanix.hcsj.page

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.netcheck.AnalyticsReporter
import app.netcheck.KvStore
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.adapter.Main2FragmentStateAdapter
import com.jalsanix.hcsj.databinding.ActivityMain2Binding
import com.gyf.immersionbar.ImmersionBar
import ads.AdHelper

class Main2Activity : AppCompatActivity() {

    private val tag=Main2Activity::class.java.simpleName
    lateinit var binding: ActivityMain2Binding
    /**
     * Assigned in onStart and used in onStop, so onStop relies on onStart having run first to
     * avoid an uninitialised lateinit access.
     */
    lateinit var screenshotDetector : AnalyticsReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)


        ImmersionBar.with(this).statusBarDarkFont(true).init()

        val adapter = Main2FragmentStateAdapter(this)
        // With swiping off, the pager's page changes only through tab checks or selectSecondTab.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter

        // The listener is not attached yet, so this check reports no tabSwitch, and the Home
        // colour has to be set by hand on the next line.
        binding.tabGroup.check(binding.btnNavHome.id)
        binding.btnNavHome.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))

        loadBannerAd()
        //设置导航栏的点击事件
        binding.tabGroup.setOnCheckedChangeListener{ group, checkedId ->
            onTabCheckedChanged(group,checkedId)
        }
    }

    /**
     * If News is not already checked, check() also fires the listener, which repeats these steps
     * and reports a tabSwitch; if it is already checked, only these lines run.
     */
    fun selectSecondTab(){
        resetTabColors()
        binding.tabGroup.check(binding.btnNavNews.id)
        binding.viewPager.currentItem = 1
        binding.btnNavNews.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))
    }
    /**
     * Maps Home to page 0, News to 1, Alert to 2 and Mine to 3; an id matching none of them
     * changes nothing, but the event is still reported and logged.
     */
    private fun onTabCheckedChanged(group: RadioGroup, checkedId: Int){
        if (checkedId == binding.btnNavHome.id) {
            resetTabColors()
            binding.viewPager.currentItem = 0
            binding.btnNavHome.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))

        } else if (checkedId == binding.btnNavNews.id) {
            resetTabColors()
            binding.viewPager.currentItem = 1
            binding.btnNavNews.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))
        } else if (checkedId == binding.btnNavAlert.id) {
            resetTabColors()
            binding.viewPager.currentItem = 2
            binding.btnNavAlert.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))
        }else if (checkedId == binding.btnNavMine.id) {
            resetTabColors()
            binding.viewPager.currentItem = 3
            binding.btnNavMine.setTextColor(ContextCompat.getColor(this, R.color.tab_selected))
        }
        reportTabSwitch()
        Log.i(tag,"click: $checkedId")
    }

    /**
     * Every child of tabGroup is cast to RadioButton, so any other child view type would throw a
     * ClassCastException here.
     */
    private fun resetTabColors() {
        // 获取RadioGroup中RadioButton的数量
        val count = binding.tabGroup.childCount

        // 循环遍历RadioGroup中的RadioButton
        for (i in 0 until count) {
            // 获取当前的RadioButton
            val radioButton = binding.tabGroup.getChildAt(i) as RadioButton

            // 重置颜色
            radioButton.setTextColor(Color.parseColor("#ff424242"))
        }

    }

    override fun onResume() {
        super.onResume()

        // Reread on every resume, so a value stored while the activity was paused shows up on
        // return.
        binding.badgeText.text = KvStore.getString("device_id")
    }


    /** 上报Tab切换埋点 */
    private fun reportTabSwitch() {
        AdHelper.reportEvent(this@Main2Activity, "tabSwitch")
    }

    /** 加载BANNER广告 */
    private fun loadBannerAd() {
        AdHelper.loadBanner(this@Main2Activity, binding.flBannerAd,"Banner")
    }

    override fun onStart() {
        super.onStart()
        // A new reporter is made on each start, so after onStop the old one is replaced rather
        // than restarted.
        screenshotDetector = AnalyticsReporter(this)//截图
        screenshotDetector.startListening(this)// 启动检测
    }

    override fun onStop() {
        super.onStop()
        // 必须取消监听
        screenshotDetector.stopListening()
    }
}
