/*
 * A base view model that can also observe a lifecycle; TAG is the runtime subclass's simple name.
 */
package com.yb.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver

open class BaseAppViewModel(app: Application) : AndroidViewModel(app), DefaultLifecycleObserver {
    @Suppress("PropertyName")
    protected val TAG: String = javaClass.simpleName
}
