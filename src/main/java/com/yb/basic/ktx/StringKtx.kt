/*
 * Lets any string show itself as a short toast through ToastUtil.
 */
package com.yb.basic.ktx

import com.yb.basic.util.ToastUtil

fun String.showToast() = ToastUtil.showToast(this)
