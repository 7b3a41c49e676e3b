/*
 * Builds an OkHttp client that trusts only the certificates bundled as raw resources and sends one
 * asynchronous request through it. trustedCertificatesInputStream joins five raw files into one
 * stream. trustManagerForCertificates parses that stream into a new in-memory KeyStore and derives
 * key and trust managers from it. checkIsSafeOnHttps runs this whole chain on every call. A server
 * whose certificate does not chain to a bundled one fails the handshake, and the failure reaches
 * the callback.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zenlevio.android_med_utils.R

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory

import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

import okio.Buffer

import timber.log.Timber

class CertificationManager(context: Context) {

    private val mContext : Context = context

    //轉換成 KeyManager 和 TrustManager
    fun trustManagerForCertificates(
        inputStream: InputStream)
    : Pair<Array<KeyManager>, Array<TrustManager>> {


        Timber.d("Check input stream: ${inputStream}")

        // generateCertificates reads every certificate in the joined stream, so each file adds its
        // own entries; an empty result fails with IllegalArgumentException.
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificates = certificateFactory.generateCertificates(inputStream)
        require(!certificates.isEmpty()) { "expected non-empty set of trusted certificates" }

        // The store holds no private keys, so this password only has to match between load and
        // KeyManagerFactory.init.
        val password = "password".toCharArray() // Any password will work.
        val keyStore = newEmptyKeyStore(password)

        var index = 0
        for (certificate in certificates) {
            // Aliases run ca_0, ca_1 and so on, one per entry, so no certificate overwrites
            // another.
            val certificateAlias = "ca_${index++}"
            keyStore.setCertificateEntry(certificateAlias, certificate)
        }

        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore, password)
        }

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(keyStore)
        }

        return keyManagerFactory.keyManagers to trustManagerFactory.trustManagers

    }

    private fun newEmptyKeyStore(password: CharArray): KeyStore {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, password)
        }
        return keyStore
    }

    private fun readRawFile(inputStream: InputStream): String {
        // The length comes from available() and is filled by a single read; the stream is closed
        // here, so callers cannot read it again.
        val size = inputStream.available()
        Timber.d("Raw file length: ${size}")
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer, charset = Charsets.UTF_8)
    }

    //取得憑證的 input stream
    fun trustedCertificatesInputStream(): InputStream {

        val aidoctorRaw = mContext.resources.openRawResource(R.raw.new_aidoctor_certification)
        val aidoctorCertificate = readRawFile(aidoctorRaw)

        val mednetRaw = mContext.resources.openRawResource(R.raw.mednet_com_base64)
        val mednetCertificate = readRawFile(mednetRaw)

        val yahooHomeRaw = mContext.resources.openRawResource(R.raw.yahoo_home)
        val yahooHomeCertificate = readRawFile(yahooHomeRaw)

        val yahooLoginRaw = mContext.resources.openRawResource(R.raw.yahoo_login)
        val yahooLoginCertificate = readRawFile(yahooLoginRaw)

        val mednetStageRaw = mContext.resources.openRawResource(R.raw.mednet_stage_2021_2022)
        val mednetStageCertificate = readRawFile(mednetStageRaw)

        // The order of concatenation only decides which file's certificates get the lower ca_
        // aliases.
        return Buffer()
            .writeUtf8(yahooLoginCertificate).writeUtf8(aidoctorCertificate).writeUtf8(mednetCertificate)
            .writeUtf8(yahooHomeCertificate).writeUtf8(mednetStageCertificate)
            .inputStream()

    }

    //使用 https 連線，可避免 Man in the middle 攻擊
    fun checkIsSafeOnHttps(url : String, callback: Callback) {
        // The certificates are reread from the raw files and a new client is built on every call.
        val (keyManagers, trustManagers) = trustManagerForCertificates(trustedCertificatesInputStream())
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        sslContext.init(keyManagers, trustManagers, null)
        val sslSocketFactory = sslContext.socketFactory
        // Only the first trust manager goes to OkHttp; the cast throws ClassCastException if it is
        // not an X509TrustManager.
        val x509TrustManager: X509TrustManager = trustManagers[0] as X509TrustManager

        val okHttpClient = OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, x509TrustManager)
            .build()
        val request: Request = Request.Builder()
            .url(url)
            .build()
        val call: Call = okHttpClient.newCall(request)
        // Runs the call off the calling thread and reports the result to callback, with Firebase
        // Performance recording the request.
        FirebasePerfOkHttpClient.enqueue(call, callback)
    }

}
