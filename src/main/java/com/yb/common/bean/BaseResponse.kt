package com.yb.common.bean

/** Every reply of the app's server: [code] 200 is success, [msg] is shown to the user. */
data class BaseResponse<T>(val code: Int = 0, val msg: String = "", val data: T? = null)

fun BaseResponse<*>.isSuccess(): Boolean = code == 200
