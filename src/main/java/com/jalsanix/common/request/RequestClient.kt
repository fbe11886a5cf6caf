/*
 * Builds Retrofit ServerAPI clients that use Gson and scalar converters and RxJava2 call adapters.
 * The shared instance is created lazily on first access. executeWithCellularPriority asks the
 * system for a cellular network with internet access. If one is granted, it runs the caller's
 * block against a fresh client bound to that network; otherwise it runs the block against the
 * shared instance. init must run before the cellular path, because connectivityManager reads
 * appContext on first access.
 */
package com.jalsanix.common.request

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RequestClient {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Application
    private val baseUrl = ApiConstants.baseUrl
    val instance: ServerAPI by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ServerAPI::class.java)
    }
    /**
     * The property instance already produces a JVM getter named getInstance, so this function is
     * renamed serverApi to avoid a clashing signature.
     */
    @JvmName("serverApi") fun getInstance() = instance

    private val connectivityManager by lazy {
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Runs the request over a cellular network if one becomes available within 2 seconds,
     * otherwise falls back to the default client.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun <T> executeWithCellularPriority(requestBlock: ServerAPI.() -> T) {
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Using this network's socket factory sends the request over cellular even when
                // another network is the default.
                val client = OkHttpClient.Builder()
                    .socketFactory(network.socketFactory)
                    .build()
                val api = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ServerAPI::class.java)
                // The block runs on the callback's thread, and the callback stays registered until
                // the block returns.
                api.requestBlock()
                connectivityManager.unregisterNetworkCallback(this)
            }

            // Reached when the 2000 ms timeout passes with no matching network; the block then
            // uses the shared instance on default routing.
            override fun onUnavailable() {
                super.onUnavailable()
                instance.requestBlock()
            }
        }
        // The timeout is in milliseconds, and requestNetwork with a timeout needs API 26, which is
        // why RequiresApi O is set.
        connectivityManager.requestNetwork(
            request, callback, 2000
        )
    }

    fun init(application: Application) {
        appContext = application
    }
}
