/*
 * Builds each policy address by appending a page path to ApiConstants.baseUrl. getUserAgreementUrl
 * returns the same address as userAgreementUrl.
 */
package policy

import android.content.Context
import com.jalsanix.common.request.ApiConstants

/**
 * Addresses of the policy pages on the app's server.
 */
class PolicyUrlProvider(private val context: Context) {
    fun privacyPolicyUrl(): String = ApiConstants.baseUrl + "page/privacy"

    fun userAgreementUrl(): String = ApiConstants.baseUrl + "page/agreement"

    fun getUserAgreementUrl(inApp: Boolean): String = userAgreementUrl()

    fun getServiceAgreementUrl(inApp: Boolean): String = ApiConstants.baseUrl + "page/service"
}
