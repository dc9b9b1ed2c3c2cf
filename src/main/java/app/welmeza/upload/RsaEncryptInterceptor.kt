/*
 * OkHttp interceptor that reads the outgoing request body into bytes and RSA-encrypts those bytes
 * under a public key decoded from an embedded Base64 X.509 string. It then forwards the request
 * with the ciphertext as its body and the original content type. The response is passed back
 * rebuilt around its own body.
 */
package app.welmeza.upload

import android.util.Base64
import android.util.Log

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

import okio.Buffer

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * Replaces the request body with its RSA encryption under the embedded public key.
 */
class RsaEncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException unless the chain is a RealInterceptorChain.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val body = request.body
        val buffer = Buffer()
        body?.writeTo(buffer)
        // A null body leaves the buffer empty, so requestStr is zero bytes.
        val requestStr = buffer.readByteArray(buffer.size)

        val key = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArOubTknknOlS7m6xssB36uLWWkgnAZ5GdT4kRg5nFMmtINIPF+0Pf+7zLReauDFm0tB3QujaktAZYzpFpcmwoPsHkurdEeG611p73OP4X7ZMowdCWcdZ13rfMPmCnLuZ2c67dHPA/thb+YHum+9EwIhkY4MfEk4lsI3C+hwLi6ErK8myDOtGRQFWWFhhf/w6mydIdPoMyITP9W6bssbjFX0pzPS+qtHGN2vKdcuR48s213lWir7cfIY8jBBeuoSXGE/E2spfv+4QVsoupxQkaNh4A8Di4M5uYeJDwkk91QMLwntP+SUXMGKhzLBt2SogIAXwZlRuqJWCRE1DZz+5NwIDAQAB", Base64.DEFAULT)
        Log.d("WelmeZa", "encrypt base64 bytes ${String(key)}")
        val spec = X509EncodedKeySpec(key)
        val factory = KeyFactory.getInstance("RSA")
        val publicKey = factory.generatePublic(spec)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // PKCS#1 v1.5 padding caps each block at the modulus length minus 11 bytes, so longer
        // bodies are encrypted block by block and the blocks joined; empty input yields one block.
        val blockSize = (publicKey as RSAPublicKey).modulus.bitLength() / 8 - 11
        // For a 2048-bit modulus blockSize is 245, so a 500-byte body gives block starts 0, 245
        // and 490 with lengths 245, 245 and 10.
        val encryptedRequestBody = (0 until maxOf(requestStr.size, 1) step blockSize).fold(ByteArray(0)) { out, start ->
            out + cipher.doFinal(requestStr, start, minOf(blockSize, requestStr.size - start))
        }

        // The rebuilt request keeps the original HTTP method and content type, and a null body
        // yields no content type.
        val encryptedRequest = request.newBuilder().method(
            request.method, encryptedRequestBody.toRequestBody(body?.contentType())
        ).build()
        val response = realChain.proceed(encryptedRequest)
        val responseBody = response.body
        return response.newBuilder().body(responseBody).build()
    }
}
