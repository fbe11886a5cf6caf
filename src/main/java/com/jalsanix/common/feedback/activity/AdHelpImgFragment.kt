package com.jalsanix.common.feedback.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.jalsanix.common.R

/**
 * Shows a single drawable, the one given as imageResId, in the help image layout. imageResId is
 * kept in the arguments, so the fragment manager can rebuild the page through the empty constructor.
 */
class AdHelpImgFragment() : Fragment() {

    constructor(imageResId: Int) : this() {
        arguments = Bundle().apply { putInt("imageResId", imageResId) }
    }

    val imageResId get() = requireArguments().getInt("imageResId")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view=   inflater.inflate(R.layout.ui_fragment_ad_help_img,container,false)

           val   img=view.findViewById<ImageView>(R.id.iv_help_img)

           // Throws if the layout has no iv_help_img view.
           img.setImageResource(imageResId)


        return view
    }

}
