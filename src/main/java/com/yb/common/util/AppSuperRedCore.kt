/*
 * Shows a super red packet dialog whose single button sends a withdraw request in the activity's
 * lifecycle scope and toasts the server's message. The HTTP API and the request holder are each
 * created lazily, on first use, and then shared by every dialog this object shows.
 */
package com.yb.common.util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.obreren.tgdfw.R
import com.yb.basic.ktx.showToast
import com.yb.basic.util.getResString
import com.yb.common.constant.SuperRedSceneEnum
import com.yb.common.constant.WithdrawTypeEnum
import com.yb.common.http.HttpApiCommon
import com.yb.common.http.core.HttpManager
import com.yb.common.http.request.lazyHttpRequest
import com.yb.common.http.request.sendRequest
import kotlinx.coroutines.launch

object AppSuperRedCore {

    private val api by lazy { HttpManager.create(HttpApiCommon::class.java) }
    private val withdrawRequest by lazyHttpRequest()

    /**
     * The super red packet of [scene]. Its button asks the server to withdraw [amount] ("-1": the server
     * decides) of [withdrawType] for [redId], and shows what the server answers.
     */
    fun showSuperRed(
        activity: FragmentActivity,
        scene: SuperRedSceneEnum,
        redId: String,
        withdrawType: WithdrawTypeEnum,
        amount: String
    ) {
        AlertDialog.Builder(activity)
            .setTitle(scene.title)
            .setMessage(R.string.super_red_message)
            .setPositiveButton(R.string.withdraw) { _, _ ->
                activity.lifecycleScope.launch {
                    // A null result, whatever its cause, falls back to the common error string.
                    // lifecycleScope cancels the request if the activity is destroyed first.
                    val result = withdrawRequest.sendRequest(block = {
                        api.withdraw(redId, withdrawType.name, amount)
                    }).getOrNull()
                    (result?.msg ?: getResString(R.string.common_error)).showToast()
                }
            }
            .show()
    }
}
