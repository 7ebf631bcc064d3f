/*
 * Declares the Retrofit call that fetches the server list, and builds one shared client for it
 * that converts JSON with Gson.
 */
package com.lorsavex.remote

import com.lorsavex.R
import com.lorsavex.base.BaseApplication
import com.lorsavex.models.ServersResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * The servers API. Its base URL is the servers_api_url setting.
 */
interface NetworkCaller {
    @GET("servers")
    suspend fun getServers(): Response<ServersResponse>

    companion object {
        @Volatile
        private var instance: NetworkCaller? = null

        // Double-checked locking: the volatile field is read once without the lock and again
        // inside it, so threads racing on the first call build only one client. The base URL comes
        // from resources, so appContext must be set before the first call.
        fun getInstance(): NetworkCaller =
            instance ?: synchronized(this) {
                instance ?: Retrofit.Builder()
                    .baseUrl(BaseApplication.appContext!!.getString(R.string.servers_api_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NetworkCaller::class.java)
                    .also { instance = it }
            }
    }
}
