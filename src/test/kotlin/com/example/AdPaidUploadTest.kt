package com.example

import com.example.ad.AdLoc
import com.example.bean.VpsBeanItem
import com.google.android.gms.ads.AdValue
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * upload.example resolves to 127.0.0.1 through the test JVM's hosts file (jdk.net.hosts.file);
 * the server's certificate is the one in res/raw/auth.
 */
@RunWith(RobolectricTestRunner::class)
class AdPaidUploadTest {
    /**
     * Filled on the server's handler thread and drained by the test with timed polls.
     */
    private val requests = LinkedBlockingQueue<Pair<String, ByteArray>>()
    private lateinit var https: HttpsServer
    /**
     * A free port handed to connectEngine and closed in tearDown.
     */
    private val engineServer = ServerSocket(0)

    @Before
    fun setUp() {
        resetAppState()
        // The server's key and certificate come from the test resource /upload.p12.
        val keys = KeyStore.getInstance("PKCS12").apply {
            AdPaidUploadTest::class.java.getResourceAsStream("/upload.p12").use { load(it, "changeit".toCharArray()) }
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "changeit".toCharArray()) }
        // Port 443 is used because the client's https base URL names no port.
        https = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
        // Only key managers are passed, so the server asks for no client certificate.
        https.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) })
        https.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestBody.readBytes())
            // A length of -1 means no response body is sent.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        https.start()
    }

    @After
    fun tearDown() {
        https.stop(0)
        engineServer.close()
    }

    @Test
    fun paidEventIsUploadedEncryptedOnlyWhileVpnIsActive() {
        val value = AdValue(1, "USD", 1_500_000)
        VpsConnection.reportAdPaid(value, AdLoc.INTER)
        // Before connectEngine, no request may arrive within one second.
        assertEquals(null, requests.poll(1, TimeUnit.SECONDS))

        connectEngine(engineServer)
        VpsConnection.reportAdPaid(value, AdLoc.INTER)
        // The wait is long because the upload runs asynchronously on Dispatchers.IO.
        val (path, body) = requests.poll(20, TimeUnit.SECONDS)!!
        assertEquals("/sendDatas", path)
        // 256 bytes is one encrypted block.
        assertEquals(256, body.size)
        // Exactly one request per reportAdPaid call.
        assertTrue(requests.isEmpty())

        // a server named by a long host name makes the data longer than one RSA block holds
        VpsConnection.currentVps.value = VpsBeanItem("vpn-node-0042.frankfurt-am-main.de-central.premium-video-streaming.secure-gateway.stablenet.example.com", "Germany", "de", "443")
        VpsConnection.reportAdPaid(value, AdLoc.INTER)
        // Two blocks, so 512 bytes.
        assertEquals(512, requests.poll(20, TimeUnit.SECONDS)!!.second.size)
    }
}
