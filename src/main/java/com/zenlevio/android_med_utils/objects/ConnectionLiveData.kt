/*
 * Listens for networks with the internet capability only while the LiveData has active observers.
 * Each network that appears is probed on an IO coroutine and kept in a shared set only if the
 * probe succeeds. Every change posts whether that set is non-empty.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Emits true while some network reaches the internet (checked by DoesNetworkHaveInternet) and
 * false once the last one is lost. It emits nothing until the first network reports.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Touched from the connectivity callback thread and from IO coroutines, so every access holds
     * its lock. For example, if A passes the probe, the value is true; if B then fails it, true is
     * posted again; when A is lost, false is posted.
     */
    private val validNetworks: MutableSet<Network> = HashSet()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Timber.d("ConnectionLiveData_onAvailable: $network")
            // The probe does network I/O, so it runs off the callback thread, and postValue is
            // used because it runs off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val hasInternet = DoesNetworkHaveInternet.execute(network.socketFactory)
                synchronized(validNetworks) {
                    if (hasInternet) validNetworks.add(network)
                    postValue(validNetworks.isNotEmpty())
                }
            }
        }

        override fun onLost(network: Network) {
            Timber.d("ConnectionLiveData_onLost: $network")
            synchronized(validNetworks) {
                validNetworks.remove(network)
                postValue(validNetworks.isNotEmpty())
            }
        }
    }

    override fun onActive() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        cm.unregisterNetworkCallback(networkCallback)
        // Emptied on unregister, so a later onActive rebuilds the set from fresh callbacks.
        synchronized(validNetworks) { validNetworks.clear() }
    }
}
