/*
 * Builds a record of one paid ad event and posts it to an upload service on a background
 * coroutine. generateUploadsAds gathers the package name, the advertising ID from
 * getAdvertisingId, the current time, the placement id, the caller's ip and country, and the paid
 * value. It then builds an OkHttp client that trusts one certificate read from a raw resource and
 * adds RsaEncryptInterceptor. Retrofit's AdsUploadService sends the record, and the outcome is
 * only logged.
 */
package com.example.bean

import android.content.Context
import android.util.Log
import app.welmeza.upload.AdsUploadService
import app.welmeza.upload.RsaEncryptInterceptor
import com.example.ad.AdLoc
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each call starts a new scope tied to no lifecycle, returns its Job, and rebuilds the
 * certificate, client and Retrofit service.
 */
fun generateUploadsAds(
    context: Context,
    adLoc: AdLoc,
    ip: String,
    country: String,
    adPaidValue: AdValue
) = CoroutineScope(Dispatchers.IO).launch {
    val packageName = context.packageName
    // Blocking Play services call, allowed here because the IO dispatcher keeps it off the main
    // thread.
    val aid = getAdvertisingId(context)
    // Arguments are positional and must follow the UploadsAdsData constructor; valueMicros is in
    // millionths of a currency unit, so 1500 means 0.0015.
    val adsUploadData = UploadsAdsData(
        packageName,
        aid,
        System.currentTimeMillis(),
        adLoc.id,
        ip,
        country,
        adPaidValue.valueMicros,
        adPaidValue.currencyCode,
        adPaidValue.precisionType
    )
    val certificate = context.resources.openRawResource(com.stablenet.net.R.raw.auth).let { stream ->
        CertificateFactory.getInstance("X.509").generateCertificate(stream) as X509Certificate
    }
    // trust only the bundled CA certificate
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        // An empty keystore must be loaded before setCertificateEntry, or it throws
        // KeyStoreException.
        load(null, null)
        setCertificateEntry("ca", certificate)
    }
    val trustManager =
        (TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())).apply { init(keyStore) }
            .trustManagers
    val sslContext = SSLContext.getInstance("TLS").apply {
        init(null, trustManager, null)
    }.socketFactory to trustManager[0] as X509TrustManager
    val client = OkHttpClient.Builder().apply {
        sslSocketFactory(sslContext.first, sslContext.second)
        addInterceptor(RsaEncryptInterceptor())
    }.build()

    // Gson serialises UploadsAdsData with its property names as JSON keys.
    val service = Retrofit.Builder().client(client).baseUrl("https://upload.example").addConverterFactory(GsonConverterFactory.create())
        .build().create(AdsUploadService::class.java)


    // enqueue returns at once, so the coroutine ends before any response arrives.
    service.uploadAdsData(adsUploadData).enqueue(object : Callback<Void> {
        override fun onFailure(call: Call<Void>, t: Throwable) {
            Log.d("WelmeZa", "upload ad paid request, error ${t.message}")
        }
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            // A 4xx or 5xx reply lands here with false, not in onFailure.
            Log.d("WelmeZa", "upload ad paid request, success ${response.isSuccessful()}")
        }
    })
}

/**
 * Returns an empty string for a null id or the three caught exceptions; other exceptions
 * propagate.
 */
fun getAdvertisingId(context: Context): String {
    return try {
        val adInfo: AdvertisingIdClient.Info =
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        adInfo.id.orEmpty()
    } catch (e: IOException) {
        // Unrecoverable error connecting to Google Play services (e.g.,
        // the old version of the service doesn't support getting AdvertisingId).
        ""
    } catch (e: GooglePlayServicesNotAvailableException) {
        // Google Play services is not available entirely.
        ""
    } catch (e: GooglePlayServicesRepairableException) {
        // Encountering an error but may be able to be resolved.
        ""
    }
}
