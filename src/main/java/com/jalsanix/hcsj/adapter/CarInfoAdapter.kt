/*
 * Supplies three fixed pages to a ViewPager2: SelfInfoFragment, DriveCardFragment and
 * CarCardFragment, in that order.
 */
package com.jalsanix.hcsj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalsanix.hcsj.page.feature.CarCardFragment
import com.jalsanix.hcsj.page.feature.DriveCardFragment
import com.jalsanix.hcsj.page.feature.SelfInfoFragment

class CarInfoAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * The fragments are built once, with the adapter, and createFragment returns the instance at
     * the requested index.
     */
    val fragments = listOf(SelfInfoFragment(), DriveCardFragment(), CarCardFragment())

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
