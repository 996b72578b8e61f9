package com.obreren.tgdfw.start

import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.BackendServer
import com.obreren.tgdfw.R
import com.obreren.tgdfw.activity.LauncherActivity
import com.obreren.tgdfw.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.system.exitProcess

/** The app's start: Robolectric, its host here, runs only under JUnit, so main() runs [AppStart.start] through it. */
fun main() {
    val result = JUnitCore().run(Request.method(AppStart::class.java, "start"))
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * Starts the backend stand-in and the app from its launcher, then opens each tab of the main screen and
 * prints what it shows. Not a test: it asserts nothing, and Surefire's name patterns leave it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private fun run(seconds: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> view.children.flatMap { shownTexts(it) }.toList()
        else -> emptyList()
    }

    @Test
    fun start() {
        // the host's part: the device would play the raw background music
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer(Uri.parse(app.getString(R.string.base_url)).port).start()
        try {
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            run(10) { launcher.isFinishing || ShadowToast.getTextOfLatestToast() != null }
            ShadowToast.getTextOfLatestToast()?.let { println("LauncherActivity: $it") }
            val intent = shadowOf(launcher).nextStartedActivity ?: return
            println("LauncherActivity: registered, logged in, opens ${intent.component!!.shortClassName}")
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            listOf(R.id.tvTabAnswer, R.id.tvTabWithdraw).forEach { tab ->
                main.findViewById<View>(tab)!!.performClick()
                run(2)
                println("MainActivity, tab ${main.findViewById<TextView>(tab)!!.text}: " +
                    shownTexts(main.window.decorView).joinToString(" | "))
            }
        } finally {
            server.stop()
        }
    }
}
