/*
 * Answers WebView permission prompts: geolocation is always refused, and only requests naming
 * protected media reach the base class.
 */
package app.core

import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.WebChromeClient

class PermissionWebChromeClient(val activity: AppCompatActivity) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        // Requests without that resource are neither granted nor denied here.
        if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID in request.resources) {
            super.onPermissionRequest(request)
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        // Arguments are origin, allow = false and retain = false, so the refusal is not
        // remembered.
        callback.invoke(origin, false, false)
    }
}
