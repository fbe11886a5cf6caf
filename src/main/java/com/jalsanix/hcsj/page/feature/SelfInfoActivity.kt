/*
 * Hosts the three-page verification flow in a ViewPager whose pages come from CarInfoAdapter, with
 * tab titles attached by TabLayoutMediator. The pages move between each other through showPage.
 * The last page calls submit, which asks each page's check in list order before sending the
 * request through ReviewFactory.
 */
package com.jalsanix.hcsj.page.feature

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalsanix.common.factory.ReviewFactory
import com.jalsanix.hcsj.adapter.CarInfoAdapter
import com.jalsanix.hcsj.databinding.FeatureActivitySelfInfoBinding
import app.netcheck.KvStore

/**
 * 信息认证：个人信息、驾驶证、行驶证三页，最后一页提交认证
 */
class SelfInfoActivity : AppCompatActivity() {

    lateinit var binding: FeatureActivitySelfInfoBinding
    private lateinit var adapter: CarInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivitySelfInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBar.setTitle("信息认证")
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish() // 处理返回动作
            }
        })

        adapter = CarInfoAdapter(this)
        binding.viewPager.adapter = adapter
        // 三页都保留，提交时逐页检查
        binding.viewPager.offscreenPageLimit = 2
        val titles = arrayOf("个人信息", "驾驶证", "行驶证")
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /**
     * Called by the page fragments for their previous and next buttons; positions 0 to 2 follow
     * the titles array.
     */
    fun showPage(position: Int) {
        binding.viewPager.currentItem = position
    }

    /**
     * Any fragment type not listed counts as filled, so it never blocks submission.
     */
    private fun isFilled(fragment: Fragment): Boolean = when (fragment) {
        is SelfInfoFragment -> fragment.check()
        is DriveCardFragment -> fragment.check()
        is CarCardFragment -> fragment.check()
        else -> true
    }

    /**
     * 提交认证：先显示第一个未填完的页面；审核状态由服务端给出
     */
    fun submit() {
        // indexOfFirst stops at the first failing page, so only that page's check shows a toast.
        // For example, personal info done but one driving-licence photo missing gives page 1. The
        // index is used as a pager position, so the fragments list order has to match the page
        // order.
        val page = adapter.fragments.indexOfFirst { !isFilled(it) }
        if (page != -1) {
            showPage(page)
            return
        }
        // The toast and finish follow this call directly; no result from ReviewFactory is awaited
        // here.
        ReviewFactory(this).submit(KvStore.getString("loginPhone"), KvStore.getString("localtion"))
        Toast.makeText(this, "提交成功，请等待审核", Toast.LENGTH_SHORT).show()
        finish()
    }
}
