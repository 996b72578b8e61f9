/*
 * Opens the withdraw tab with user info stored locally and checks that it shows those figures. It
 * then changes the server's user and pulls to refresh, expecting the server's figures to replace
 * the stored ones.
 */
package com.obreren.tgdfw

import android.view.View
import com.obreren.tgdfw.activity.MainActivity
import com.obreren.tgdfw.repository.UserRepository
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yb.basic.util.DataStoreUtil
import com.yb.common.bean.UserInfoBean
import com.yb.common.bean.serializeUserInfo
import com.yb.withdraw.databinding.FragmentWithdrawTabBinding
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric

class WithdrawTabTest : AppTestBase() {

    @Test
    fun tabShowsTheStoredFiguresAndPullToRefreshBringsTheServers() {
        val server = startServer()
        runBlocking { UserRepository.register() }
        // Stored after register has saved its own copy, so the tab shows 6, 40 and level 2 before
        // any refresh.
        DataStoreUtil.put("KEY_USER_INFO", serializeUserInfo(UserInfoBean(gold = 40, redPacket = 6, userLevel = 2)))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.tvTabWithdraw)!!.performClick()
        val fragment = activity.supportFragmentManager.findFragmentByTag("withdraw")!!
        val binding = FragmentWithdrawTabBinding.bind(fragment.requireView())
        waitUntil { binding.tvBalanceNum.text == "6" && binding.tvTypeCoin.text == "金币：40" && binding.tvUserLevel.text == "Lv.2" }

        server.user.redPacket = 15
        server.user.gold = 70
        binding.srlRefresh.autoRefresh()
        // The level drops back to 1 because the refresh takes all ten figures from the server,
        // where the user's level was never changed.
        waitUntil { binding.tvBalanceNum.text == "15" && binding.tvTypeCoin.text == "金币：70" && binding.tvUserLevel.text == "Lv.1" }
        // The state returns to None once finishRefresh has run.
        waitUntil { binding.srlRefresh.state == RefreshState.None }
        // releases the hidden answer tab's player, which would go on running into the next tests
        controller.pause().stop().destroy()
    }
}
