package com.obreren.tgdfw

import android.app.Application
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.yb.basic.util.DataStoreUtil
import com.yb.basic.util.getUniqueIdentifier
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Each test gets a fresh app with nothing stored; the backend stand-in runs when a test starts it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    protected val app: Application get() = RuntimeEnvironment.getApplication()
    private var server: BackendServer? = null

    @Before
    fun resetApp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        runBlocking { DataStoreUtil.clear() }
        EventBus.getDefault().removeAllStickyEvents()
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    protected fun startServer(): BackendServer =
        BackendServer(Uri.parse(app.getString(R.string.base_url)).port).start().also { server = it }

    /** This device's user on the server. */
    protected val BackendServer.user get() = users.getValue(getUniqueIdentifier())

    protected val toast: String? get() = ShadowToast.getTextOfLatestToast()

    /** Runs the main looper while real time passes (network, DataStore and players use their own threads). */
    protected fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
