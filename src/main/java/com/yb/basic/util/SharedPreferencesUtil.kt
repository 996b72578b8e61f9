package com.yb.basic.util

import android.content.Context
import android.content.SharedPreferences
import app.ContextProvider
import java.util.UUID

object SharedPreferencesUtil {

    private val prefs: SharedPreferences
        get() = ContextProvider.get().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}

/**
 * This install's identifier, made once and kept in SharedPreferences. The server knows the user by it,
 * so clearing SharedPreferences starts a new account.
 */
@Synchronized
fun getUniqueIdentifier(): String {
    return SharedPreferencesUtil.getString("KEY_UNIQUE_IDENTIFIER")
        ?: UUID.randomUUID().toString().also { SharedPreferencesUtil.putString("KEY_UNIQUE_IDENTIFIER", it) }
}
