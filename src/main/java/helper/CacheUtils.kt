package helper

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's cache folders (internal and external cache).
 */
object CacheUtils {
    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * Deletes everything inside the cache folders; true when all of it went.
     */
    fun clearCache(context: Context?): Boolean {
        if (context == null) return false
        return cacheDirs(context).all { dir -> dir.listFiles().orEmpty().all { it.deleteRecursively() } }
    }

    /**
     * The cache size as text, e.g. "0B", "512B", "1.2KB", "3.4MB".
     */
    fun getCacheSize(context: Context?): CharSequence {
        if (context == null) return "0B"
        val bytes = cacheDirs(context).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        val units = arrayOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "${bytes}B" else String.format(Locale.US, "%.1f%s", size, units[unit])
    }
}
