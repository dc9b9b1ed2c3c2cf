/*
 * Retrofit endpoint that POSTs an UploadsAdsData body to /sendDatas and discards any response
 * body.
 */
package app.welmeza.upload

import com.example.bean.UploadsAdsData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AdsUploadService {
    @POST("/sendDatas")
    fun uploadAdsData(
        @Body uploadsAdsData: UploadsAdsData
    ): Call<Void>
}
