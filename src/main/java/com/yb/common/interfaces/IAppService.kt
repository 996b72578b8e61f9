package com.yb.common.interfaces

import app.ContextProvider

/** What the application offers the modules; the Application implements it. */
interface IAppService {
    /** Lets go of what the app holds for the account that leaves. */
    fun release()
}

fun getAppService(): IAppService = ContextProvider.get() as IAppService
