package com.yb.common.bean

import com.google.gson.Gson

/** The user's figures, as the server sends them and as they are kept on the device. */
data class UserInfoBean(
    val totalRightAnswer: Int = 0,
    val gold: Int = 0,
    val redPacket: Int = 0,
    val booleanFlag: Int = 0,
    val unitFlag: Int = 0,
    val addictionFlag: Int = 0,
    val userLevel: Int = 0,
    val todayVideoNum: Int = 0,
    val totalVideoNum: Int = 0,
    val withdrawNum: Int = 0,
)

fun defaultUserInfo(): UserInfoBean = UserInfoBean()

fun serializeUserInfo(userInfo: UserInfoBean): String = Gson().toJson(userInfo)
