/*
 * Adds an X-Requested-With: XMLHttpRequest header and an Authorization header carrying the given
 * value unchanged to each request before passing it on.
 */
package app.network.api

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val authValue: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
            .addHeader("X-Requested-With", "XMLHttpRequest")
            .addHeader("Authorization", authValue)
            .build()
        return chain.proceed(request)
    }
}
