/*
 * Checks the launcher activity. With the server up, it registers, logs in, records the startup
 * with the screen size as width X height, and finishes into the main screen. With no server, it
 * toasts the common error and starts nothing.
 */
package com.obreren.tgdfw

import com.obreren.tgdfw.activity.LauncherActivity
import com.obreren.tgdfw.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LauncherTest : AppTestBase() {

    @Test
    fun launcherRegistersLogsInRecordsAndOpensTheMainScreen() {
        val server = startServer()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitUntil { launcher.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(server.user.loggedIn)
        val metrics = app.resources.displayMetrics
        // For example, a 320 by 470 screen gives 320X470.
        assertEquals("${metrics.widthPixels}X${metrics.heightPixels}", server.user.startup["resolutionRatio"])
    }

    @Test
    fun launcherStopsWithTheErrorWhenTheServerIsUnreachable() {
        // No server is started in this test, so every request fails.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitUntil { toast == app.getString(R.string.common_error) }
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
