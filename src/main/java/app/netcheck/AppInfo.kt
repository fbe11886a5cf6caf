/*
 * Looks up the app's name strings by resource name at runtime and reads its version name from the
 * package manager, returning "1.0.0" if that lookup fails.
 */
package app.netcheck

import android.content.Context
import android.content.pm.PackageManager

object AppInfo {
    val instance get() = this
    fun getAppName(context: Context): String {
        // An absent resource name yields id 0, and getString(0) then throws.
        val id = context.resources.getIdentifier("app_name", "string", context.packageName)
        return context.getString(id)
    }

    fun getAppAliasName(context: Context): String {
        val id = context.resources.getIdentifier("app_alias_name", "string", context.packageName)
        return context.getString(id)
    }

    fun getVersionName(context: Context): String {
        val versionName: String
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return "1.0.0"
        }

        return versionName
    }
}
