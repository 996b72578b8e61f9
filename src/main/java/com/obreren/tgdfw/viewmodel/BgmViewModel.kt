/*
 * Plays a looping background track and starts or pauses it as the app moves between foreground and
 * background, tabs change, reward-video ads show and finish, the music setting flips, and audio
 * focus shifts. Every start goes through requestFocusAndPlay, which checks the setting, the
 * playAllowed flag, the top activity and the current tab before it asks for focus. It starts the
 * player only when focus is granted. Pauses are applied directly. The playAllowed flag is shared
 * state set by the foreground and background callbacks, and onCleared releases the player,
 * unregisters the listeners and abandons focus.
 */
package com.obreren.tgdfw.viewmodel

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obreren.tgdfw.R
import com.obreren.tgdfw.activity.MainActivity
import com.yb.answer.fragment.AnswerTabFragment
import com.yb.basic.base.BaseAppActivity
import com.yb.basic.base.BaseEvent
import com.yb.basic.constant.bgmSwitchFlow
import com.yb.basic.constant.isBgmSwitchOn
import com.yb.basic.util.DebugLog
import com.yb.common.event.RewardVideoAdCompleteEvent
import com.yb.common.event.RewardVideoAdShownEvent
import com.yb.common.interfaces.ITabFragmentSwitcher
import com.yb.common.viewmodel.BaseAppViewModel
import com.misano.library.utils.ActivityStack
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BgmViewModel(app: Application) : BaseAppViewModel(app), ActivityStack.Listener {

    /**
     * Set by attachFragmentSwitcher. While it is null, requestFocusAndPlay and the setting
     * collector cannot see the answer tab, so they treat the screen as any other tab.
     */
    private var switcher: ITabFragmentSwitcher? = null

    private val audioManager by lazy {
        app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    /**
     * Created on first access and looped so the track restarts by itself. The info listener only
     * logs, and it returns true to mark the info as handled.
     */
    private val player by lazy {
        MediaPlayer.create(app, R.raw.sfx_bgm).apply {
            isLooping = true
            setOnInfoListener { _, what, extra ->
                if (DebugLog.isEnabled()) Log.d(TAG, "onInfo()>>>what=$what , extra=$extra")
                true
            }
        }
    }

    /**
     * Registers for activity-stack callbacks and EventBus events as soon as the view model exists,
     * and onCleared undoes both registrations.
     */
    init {
        ActivityStack.getInstance().register(this)
        EventBus.getDefault().register(this)
    }

    /** 是否允许播放 */
    private var playAllowed = true

    /**
     * Built once, so the same request object is passed to requestAudioFocus and later to
     * abandonAudioFocusRequest.
     */
    private val focusRequest by lazy { buildFocusRequest() }

    /**
     * On gain it restores full volume and restarts through requestFocusAndPlay, so every gate
     * still applies. A duckable loss halves the volume to 0.5, and a transient or permanent loss
     * pauses the player without releasing it.
     */
    val focusListener: AudioManager.OnAudioFocusChangeListener by lazy {
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (DebugLog.isEnabled()) {
                Log.i(TAG, "onAudioFocusChange()>>>focusChange=${focusChangeName(focusChange)}")
            }
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    player.setVolume(1f, 1f)
                    if (!player.isPlaying) requestFocusAndPlay()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (player.isPlaying) player.setVolume(
                    0.5f,
                    0.5f
                )
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (player.isPlaying) player.pause()
                AudioManager.AUDIOFOCUS_LOSS -> if (player.isPlaying) player.pause()
            }
        }
    }

    private fun focusChangeName(focusChange: Int): String {
        return when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK"
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> "AUDIOFOCUS_LOSS_TRANSIENT"
            AudioManager.AUDIOFOCUS_LOSS -> "AUDIOFOCUS_LOSS"
            AudioManager.AUDIOFOCUS_GAIN -> "AUDIOFOCUS_GAIN"
            else -> "UNKNOWN"
        }
    }

    /** Pauses the music while the answer tab is shown and resumes it on the other tabs. */
    fun attachFragmentSwitcher(switcher: ITabFragmentSwitcher) {
        this.switcher = switcher
        // The collector runs in viewModelScope and ends when the view model is cleared. Each call
        // starts another collector.
        viewModelScope.launch {
            switcher.fragmentFlow().collect { fragment ->
                when (fragment) {
                    is AnswerTabFragment -> if (player.isPlaying) player.pause()
                    else -> if (!player.isPlaying) requestFocusAndPlay()
                }
            }
        }
    }

    /**
     * Re-enables playback before the attempt, because requestFocusAndPlay returns early while
     * playAllowed is false.
     */
    override fun onForegrounded(timeInMillis: Long) {
        playAllowed = true
        requestFocusAndPlay()
    }

    override fun onBackgrounded() {
        playAllowed = false
        if (player.isPlaying) player.pause()
    }

    /**
     * Because the subscription is sticky, the most recent matching sticky event is delivered right
     * at registration in init. This lets an ad that is already showing pause the music at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent<*>) {

        // 播放视频广告时停掉背景音乐
        if (event is RewardVideoAdShownEvent) {
            if (player.isPlaying) player.pause()
        } else if (event is RewardVideoAdCompleteEvent) {
            if (!player.isPlaying) requestFocusAndPlay()
        }
    }

    /**
     * The collector is tied to the owner's lifecycleScope. While the answer tab is current,
     * setting changes are ignored, so the pause made by the tab collector stays in place.
     */
    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            bgmSwitchFlow().collect { switch ->
                if (DebugLog.isEnabled()) {
                    Log.d(TAG, "onCreate()>>>switch=$switch , fragment=${switcher?.currentFragment()}")
                }
                when (switcher?.currentFragment()) {
                    is AnswerTabFragment -> {
                    }
                    else -> {
                        if (switch) {
                            if (!player.isPlaying) requestFocusAndPlay()
                        } else {
                            if (player.isPlaying) player.pause()
                        }
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val lastActivity = ActivityStack.getInstance().currentActivity
        if (DebugLog.isEnabled()) {
            Log.d(TAG, "isPlaying=${player.isPlaying}, lastActivity=$lastActivity")
        }

        // For example, if the top activity is a BaseAppActivity other than MainActivity, playback
        // is started or kept. If the top activity is not a BaseAppActivity, or none is known, the
        // music is paused.
        when (lastActivity) {
            is BaseAppActivity -> {
                if (lastActivity !is MainActivity && !player.isPlaying) requestFocusAndPlay()
            }
            else -> {
                if (player.isPlaying) player.pause()
            }
        }
    }

    private fun buildFocusRequest(): AudioFocusRequest {
        return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()
    }

    /**
     * Returns without asking for focus if the setting is off, playback is not allowed, the top
     * activity is not a BaseAppActivity, or MainActivity is showing the answer tab.
     */
    private fun requestFocusAndPlay() {
        if (!isBgmSwitchOn()) return
        if (!playAllowed) return
        if (ActivityStack.getInstance().currentActivity !is BaseAppActivity) return
        if (ActivityStack.getInstance().currentActivity is MainActivity) {
            if (switcher?.currentFragment() is AnswerTabFragment) return
        }

        // API 26 and later use the prebuilt request object, while older versions pass the listener
        // with the music stream.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(focusRequest)
        } else {
            audioManager.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // Only an immediate grant starts the player. Any other result leaves it silent until a
        // later call succeeds.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) player.start()
    }

    override fun onCleared() {
        player.stop()
        player.release()
        ActivityStack.getInstance().unregister(this)
        EventBus.getDefault().unregister(this)

        // Focus is abandoned with the same request or listener that was used to obtain it,
        // matching the version branch in requestFocusAndPlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusRequest)
        } else {
            audioManager.abandonAudioFocus(focusListener)
        }
    }
}
