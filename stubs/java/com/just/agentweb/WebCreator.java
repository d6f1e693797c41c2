// Stand-in for AgentWeb (not served by any registry): gives access to the WebView an AgentWeb built,
// written from this project's calls.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
