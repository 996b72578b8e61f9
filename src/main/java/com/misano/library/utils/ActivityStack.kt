package com.misano.library.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the app's activities: the one last resumed, and when the app goes to the background (its
 * last started activity stops) and comes back.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    interface Listener {
        /** The app has come to the foreground at [timeInMillis]. */
        fun onForegrounded(timeInMillis: Long)

        /** The app's last started activity has stopped. */
        fun onBackgrounded()
    }

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var startedCount = 0

    /** The activity last resumed, until it is destroyed. */
    var currentActivity: Activity? = null
        private set

    /** Called by the Application as it is created, when no activity of it runs yet. */
    fun attach(app: Application) {
        listeners.clear()
        startedCount = 0
        currentActivity = null
        app.registerActivityLifecycleCallbacks(this)
    }

    fun register(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) {
            val now = System.currentTimeMillis()
            listeners.forEach { it.onForegrounded(now) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) listeners.forEach { it.onBackgrounded() }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
