package com.yb.basic.base

/** An EventBus event of this app, with an optional payload. */
open class BaseEvent<T>(val data: T? = null)
