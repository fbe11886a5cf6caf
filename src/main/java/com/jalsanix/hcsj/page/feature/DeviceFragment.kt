/*
 * Shows the string stored in KvStore under "device_id" in one text view, read again each time the
 * fragment's view is created.
 */
package com.jalsanix.hcsj.page.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalsanix.hcsj.databinding.FragmentDeviceBinding
import app.netcheck.KvStore

class DeviceFragment : Fragment(){

    lateinit var binding: FragmentDeviceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, because the fragment manager attaches the returned root
        // itself.
        binding = FragmentDeviceBinding.inflate(layoutInflater)

        binding.deviceIdText.text = KvStore.getString("device_id")
        return binding.root

    }

}
