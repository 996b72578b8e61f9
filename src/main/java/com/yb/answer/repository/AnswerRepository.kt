/*
 * Keeps the current question and cash tasks as StateFlows filled only by successful loads, so a
 * failed call leaves the last values in place. Each kind of call has its own HttpRequest, so two
 * calls of one kind run one after another while different kinds may overlap.
 */
package com.yb.answer.repository

import androidx.fragment.app.FragmentActivity
import com.yb.answer.R
import com.yb.answer.http.HttpApiAnswer
import com.yb.basic.ktx.showToast
import com.yb.common.bean.CashTaskBean
import com.yb.common.bean.QuestionBean
import com.yb.common.bean.isSuccess
import com.yb.common.http.core.HttpManager
import com.yb.common.http.request.lazyHttpRequest
import com.yb.common.http.request.sendRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** 答题数据仓库 */
class AnswerRepository {

    private val api by lazy { HttpManager.create(HttpApiAnswer::class.java) }

    private val _cashTaskFlow = MutableStateFlow<List<CashTaskBean>>(emptyList())
    val cashTaskFlow: StateFlow<List<CashTaskBean>> = _cashTaskFlow.asStateFlow()

    private val _questionFlow = MutableStateFlow<QuestionBean?>(null)
    val questionFlow: StateFlow<QuestionBean?> = _questionFlow.asStateFlow()

    private val cashTaskRequest by lazyHttpRequest()
    private val questionRequest by lazyHttpRequest()
    private val answerRequest by lazyHttpRequest()

    /** Loads the cash tasks into [cashTaskFlow]; returns them, or null when the load fails. */
    suspend fun loadCashTaskList(): List<CashTaskBean>? {
        val result = cashTaskRequest.sendRequest(block = { api.loadCashTaskList() }) {
            _cashTaskFlow.value = it.orEmpty()
        }.getOrNull()
        // Null only when the call threw or the code is not 200; a successful reply with null data
        // gives an empty list, matching what onSuccess put in the flow.
        return if (result?.isSuccess() == true) result.data.orEmpty() else null
    }

    suspend fun loadQuestionInfo() {
        questionRequest.sendRequest(block = { api.loadQuestionInfo() }) {
            _questionFlow.value = it
        }
    }

    /** Sends [option] as the answer to the current question, shows the server's verdict, then loads the next question. */
    suspend fun answer(activity: FragmentActivity, option: String) {
        // Without a loaded question nothing is sent and no toast appears.
        val question = questionFlow.value ?: return
        val result = answerRequest.sendRequest(block = { api.answer(question.id, option) }).getOrNull()
        (result?.msg ?: activity.getString(R.string.common_error)).showToast()
        if (result?.isSuccess() == true) loadQuestionInfo()
    }
}
