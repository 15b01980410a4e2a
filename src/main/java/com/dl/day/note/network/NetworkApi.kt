/*
 * Sets up the OkHttp and Retrofit stack that the app's API services share, built once through a
 * lazily created singleton. OkHttp runs application interceptors in the order they are added. Each
 * request passes logging, the common interceptor, host rewriting and decoding in turn, and the
 * response comes back through them in reverse.
 */
package com.dl.day.note.network

import com.google.gson.GsonBuilder
import me.bse.jkmvvm.network.interceptor.logging.LogInterceptor
import mvvm.framework.core.network.BaseNetworkApi
import mvvm.framework.core.network.interceptor.common.CommonInterceptor
import lib.json.zip.codec.JsonUnZipUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import standin.Hosts
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * SYNCHRONIZED means concurrent first calls still build only one instance.
         */
        val instanceHolder: Lazy<NetworkApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }

        fun getInstance() = instanceHolder.value
    }
    override fun configureHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(LogInterceptor())
        builder.addInterceptor(CommonInterceptor())
        // The base URL's host is replaced by the one the host setting names, if any.
        builder.addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(Hosts.url(chain.request().url.toString())).build())
        }
        // The backup files are stored encoded (JsonUnZipUtils); a reply is decoded before Gson reads it.
        builder.addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val body = response.body
            // Failed replies and replies without a body pass through untouched, so only successful
            // payloads are decoded. Because the decoder is added last, interceptors added before
            // it see the decoded body.
            if (!response.isSuccessful || body == null) response
            else response.newBuilder()
                .body(JsonUnZipUtils.decodeJson(body.string()).toResponseBody("application/json".toMediaType()))
                .build()
        }
        // Connecting may take up to 10 seconds, and each read or write then gets 5.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.apply {
            // Gson with default settings maps the decoded JSON onto the service's return types.
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        }
    }


}
