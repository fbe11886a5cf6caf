/*
 * Formats an epoch-millisecond time into text using Android's DateFormat pattern.
 */
package app.core

import android.text.format.DateFormat

object TimeFormatter {
    fun formatDate(time: Long,format:String):String{
        val sdf = DateFormat.format(format,time)
        return sdf.toString()
    }
}
