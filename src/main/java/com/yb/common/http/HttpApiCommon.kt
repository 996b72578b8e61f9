/*
 * Retrofit declarations for calls shared by the modules: verifying a watched reward video and
 * withdrawing.
 */
package com.yb.common.http

import com.yb.common.bean.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpApiCommon {

    /** Asks the server to grant a watched reward video's reward. */
    @FormUrlEncoded
    @POST("api/reward/verify")
    suspend fun rewardVerify(
        @Field("scene") scene: String,
        @Field("id") id: String,
        @Field("coin") coin: Float,
        @Field("money") money: Float,
    ): BaseResponse<Any>

    /**
     * The amount goes as text, unlike the Float coin and money fields of rewardVerify.
     */
    @FormUrlEncoded
    @POST("api/withdraw")
    suspend fun withdraw(
        @Field("redId") redId: String,
        @Field("withdrawType") withdrawType: String,
        @Field("amount") amount: String,
    ): BaseResponse<Any>
}
