package com.yb.basic.constant

import com.yb.basic.util.DataStoreUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The background-music switch, kept by DataStoreUtil under this key ("true" or "false"); on by default. */
const val KEY_BGM_SWITCH = "KEY_BGM_SWITCH"

fun bgmSwitchFlow(): Flow<Boolean> = DataStoreUtil.getObjectFlow(KEY_BGM_SWITCH, Boolean::class.java, true)

fun isBgmSwitchOn(): Boolean = runBlocking { bgmSwitchFlow().first() }
