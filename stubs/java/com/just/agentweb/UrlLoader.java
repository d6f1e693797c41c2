// Stand-in for AgentWeb (not served by any registry): loads pages into the WebView an AgentWeb built,
// written from this project's calls.
package com.just.agentweb;

public interface UrlLoader {
    /** Loads url; a null or empty url loads nothing. */
    void loadUrl(String url);
}
