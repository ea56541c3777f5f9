/*
 * Builds a Retrofit instance whose OkHttp client adds headers through AuthInterceptor and allows
 * 60 seconds each for connect, read and write. Responses are parsed by a lenient Gson, and calls
 * may return RxJava 2 types.
 */
package app.network.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {

    @JvmStatic
    fun createService(url: String, authValue: String): Retrofit {
        val okHttp = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(authValue))
            .build()

        // Lenient parsing accepts slightly malformed JSON. IDENTITY maps JSON keys to Kotlin field
        // names unchanged.
        val gson = GsonBuilder()
            .setLenient()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(url)   // keep trailing slash
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp)
            .build()

        return retrofit
    }
}
