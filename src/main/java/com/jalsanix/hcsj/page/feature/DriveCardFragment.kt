/*
 * Page at pager position 1 of the verification flow: the user picks front and back photos of the
 * driving licence, and moving on requires both. pick stores the target slot in photoIndex before
 * launching the shared image picker. The callback uses that index to place the returned URI in
 * photos and in the matching image view. check is called both by the next button and by
 * SelfInfoActivity.submit.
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
import com.jalsanix.hcsj.databinding.FeatureFragmentDriveCardBinding

/**
 * 驾驶证页：上传正、反面照片
 */
class DriveCardFragment : Fragment() {

    lateinit var binding: FeatureFragmentDriveCardBinding
    private val photos = arrayOfNulls<Uri>(2)
    private var photoIndex = 0

    /**
     * A null URI from a cancelled pick is ignored, so an earlier photo in that slot is kept.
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
        binding = FeatureFragmentDriveCardBinding.inflate(layoutInflater)

        binding.firstImageView.setOnClickListener { pick(0) }
        binding.secondImageView.setOnClickListener { pick(1) }
        binding.previousButton.text = "上一步"
        binding.nextButton.text = "下一步"
        binding.previousButton.setOnClickListener { (activity as SelfInfoActivity).showPage(0) }
        // Example: with only the front chosen, photos holds one null, check shows its toast and
        // returns false, and the pager stays on this page.
        binding.nextButton.setOnClickListener {
            if (check()) (activity as SelfInfoActivity).showPage(2)
        }
        return binding.root
    }

    private fun pick(index: Int) {
        photoIndex = index
        pickPhoto.launch("image/*")
    }

    fun check(): Boolean {
        if (photos.contains(null)) {
            Toast.makeText(context, "请上传驾驶证正反面照片", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
