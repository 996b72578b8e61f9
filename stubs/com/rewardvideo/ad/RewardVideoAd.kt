/*
 * Stand-in for the reward-video ad SDK, which can't be had here. It shows no video: it "plays" one at
 * once and reports it shown, rewarded and closed, on the main thread, as the SDK's listener would hear.
 */
package com.rewardvideo.ad

import android.app.Activity

object RewardVideoAd {

    interface Listener {
        fun onAdShow()
        fun onReward()
        fun onAdClose()
    }

    fun show(activity: Activity, listener: Listener) {
        activity.runOnUiThread {
            listener.onAdShow()
            listener.onReward()
            listener.onAdClose()
        }
    }
}
