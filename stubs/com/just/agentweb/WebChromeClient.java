// Stands in for AgentWeb's WebChromeClient (com.just.agentweb), not served on Maven Central: the class
// PermissionWebChromeClient extends; it behaves as android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
