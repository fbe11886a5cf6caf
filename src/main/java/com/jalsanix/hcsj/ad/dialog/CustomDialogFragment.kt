/*
 * Shows a bottom-anchored dialog with a phone number passed in through newInstance. Tapping the
 * number opens the dialer, and tapping the close text dismisses the dialog.
 */
package com.jalsanix.hcsj.ad.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.jalsanix.hcsj.R

class CustomDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 加载布局
        return inflater.inflate(R.layout.o, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window exists only once the dialog is started, so sizing happens here: full
            // width, content height, transparent background so the layout's own drawing shows, and
            // aligned to the bottom.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM) // 设置底部对齐
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phoneTv = view.findViewById<TextView>(R.id.X5)
        val closeDialog = view.findViewById<TextView>(R.id.w4)
        // If the arguments or the key are missing, the number is empty: the text shows blank and
        // the URI becomes "tel:".
        val phoneNumber: String = arguments?.getString(ARG_PHONE) ?: ""
        phoneTv.setText(phoneNumber)

        phoneTv.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                data = Uri.parse("tel:$phoneNumber")
            }
            // When no installed app handles the intent, a toast is shown instead of calling
            // startActivity.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
                
            } else {
                Toast.makeText(activity, "电话拨打失败", Toast.LENGTH_SHORT).show()
            }
        }


        closeDialog.setOnClickListener {
            dismiss()
        }

    }

    companion object {
        private const val ARG_PHONE = "phone"

        /**
         * The phone number goes into the arguments Bundle, so it comes back when the fragment is
         * recreated; this factory is the way to supply it.
         */
        fun newInstance(phone: String): CustomDialogFragment {
            return CustomDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE, phone)
                }
            }
        }
    }
}
