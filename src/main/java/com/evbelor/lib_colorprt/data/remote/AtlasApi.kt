/*
 * Holds fixed host addresses and web page links for the network layer; the default domain serves
 * as the Retrofit base URL and in two @Headers annotations.
 */
package com.evbelor.lib_colorprt.data.remote

interface AtlasApi {
    companion object {
        const val APP_DEFAULT_DOMAIN = "https://api.service-host.example"
        const val FeedBack_DOMAIN_NAME = "feedback"
        const val CP4L_UPDATE_DOMAIN = "http://www.service-host.example"
        const val APP_QINIU_DOMAIN = "http://cdn.service-host.example"

        const val URL_ONLINE_SERVICE = "https://chat.vendor-site.example/service?_type=wpa&qidian=true"
        const val URL_CP4L_HELP = "https://help.vendor-site.example/help_intl/android"
    }
}
