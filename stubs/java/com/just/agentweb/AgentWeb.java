// Stand-in for AgentWeb (not served by any registry): builds a WebView with a progress indicator and
// an error page into a parent view, written from this project's calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView (JavaScript on) in a FrameLayout added to the given parent, with a thin progress bar on
 * top while a page loads and, if set, an error layout over the page when the main frame fails to
 * load; tapping the error layout (or its view with the given id) reloads.
 */
public class AgentWeb {

    public enum SecurityType {
        /** Pages may not read local files. */
        STRICT_CHECK
    }

    private final Builder builder;
    private WebView webView;
    private ProgressBar indicator;
    private View errorView;
    private boolean mainFrameFailed;

    private AgentWeb(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public AgentWebSettings getAgentWebSettings() {
        return () -> webView.getSettings();
    }

    public UrlLoader getUrlLoader() {
        return url -> {
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
        };
    }

    /** Goes back in the WebView history; false when there is no earlier page. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Creates the views and adds them to the parent; done once. */
    private void attach() {
        if (webView != null) {
            return;
        }
        Activity activity = builder.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        if (builder.securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (builder.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(activity.getColor(builder.indicatorColorRes)));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
            indicator.setVisibility(View.GONE);
        }
        if (builder.errorLayoutRes != 0) {
            errorView = LayoutInflater.from(activity).inflate(builder.errorLayoutRes, frame, false);
            View reload = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
            if (reload != null) {
                reload.setOnClickListener(v -> webView.reload());
            }
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                boolean known = "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)
                        || "about".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme);
                return builder.interceptUnknownUrl && !known;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mainFrameFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    mainFrameFailed = true;
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (errorView != null && !mainFrameFailed) {
                    errorView.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        builder.parent.addView(frame, builder.layoutParams);
    }

    /** Collects the parent, indicator, error page and security choices, then creates the AgentWeb. */
    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColorRes;
        private int errorLayoutRes;
        private int errorClickId = -1;
        private SecurityType securityType;
        private boolean interceptUnknownUrl;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress bar in the colour resource colorRes. */
        public Builder useDefaultIndicator(int colorRes) {
            this.useIndicator = true;
            this.indicatorColorRes = colorRes;
            return this;
        }

        /** Layout shown when the main frame fails; the view clickId (-1: the whole layout) reloads. */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayoutRes = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /** Links with a scheme other than http(s), file, about, data or javascript are not followed. */
        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** An AgentWeb whose views are not yet in the parent; ready() adds them. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            agentWeb.attach();
            return this;
        }

        public AgentWeb get() {
            agentWeb.attach();
            return agentWeb;
        }
    }
}
