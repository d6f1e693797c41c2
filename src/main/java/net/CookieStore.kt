/*
 * Contract for storing cookies from responses and supplying cookies for requests by URL.
 */
package net

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieStore {

    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)

    fun loadForRequest(url: HttpUrl): List<Cookie>
}
