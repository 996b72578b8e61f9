/*
 * Keeps the signed-in user's record in DataStore under the single key KEY_USER_INFO and runs the
 * user HTTP calls. Local setters follow one path: read the current record through the blocking
 * info getter, return if none is stored, often skip unchanged values, then save a modified copy.
 * Network methods each send through their own lazily created request holder. Their callbacks
 * either save the returned user record or clear local data and restart the app at
 * LauncherActivity. userInfoFlow watches the same key for observers.
 */
package com.obreren.tgdfw.repository

import androidx.fragment.app.FragmentActivity
import android.content.Intent
import app.ContextProvider
import app.ScreenMetrics
import com.obreren.tgdfw.R
import com.obreren.tgdfw.activity.LauncherActivity
import com.obreren.tgdfw.http.HttpApiUserInfo
import com.yb.basic.ktx.getAccessType
import com.yb.basic.ktx.getClientIp
import com.yb.basic.ktx.getMacAddress
import com.yb.basic.ktx.showToast
import com.yb.basic.util.DataStoreUtil
import com.yb.basic.util.SharedPreferencesUtil
import com.yb.basic.util.getLanguage
import com.yb.basic.util.getResString
import com.yb.basic.util.getUniqueIdentifier
import com.yb.common.bean.UserInfoBean
import com.yb.common.bean.defaultUserInfo
import com.yb.common.bean.isSuccess
import com.yb.common.bean.serializeUserInfo
import com.yb.common.database.getAppDatabase
import com.yb.common.http.core.HttpManager
import com.yb.common.http.request.lazyHttpRequest
import com.yb.common.http.request.sendRequest
import com.yb.common.interfaces.getAppService
import ext.toInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 用户数据仓库
 */
object UserRepository {

    /** 用户信息 */
    val info: UserInfoBean?
        get() {
            // runBlocking makes the calling thread wait for storage. Nothing is cached here, so
            // every access, including each setter's first step, reads storage again.
            return runBlocking {
                DataStoreUtil.getObject("KEY_USER_INFO", UserInfoBean::class.java)
            }
        }

    private fun saveUserInfo(userInfo:UserInfoBean) {
        // Writes the same key that info and userInfoFlow read, so both see the new record.
        DataStoreUtil.put("KEY_USER_INFO", serializeUserInfo(userInfo))
    }

    /**
     * The service is built on the first network call, not when the object loads.
     */
    private val api by lazy {
        HttpManager.create(HttpApiUserInfo::class.java)
    }

    val userInfoFlow by lazy {
        // Yields defaultUserInfo() while nothing is stored, whereas info yields null.
        DataStoreUtil.getObjectFlow("KEY_USER_INFO", UserInfoBean::class.java, defaultUserInfo())
    }

    fun setTotalRightAnswer(totalRightAnswer: Int) {
        // Every setter does nothing until register or requestUserInfo has saved a record.
        val userInfo = info?:return
        // Skips the storage write when the value is unchanged. For example, 10 stored and 10
        // passed does nothing.
        if (userInfo.totalRightAnswer == totalRightAnswer) return
        saveUserInfo(userInfo.copy(totalRightAnswer = totalRightAnswer))
    }

    fun setGoldAndRedPacket(gold: Int, redPacket: Int) {
        val userInfo = info?:return
        if (userInfo.gold == gold && userInfo.redPacket == redPacket) return
        saveUserInfo(userInfo.copy(gold = gold, redPacket = redPacket))
    }

    fun setBooleanFlag(isReward: Boolean) {
        val userInfo = info?:return
        // This setter has no equality check, so it always writes. true and false are stored as
        // Ints through toInt.
        saveUserInfo(userInfo.copy(booleanFlag = isReward.toInt()))
    }

    fun setUnitFlag() {
        val userInfo = info?:return
        // Always stores 1. This setter has no way to clear the flag.
        saveUserInfo(userInfo.copy(unitFlag = 1))
    }

    fun setAddictionFlag(flag: Boolean) {
        // Converts before the check so that the Int stored in the record is compared with an Int.
        val value = flag.toInt()
        val userInfo = info?:return
        if (userInfo.addictionFlag == value) return
        saveUserInfo(userInfo.copy(addictionFlag = value))
    }

    fun setUserLevel(userLevel: Int) {
        val userInfo = info?:return
        if (userInfo.userLevel == userLevel)return
        saveUserInfo(userInfo.copy(userLevel = userLevel))
    }

    fun setVideoNums(todayVideoNum: Int, totalVideoNum: Int) {
        val userInfo = info?:return
        if (userInfo.todayVideoNum == todayVideoNum && userInfo.totalVideoNum == totalVideoNum)return
        saveUserInfo(userInfo.copy(todayVideoNum = todayVideoNum, totalVideoNum = totalVideoNum))
    }

    /** 获取用户信息，若无则返回一个默认值 */
    fun getInfoOrDefault(): UserInfoBean {
        return info?:defaultUserInfo()
    }

    /** 提现次数加一 */
    fun incrementWithdrawNum() {
        val userInfo = info?:return
        // For example, a stored withdrawNum of 2 is saved as 3. Nothing happens when no user is
        // stored.
        saveUserInfo(userInfo.copy(withdrawNum = userInfo.withdrawNum + 1))
    }

    /**
     * Each operation has its own request holder, created the first time that operation is used.
     */
    private val cancellationRequest by lazyHttpRequest()
    private val inviteBindRequest by lazyHttpRequest()
    private val logoutRequest by lazyHttpRequest()
    private val alipayBindRequest by lazyHttpRequest()
    private val alipayAuthRequest by lazyHttpRequest()
    private val weChatBindRequest by lazyHttpRequest()
    private val registerRequest by lazyHttpRequest()
    private val userInfoRequest by lazyHttpRequest()
    private val startupRequest by lazyHttpRequest()
    private val loginRequest by lazyHttpRequest()

    /**
     * 绑定邀请人，成功后刷新用户信息
     */
    suspend fun bindInviteOwner(inviterCode: String, clipboardContent: String) {
        inviteBindRequest.sendRequest(block = {
            api.checkClipboard("register", inviterCode, clipboardContent)
        }) {
            // The trailing lambda is the result callback. It fetches the user again so the stored
            // record reflects the new inviter binding.
            requestUserInfo()
        }
    }

    /**
     * 退出登录
     */
    suspend fun accountLogout(activity: FragmentActivity) {
        logoutRequest.sendRequest(block = {
            api.logout()
        }) {
            // Clears the stored user before the database. The NEW_TASK and CLEAR_TASK flags drop
            // the current back stack so the launcher starts a fresh task.
            DataStoreUtil.clear()
            // Clearing the database runs on Dispatchers.IO to keep it off the calling thread.
            withContext(Dispatchers.IO) {
                getAppDatabase(ContextProvider.get()).clearAllTables()
            }
            activity.startActivity(Intent(activity, LauncherActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }

    /**
     * 注销
     */
    suspend fun accountCancellation(activity: FragmentActivity) {
        cancellationRequest.sendRequest(block = {
            api.accountCancellation()
        }) {
            //清除登录信息
            SharedPreferencesUtil.clear()
            DataStoreUtil.clear()
            withContext(Dispatchers.IO) {
                getAppDatabase(ContextProvider.get()).clearAllTables()
            }
            //释放资源
            getAppService().release()
            activity.startActivity(Intent(activity, LauncherActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }

    /**
     * 注册，本地已有用户信息时直接返回
     */
    suspend fun register(): UserInfoBean? {
        val cached = info
        // A stored record is returned without a request, so the server is only asked when storage
        // is empty, for example after logout cleared it.
        if (cached != null) return cached
        return registerRequest.sendRequest(block = {
            api.register()
        }) {
            if (it!=null) {
                saveUserInfo(it)
            }
        }.getOrNull()?.data
    }

    /**
     * 获取用户信息
     */
    suspend fun requestUserInfo() {
        userInfoRequest.sendRequest(block = {
            api.requestUserInfo()
        }) {
            if (it!=null) {
                saveUserInfo(it)
            }
        }
    }

    /**
     * 绑定微信
     */
    suspend fun bindWeChat(authCode: String): Boolean {
        // There are three outcomes. No result shows the generic error toast and returns false. A
        // non-success response shows the server's msg and returns false. Success returns true.
        val result = weChatBindRequest.sendRequest(block = { api.bindWeChat(authCode) }).getOrNull()
        if (result == null) {
            getResString(R.string.common_error).showToast()
            return false
        }
        if (!result.isSuccess()) {
            result.msg.showToast()
        }
        return result.isSuccess()
    }

    /**
     * 绑定支付宝
     */
    suspend fun bindAlipay(authCode: String): Boolean {
        // Same handling as bindWeChat, but for the Alipay binding call.
        val result = alipayBindRequest.sendRequest(block = { api.bindAlipay(authCode) }).getOrNull()
        if (result == null) {
            getResString(R.string.common_error).showToast()
            return false
        }
        if (!result.isSuccess()) {
            result.msg.showToast()
        }
        return result.isSuccess()
    }

    /**
     * 加载支付宝授权信息
     */
    suspend fun loadAlipayAuthInfo(): String {
        val result = alipayAuthRequest.sendRequest(block = { api.loadAlipayAuthInfo() }).getOrNull()
        // Falls back to an empty string when there is no result, no data or no authParam.
        return result?.data?.authParam ?: ""
    }


    /**
     * 记录最后一次启动时间
     */
    suspend fun recordLastStartupTime() {
        val context = ContextProvider.get()
        val accessWay = context.getAccessType().typeName
        val clientIp = context.getClientIp()
        val mac = context.getMacAddress()
        val language = getLanguage()
        // For example, a width of 1080 and a height of 2400 gives "1080X2400".
        val resolutionRatio = ScreenMetrics.getWidth().toString() + "X" + ScreenMetrics.getHeight().toString()
        // No callback is passed, so the response is not used.
        startupRequest.sendRequest(block = {
            api.recordLastStartupTime(accessWay, mac, language, resolutionRatio, clientIp, getUniqueIdentifier())
        })
    }

    suspend fun login(): Boolean {
        // Same three outcomes as bindWeChat: the generic error toast on no result, the server msg
        // on failure, and true only on success.
        val result = loginRequest.sendRequest(block = {
            api.login()
        }).getOrNull()
        if (result == null) {
            getResString(R.string.common_error).showToast()
            return false
        }
        if (!result.isSuccess()) {
            result.msg.showToast()
        }
        return result.isSuccess()
    }
}
