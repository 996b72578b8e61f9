package com.obreren.tgdfw

import android.app.Application
import app.ContextProvider
import com.misano.library.utils.ActivityStack
import com.yb.common.interfaces.IAppService
import org.greenrobot.eventbus.EventBus

class App : Application(), IAppService {

    override fun onCreate() {
        super.onCreate()
        ContextProvider.init(this)
        ActivityStack.getInstance().attach(this)
    }

    /** The ad events kept for late subscribers belong to the account that leaves. */
    override fun release() {
        EventBus.getDefault().removeAllStickyEvents()
    }
}
