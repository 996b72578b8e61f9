package com.yb.common.constant

/** Where a super red packet is offered, with its dialog's title. */
enum class SuperRedSceneEnum(val title: String) {
    LIMITED_TIME_WITHDRAW("限时提现红包")
}
