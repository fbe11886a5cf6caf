package app.netcheck

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

object AppLauncher {
    /**
     * target is a URL (opened with ACTION_VIEW) or a package name (its launch intent). A blank
     * target, or a package that is not installed, opens nothing.
     */
    fun launch(context: Context?, target: String) {
        if (context == null || target.isBlank()) return
        val intent = if (target.contains("://")) {
            Intent(Intent.ACTION_VIEW, Uri.parse(target))
        } else {
            context.packageManager.getLaunchIntentForPackage(target) ?: return
        }
        // Callers may pass an application or base context, which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("AppLauncher", "no activity for $target")
        }
    }
}
