package com.yb.common.bean

/** What the Alipay SDK needs to start an authorisation. */
data class AlipayAuthBean(val authParam: String? = null)
