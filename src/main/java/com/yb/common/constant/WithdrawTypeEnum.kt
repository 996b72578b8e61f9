package com.yb.common.constant

/** The kinds of withdrawal the server pays out. */
enum class WithdrawTypeEnum {
    LIMITED_TIME_WITHDRAW
}
