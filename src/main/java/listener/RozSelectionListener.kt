package listener

import androidx.fragment.app.DialogFragment

/**
 * Told which fuel grade (name) and branch (childName) was picked in the ROZ dialog.
 */
interface RozSelectionListener {
    fun onRozSelected(name: String, childName: String, dialog: DialogFragment)
}
