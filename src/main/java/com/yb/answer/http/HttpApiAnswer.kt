/*
 * Retrofit declarations for the question, answer and cash-task calls, each wrapped in
 * BaseResponse.
 */
package com.yb.answer.http

import com.yb.common.bean.BaseResponse
import com.yb.common.bean.CashTaskBean
import com.yb.common.bean.QuestionBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HttpApiAnswer {

    /** The user's current question. */
    @GET("api/answer/question")
    suspend fun loadQuestionInfo(): BaseResponse<QuestionBean>

    /** Judges [option] as the answer to question [questionId]. */
    @FormUrlEncoded
    @POST("api/answer/submit")
    suspend fun answer(@Field("questionId") questionId: Int, @Field("option") option: String): BaseResponse<Any>

    /**
     * The reply's data may be null; AnswerRepository turns that into an empty list.
     */
    @GET("api/answer/cashTasks")
    suspend fun loadCashTaskList(): BaseResponse<List<CashTaskBean>>
}
