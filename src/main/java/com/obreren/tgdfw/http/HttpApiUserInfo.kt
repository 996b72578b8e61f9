/*
 * Retrofit declarations for the account calls, each a suspend method whose reply comes wrapped in
 * BaseResponse with a code and message. Some send their arguments as form fields; the rest send no
 * arguments of their own.
 */
package com.obreren.tgdfw.http

import com.yb.common.bean.AlipayAuthBean
import com.yb.common.bean.BaseResponse
import com.yb.common.bean.UserInfoBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The account calls; the server knows the user by the identifier header every request carries. */
interface HttpApiUserInfo {

    @FormUrlEncoded
    @POST("api/user/checkClipboard")
    suspend fun checkClipboard(
        @Field("type") type: String,
        @Field("inviterCode") inviterCode: String,
        @Field("clipboardContent") clipboardContent: String,
    ): BaseResponse<Any>

    @POST("api/user/logout")
    suspend fun logout(): BaseResponse<Any>

    @POST("api/user/cancellation")
    suspend fun accountCancellation(): BaseResponse<Any>

    @POST("api/user/register")
    suspend fun register(): BaseResponse<UserInfoBean>

    @GET("api/user/info")
    suspend fun requestUserInfo(): BaseResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("api/user/bindWeChat")
    suspend fun bindWeChat(@Field("authCode") authCode: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/user/bindAlipay")
    suspend fun bindAlipay(@Field("authCode") authCode: String): BaseResponse<Any>

    @GET("api/user/alipayAuthInfo")
    suspend fun loadAlipayAuthInfo(): BaseResponse<AlipayAuthBean>

    /**
     * Every startup detail is sent as a string field, so the caller has to turn values like the
     * resolution into text before calling.
     */
    @FormUrlEncoded
    @POST("api/user/startup")
    suspend fun recordLastStartupTime(
        @Field("accessWay") accessWay: String,
        @Field("mac") mac: String,
        @Field("language") language: String,
        @Field("resolutionRatio") resolutionRatio: String,
        @Field("clientIp") clientIp: String,
        @Field("uniqueIdentifier") uniqueIdentifier: String,
    ): BaseResponse<Any>

    @POST("api/user/login")
    suspend fun login(): BaseResponse<Any>
}
