/*
 * Tracks whether the device has an internet-capable Wi-Fi or cellular network and publishes the
 * result as a Boolean through LiveData. registerNetworkCallback first posts a one-off reading of
 * the active network, then the callback keeps a set of matching networks that are currently up.
 * unregisterNetworkCallback stops the callbacks and empties that set.
 */
package com.Synovel.common.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import androidx.lifecycle.MutableLiveData

class NetworkObserver(application: Application) {
    /**
     * A request with several transport types matches a network on any of them, so Wi-Fi and
     * cellular networks with internet capability both reach the callback.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    private val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _networkStatusLiveData = MutableLiveData<Boolean>()
    val networkStatusLiveData: MutableLiveData<Boolean> get() = _networkStatusLiveData

    /**
     * Synchronized because callbacks can run on a different thread from the one calling
     * unregisterNetworkCallback. Example: Wi-Fi and cellular are both up and Wi-Fi is lost, so the
     * set still holds cellular and status stays true.
     */
    private val availableNetworks = java.util.Collections.synchronizedSet(HashSet<Network>())

    /**
     * onLost reports false only when no other matching network is still up.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            updateNetworkStatus(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            updateNetworkStatus(availableNetworks.isNotEmpty())
        }
    }

    private fun updateNetworkStatus(isConnected: Boolean) {
        // Update the LiveData from background thread
        _networkStatusLiveData.postValue(isConnected)
    }

    /**
     * Unlike the callback's request, this also requires VALIDATED, so the first report can be
     * false and a later onAvailable can flip it to true.
     */
    private fun isNetworkConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        activeNetwork ?: return false

        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        capabilities ?: return false

        return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun registerNetworkCallback() {
        try {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            updateNetworkStatus(isNetworkConnected()) // Report the current state right away
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregisterNetworkCallback() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            // Emptying the set lets a later registration start counting from zero, since lost
            // networks from before would otherwise keep the status true.
            availableNetworks.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
