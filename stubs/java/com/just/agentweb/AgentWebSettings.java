// Stand-in for AgentWeb (not served by any registry): gives access to the settings of the WebView an
// AgentWeb built, written from this project's calls.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface AgentWebSettings {
    WebSettings getWebSettings();
}
