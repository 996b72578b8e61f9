package com.yb.basic.util

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.ContextProvider
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Values kept as JSON strings in the app's preferences DataStore.
 */
object DataStoreUtil {

    private val gson = Gson()

    private val dataStore by lazy {
        PreferenceDataStoreFactory.create { ContextProvider.get().preferencesDataStoreFile("app_data") }
    }

    /** The value under [key], or null when nothing is stored there. */
    suspend fun <T> getObject(key: String, clazz: Class<T>): T? {
        return dataStore.data.first()[stringPreferencesKey(key)]?.let { gson.fromJson(it, clazz) }
    }

    /** Stores [json] under [key]; it is written when this returns. */
    fun put(key: String, json: String) {
        runBlocking {
            dataStore.edit { it[stringPreferencesKey(key)] = json }
        }
    }

    /** The value under [key] as it changes, [default] while nothing is stored there. */
    fun <T> getObjectFlow(key: String, clazz: Class<T>, default: T): Flow<T> {
        return dataStore.data
            .map { prefs -> prefs[stringPreferencesKey(key)]?.let { gson.fromJson(it, clazz) } ?: default }
            .distinctUntilChanged()
    }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }
}
