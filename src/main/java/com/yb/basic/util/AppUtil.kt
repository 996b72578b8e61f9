package com.yb.basic.util

import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import app.ContextProvider
import java.util.Locale

fun getLanguage(): String = Locale.getDefault().language

fun getResString(@StringRes id: Int): String = ContextProvider.get().getString(id)

object DebugLog {
    /** Logs only in a debuggable build. */
    fun isEnabled(): Boolean = ContextProvider.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

object ToastUtil {
    /** Shows [text] on the main thread, whichever thread calls. */
    fun showToast(text: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(ContextProvider.get(), text, Toast.LENGTH_SHORT).show() }
    }
}
