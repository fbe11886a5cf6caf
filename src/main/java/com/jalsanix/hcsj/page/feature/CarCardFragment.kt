/*
 * Lets the user choose the front and back photos of the vehicle licence and starts the final
 * submission in SelfInfoActivity. The two image views share one GetContent launcher. pick records
 * which slot the next result belongs to, and the result callback stores the URI there and shows it
 * in the matching view. check reports whether both slots are filled.
 */
package com.jalsanix.hcsj.page.feature

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.jalsanix.hcsj.databinding.FeatureFragmentCarCardBinding

/**
 * 行驶证页：上传正、反面照片
 */
class CarCardFragment : Fragment() {

    lateinit var binding: FeatureFragmentCarCardBinding
    /**
     * Slot 0 is the first image and slot 1 the second; null means not yet chosen.
     */
    private val photos = arrayOfNulls<Uri>(2)
    private var photoIndex = 0

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the result
     * API requires. A cancelled picker delivers null and changes nothing.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            photos[photoIndex] = uri
            (if (photoIndex == 0) binding.firstImageView else binding.secondImageView).setImageURI(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FeatureFragmentCarCardBinding.inflate(layoutInflater)

        binding.firstImageView.setOnClickListener { pick(0) }
        binding.secondImageView.setOnClickListener { pick(1) }
        binding.previousButton.text = "上一步"
        binding.submitButton.text = "提交"
        binding.previousButton.setOnClickListener { (activity as SelfInfoActivity).showPage(1) }
        // Submit runs no check here; SelfInfoActivity.submit checks every page and jumps back to
        // this one if it is incomplete.
        binding.submitButton.setOnClickListener { (activity as SelfInfoActivity).submit() }
        return binding.root
    }

    private fun pick(index: Int) {
        photoIndex = index
        pickPhoto.launch("image/*")
    }

    fun check(): Boolean {
        if (photos.contains(null)) {
            Toast.makeText(context, "请上传行驶证正反面照片", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
