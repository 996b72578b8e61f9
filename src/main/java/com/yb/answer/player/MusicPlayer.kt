/*
 * Plays remote audio through a lazily built ExoPlayer that loops the current item, and ties
 * playback to a lifecycle owner and a hidden flag. Lifecycle onResume and onPause go through
 * play() and pause(), while onDestroy detaches the observer and releases the player. play() does
 * nothing while hidden or already playing. play(url) replaces the queue and starts it, whereas
 * loadUrl only appends and prepares, and next/previous move within that queue.
 */
package com.yb.answer.player

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.yb.basic.util.DebugLog
import java.io.Serializable

class MusicPlayer(context: Context) :Serializable, DefaultLifecycleObserver {

    companion object {
        private const val TAG = "MusicPlayer"
    }

    /**
     * Set only when pause() actually stopped a playing player; play() checks it to pick its
     * branch.
     */
    private var isPauseManual = false
    /**
     * Mirrors the last onHiddenChanged value; while true, play() returns early, so onResume cannot
     * restart audio on a hidden screen.
     */
    private var isHidden = false

    /**
     * Built on first access, which can be onDestroy itself if nothing touched the player before.
     */
    private val player by lazy {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ONE
                addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        if (DebugLog.isEnabled()) {
                            Log.e(TAG, "onPlayerError()>>>error:${error.message}")
                        }
                    }
                })
            }
    }

    fun play() {
        if (isHidden) {
            return
        }
        if (player.isPlaying) {
            return
        }
        if (isPauseManual) {
            player.play()
        } else {
            // While the item is still loading, setting playWhenReady lets playback begin as soon
            // as it becomes ready.
            if (player.isLoading) {
                player.playWhenReady = true
            } else {
                player.play()
            }
        }
    }

    fun pause() {
        if (player.isPlaying) {
            player.pause()
            isPauseManual = true
        }
    }

    /**
     * Swaps any queue built by loadUrl for this single item and starts it once prepared; isHidden
     * is not consulted here.
     */
    fun play(url: String) {
        player.clearMediaItems()
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }

    /**
     * Appends to the current queue and prepares it without setting playWhenReady, so nothing
     * starts until play() or onResume.
     */
    fun loadUrl(vararg url: String) {
        player.addMediaItems(url.map {
            MediaItem.fromUri(it)
        })
        player.prepare()
    }

    fun next() {
        player.seekToNextMediaItem()
    }

    fun previous() {
        player.seekToPreviousMediaItem()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the observer first keeps further lifecycle callbacks from reaching the released
        // player.
        owner.lifecycle.removeObserver(this)
        if (player.isPlaying) {
            player.stop()
        }
        player.release()
    }

    fun onHiddenChanged(isHidden: Boolean) {
        this.isHidden = isHidden
        if (isHidden) {
            player.pause()
        }
        if (!isHidden) {
            // Unlike play(), becoming visible calls player.play() directly, skipping the isPlaying
            // and isPauseManual checks.
            player.play()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        play()
    }

}
