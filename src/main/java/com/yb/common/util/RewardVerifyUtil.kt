package com.yb.common.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.rewardvideo.ad.RewardVideoAd
import com.yb.common.event.RewardVideoAdCompleteEvent
import com.yb.common.event.RewardVideoAdShownEvent
import com.yb.common.http.HttpApiCommon
import com.yb.common.http.core.HttpManager
import com.yb.common.http.request.lazyHttpRequest
import com.yb.common.http.request.sendRequest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object RewardVerifyUtil {

    private val api by lazy { HttpManager.create(HttpApiCommon::class.java) }
    private val verifyRequest by lazyHttpRequest()

    /**
     * Plays a reward video for [scene]. Once it has rewarded and closed, the server verifies the reward
     * ([id], [coin], [money]) and [onVerified] runs when it accepts. The video's start and end are posted
     * as sticky events.
     */
    fun verifyInner(
        activity: FragmentActivity,
        scene: String,
        id: String,
        coin: Float,
        money: Float,
        onVerified: () -> Unit
    ) {
        RewardVideoAd.show(activity, object : RewardVideoAd.Listener {
            private var rewarded = false

            override fun onAdShow() {
                EventBus.getDefault().postSticky(RewardVideoAdShownEvent())
            }

            override fun onReward() {
                rewarded = true
            }

            override fun onAdClose() {
                EventBus.getDefault().postSticky(RewardVideoAdCompleteEvent())
                if (!rewarded) return
                activity.lifecycleScope.launch {
                    verifyRequest.sendRequest(block = { api.rewardVerify(scene, id, coin, money) }) { onVerified() }
                }
            }
        })
    }
}
