/*
 * Holds one Retrofit instance, built on first use, from which every API interface proxy is
 * created.
 */
package com.yb.common.http.core

import app.ContextProvider
import com.obreren.tgdfw.R
import com.yb.basic.util.getUniqueIdentifier
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {

    /** The header that tells the server which user calls. */
    const val HEADER_UNIQUE_IDENTIFIER = "uniqueIdentifier"

    /**
     * First use reads the base URL through ContextProvider, so no API may be created before
     * App.onCreate has initialised it.
     */
    private val retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header(HEADER_UNIQUE_IDENTIFIER, getUniqueIdentifier()).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(ContextProvider.get().getString(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(api: Class<T>): T = retrofit.create(api)
}
