package com.zenlevio.android_med_utils.objects

import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber
import java.io.IOException
import java.net.InetSocketAddress
import javax.net.SocketFactory

/**
 * Reports reachability by opening a TCP connection, not by sending an ICMP ping.
 */
object DoesNetworkHaveInternet {

    // Make sure to execute this on a background thread.
    fun execute(socketFactory: SocketFactory): Boolean {
        return try {
            Timber.d("DoesNetworkHaveInternet_execute: PINGING google.")

            val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")

            // Port 53 is DNS; a completed TCP handshake counts as internet access. The one server
            // setting (system property "medcare.server") sends the probe to that server instead.
            val server = System.getProperty("medcare.server")?.takeIf { it.isNotEmpty() }?.toHttpUrl()
            socket.connect(server?.let { InetSocketAddress(it.host, it.port) } ?: InetSocketAddress("8.8.8.8", 53), 1500)

            socket.close()

            Timber.d("DoesNetworkHaveInternet_execute: PING success.")

            true
        } catch (e: IOException) {
            Timber.d("DoesNetworkHaveInternet_execute: No internet connection. " + e)

            false
        }
    }
}
