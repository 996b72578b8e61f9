/*
 * Exposes repository flows and launches repository work (cash tasks, question info, answers) in
 * viewModelScope, and owns a MusicPlayer bound to a lifecycle. initPlayer has to run before any
 * player call, because the player is assigned only there. showCashTaskDialog reads the cached task
 * list or loads it, then routes each tapped item to reward verification, a toast or a reopened
 * dialog. Results are not returned to callers; the UI reads them from cashTaskFlow and
 * questionFlow.
 */
package com.yb.answer.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.yb.answer.dialog.CashTaskDialog
import com.yb.answer.player.MusicPlayer
import com.yb.answer.repository.AnswerRepository
import com.yb.basic.util.DebugLog
import com.yb.basic.util.ToastUtil
import com.yb.common.constant.SuperRedSceneEnum
import com.yb.common.constant.WithdrawTypeEnum
import com.yb.common.util.AppSuperRedCore
import com.yb.common.util.RewardVerifyUtil
import com.yb.common.viewmodel.BaseAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnswerViewModel(app: Application) : BaseAppViewModel(app) {

    private val repo by lazy { AnswerRepository() }

    val cashTaskFlow
        get() = repo.cashTaskFlow

    val questionFlow
        get() = repo.questionFlow

    fun openLimitedTimeWithdraw(activity: FragmentActivity) {
        AppSuperRedCore.showSuperRed(
            activity,
            SuperRedSceneEnum.LIMITED_TIME_WITHDRAW,
            "super001",
            WithdrawTypeEnum.LIMITED_TIME_WITHDRAW,
            "-1"
        )
    }

    /**
     * Accessing this before initPlayer throws UninitializedPropertyAccessException, so
     * notifyHiddenChanged and playUrl depend on that call order.
     */
    lateinit var player: MusicPlayer

    /**
     * Adding the player as an observer forwards the owner's resume, pause and destroy to it; the
     * player removes itself on destroy.
     */
    fun initPlayer(context: Context, owner: LifecycleOwner) {
        player = MusicPlayer(context)
        owner.lifecycle.addObserver(player)
    }

    fun notifyHiddenChanged(hidden: Boolean) {
        if (DebugLog.isEnabled()) {
            Log.d(TAG, "onHiddenChanged>>>$hidden")
        }
        player.onHiddenChanged(hidden)
    }

    fun playUrl(url: String) {
        player.play(url)
    }

    fun loadCashTaskList() {
        // The returned list is discarded here; observers get it through cashTaskFlow.
        viewModelScope.launch {
            repo.loadCashTaskList()
        }
    }

    fun showCashTaskDialog(activity: FragmentActivity) {
        viewModelScope.launch {
            // Fall back to loading the list when nothing is cached yet
            val cashTaskList = repo.cashTaskFlow.value.ifEmpty {
                repo.loadCashTaskList()
            } ?: return@launch
            CashTaskDialog(activity, cashTaskList) { data ->
                viewModelScope.launch(Dispatchers.IO) {
                    // For isReceive == 1, verifies the reward for the item's limitId, and the
                    // trailing lambda reloads the task list.
                    if (data.isReceive == 1) {
                        RewardVerifyUtil.verifyInner(
                            activity,
                            "protectRed_limitedCoupon",
                            data.limitId,
                            -1f,
                            -1f
                        ) {
                            loadCashTaskList()
                        }
                    } else if (data.isCollectProgress) {
                        ToastUtil.showToast("做高质量答题，快快获得万元红包吧～")
                    } else {
                        // Any other item reopens the dialog, which again uses the cached list or
                        // loads one when it is empty.
                        showCashTaskDialog(activity)
                    }
                }
            }.show()
        }
    }

    /**
     * Returning the Job lets callers join or cancel the load.
     */
    fun loadQuestionInfo(): Job {
        return viewModelScope.launch {
            repo.loadQuestionInfo()
        }
    }

    fun answer(activity: FragmentActivity, option: String) {
        viewModelScope.launch {
            repo.answer(activity, option)
        }
    }

}
