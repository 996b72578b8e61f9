/*
 * Checks the main screen's background music. The music stays off on the answer tab and plays
 * looped on the withdraw tab. It pauses while a reward video is shown and while the stored switch
 * is off. It follows the activity to the background and back, and it ducks, pauses or stops on
 * audio focus changes. Destroying the screen releases the player and unregisters the view model.
 */
package com.obreren.tgdfw

import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obreren.tgdfw.activity.MainActivity
import com.obreren.tgdfw.viewmodel.BgmViewModel
import com.yb.basic.constant.KEY_BGM_SWITCH
import com.yb.basic.util.DataStoreUtil
import com.yb.common.event.RewardVideoAdCompleteEvent
import com.yb.common.event.RewardVideoAdShownEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

class BgmTest : AppTestBase() {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var bgm: BgmViewModel

    /**
     * Reads the private lazy MediaPlayer through reflection; reading it creates the player if it
     * did not exist yet.
     */
    private val player: MediaPlayer
        get() = (BgmViewModel::class.java.getDeclaredField("player\$delegate")
            .apply { isAccessible = true }.get(bgm) as Lazy<*>).value as MediaPlayer

    private fun openMainOnTab(tabId: Int) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Scoped to the activity, so this is the same instance the screen uses.
        bgm = ViewModelProvider(controller.get())[BgmViewModel::class.java]
        clickTab(tabId)
    }

    private fun clickTab(tabId: Int) = controller.get().findViewById<View>(tabId)!!.performClick()

    private fun waitPlaying(playing: Boolean) = waitUntil { player.isPlaying == playing }

    @Test
    fun musicPlaysOffTheAnswerTabAndPausesForAdsAndTheSwitch() {
        openMainOnTab(R.id.tvTabAnswer)
        waitPlaying(false)
        clickTab(R.id.tvTabWithdraw)
        waitPlaying(true)
        assertEquals(true, player.isLooping)

        // Posted as sticky events, the same way the reward video flow posts them: the shown event
        // pauses the music and the complete event resumes it.
        EventBus.getDefault().postSticky(RewardVideoAdShownEvent())
        waitPlaying(false)
        EventBus.getDefault().postSticky(RewardVideoAdCompleteEvent())
        waitPlaying(true)

        // The switch is stored as the strings "true" and "false", and the music follows the stored
        // value.
        DataStoreUtil.put(KEY_BGM_SWITCH, "false")
        waitPlaying(false)
        DataStoreUtil.put(KEY_BGM_SWITCH, "true")
        waitPlaying(true)

        clickTab(R.id.tvTabAnswer)
        waitPlaying(false)
    }

    @Test
    fun musicFollowsTheAppToTheBackgroundAndTheAudioFocus() {
        openMainOnTab(R.id.tvTabWithdraw)
        waitPlaying(true)
        controller.pause().stop()
        waitPlaying(false)
        controller.start().resume()
        waitPlaying(true)

        // Ducking halves the volume and a gain restores it. A transient loss pauses playback until
        // the next gain, and a full loss stops it.
        val focus = bgm.focusListener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        assertEquals(0.5f, shadowOf(player).leftVolume)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(1f, shadowOf(player).leftVolume)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        waitPlaying(false)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        waitPlaying(true)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        waitPlaying(false)
    }

    @Test
    fun closingTheMainScreenReleasesTheMusic() {
        openMainOnTab(R.id.tvTabWithdraw)
        waitPlaying(true)
        val music = player
        controller.pause().stop().destroy()
        // The captured instance ends in the END state, which means it was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).state)
        assertFalse(EventBus.getDefault().isRegistered(bgm))
    }
}
