// Stands in for AgentWeb's WebViewClient (com.just.agentweb), not served on Maven Central: the class
// OpenPageActivity's client extends; it behaves as android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
