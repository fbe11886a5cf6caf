/*
 * Inflates the function page's layout and returns its root view. The fragment adds no listeners or
 * data of its own, so everything shown comes from the layout.
 */
package com.jalsanix.hcsj.page.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalsanix.hcsj.databinding.FeatureFragmentFunctionBinding

class FunctionFragment : Fragment() {

    lateinit var binding: FeatureFragmentFunctionBinding
    var logTag = "FunctionFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeatureFragmentFunctionBinding.inflate(layoutInflater)


        return binding.root

    }

}
