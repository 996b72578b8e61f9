package app

import android.content.Context

/** The application context, set by the Application when it is created. */
object ContextProvider {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun get(): Context = context
}
