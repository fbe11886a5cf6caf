/*
 * Gives a ViewPager2 three pages and builds a new fragment on each request: FunctionFragment at 1,
 * MineFragment at 2, and MainFragment at 0 or any other position, so the count of 3 must match
 * these branches.
 */
package com.jalsanix.hcsj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalsanix.hcsj.page.feature.FunctionFragment
import com.jalsanix.hcsj.page.feature.MainFragment
import com.jalsanix.hcsj.page.feature.MineFragment

class MainFragmentStateAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> FunctionFragment()
            2 -> MineFragment()
            else -> MainFragment()
        }
    }
}
