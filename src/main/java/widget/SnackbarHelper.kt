/*
 * Each show replaces the Snackbar's own content with the inflated top banner layout. The new bar
 * is kept in one field, so a later show or dismiss closes the bar shown before it.
 */
package widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.databinding.CommonSnackerTopBinding

/**
 * A banner at the top of the page with a title and a message, shown until dismissed.
 */
class SnackbarHelper(private val activity: Activity, private val view: View) {
    private var snackbar: Snackbar? = null

    fun show(title: String, message: String) {
        // The binding is assembled by hand, with its root set to the freshly inflated layout.
        val binding = CommonSnackerTopBinding()
        binding.rootLayout = LayoutInflater.from(activity)
            .inflate(R.layout.common_snacker_top, null) as LinearLayout
        binding.root.findViewById<TextView>(R.id.titleText).text = title
        binding.root.findViewById<TextView>(R.id.subtitleText).text = message
        // The empty text does not matter, because the default children are removed next and
        // replaced by the banner.
        val bar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        val layout = bar.view as ViewGroup
        layout.removeAllViews()
        layout.addView(binding.root)
        (layout.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP
        // Dismissing the previous bar first means at most one banner stays open from this helper.
        snackbar?.dismiss()
        snackbar = bar
        bar.show()
    }

    fun dismiss() {
        snackbar?.dismiss()
        snackbar = null
    }
}
