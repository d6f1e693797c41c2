// Stand-in for RetrofitUrlManager (not served by any registry): an OkHttp interceptor that sends requests carrying a
// "Domain-Name: <name>" header to the scheme, host and port registered under that name, written from this project's calls.
// The setting colorprt.server (a Java system property, e.g. http://127.0.0.1:8421) sends every call that passes through it
// to that server instead: how runs and tests on this machine reach the HTTP stand-in rather than the hosts the code names.
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final String TAG = "RetrofitUrlManager";
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final String SERVER_SETTING = "colorprt.server";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(rewrite(chain.request()));
    private volatile boolean debug;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** When on, every rewritten URL is logged. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Registers the base URL that requests with "Domain-Name: domainName" are sent to. */
    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Invalid url: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    /** Adds the rewriting interceptor to the builder and returns the same builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    private Request rewrite(Request request) {
        String name = request.header(DOMAIN_NAME);
        // Unlike RetrofitUrlManager, a set colorprt.server sends every request there, with or
        // without a Domain-Name header, and the registered domains are then ignored.
        String server = System.getProperty(SERVER_SETTING);
        if (name == null && server == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = server != null ? HttpUrl.parse(server) : domains.get(name);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        if (debug) {
            Log.d(TAG, "New Url is { " + url + " }, Old Url is { " + request.url() + " }");
        }
        return builder.url(url).build();
    }
}
