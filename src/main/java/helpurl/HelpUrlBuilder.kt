package helpurl

import android.content.Context
import com.jalsanix.common.request.ApiConstants

/**
 * Address of the help page on the app's server.
 */
class HelpUrlBuilder(private val context: Context) {
    fun build(): String = ApiConstants.baseUrl + "page/help"
}
