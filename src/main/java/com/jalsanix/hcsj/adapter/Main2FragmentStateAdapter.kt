/*
 * Gives a ViewPager2 four pages and builds a new fragment on each request: ReviewOrderFragment at
 * 1, CarServiceFragment at 2, MineFragment at 3, and ReviewFragment at 0.
 */
package com.jalsanix.hcsj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalsanix.hcsj.page.feature.CarServiceFragment
import com.jalsanix.hcsj.page.feature.MineFragment
import com.jalsanix.hcsj.page.feature.ReviewFragment
import com.jalsanix.hcsj.page.feature.ReviewOrderFragment

class Main2FragmentStateAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        // Any position outside 1 to 3 falls through to ReviewFragment.
        return when (position) {
            1 -> ReviewOrderFragment()
            2 -> CarServiceFragment()
            3 -> MineFragment()
            else -> ReviewFragment()
        }
    }
}
