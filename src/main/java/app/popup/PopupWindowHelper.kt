/*
 * Each show dismisses the popup from the previous show before inflating the new layout, so one
 * helper keeps at most one popup open.
 */
package app.popup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * Shows a layout in a popup over the page; a touch outside it closes it.
 */
class PopupWindowHelper(private val activity: Activity) {
    private var popupWindow: PopupWindow? = null

    fun show(anchor: View, @LayoutRes layout: Int) {
        popupWindow?.dismiss()
        val content = LayoutInflater.from(activity).inflate(layout, null)
        // The final true makes the popup focusable, so it takes key input such as the back key
        // while shown.
        popupWindow = PopupWindow(
            content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            isOutsideTouchable = true
            showAtLocation(anchor, Gravity.CENTER, 0, 0)
        }
    }
}
