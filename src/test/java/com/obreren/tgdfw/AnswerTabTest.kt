/*
 * Drives the main screen's answer tab against the local backend. A freshly registered user hears
 * each question's tone, and the server judges the answers. The music player follows queue
 * commands, tab switches and the activity lifecycle. Cash tasks are received through the entrance
 * dialog, and the super red packet withdraws the balance. Every test opens the screen and closes
 * it afterwards, so its player cannot run on into later tests.
 */
package com.obreren.tgdfw

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import backend.BackendServer
import com.obreren.tgdfw.activity.MainActivity
import com.obreren.tgdfw.repository.UserRepository
import com.yb.answer.databinding.FragmentAnswerTabBinding
import com.yb.answer.dialog.CashTaskDialog
import com.yb.answer.player.MusicPlayer
import com.yb.answer.viewmodel.AnswerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class AnswerTabTest : AppTestBase() {

    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var viewModel: AnswerViewModel
    private lateinit var binding: FragmentAnswerTabBinding

    /**
     * Reads the player's private lazy delegate through reflection. Reading value creates the
     * ExoPlayer if the lazy had not run yet, so both the test and the tab use that one instance.
     */
    private val MusicPlayer.exo: ExoPlayer
        get() = (MusicPlayer::class.java.getDeclaredField("player\$delegate")
            .apply { isAccessible = true }.get(this) as Lazy<*>).value as ExoPlayer

    /**
     * For example, id 2 gives base_url followed by music/2.wav; this is compared with the player's
     * current item.
     */
    private fun music(id: Int) = app.getString(R.string.base_url) + "music/$id.wav"

    @Before
    fun registerUser() {
        server = startServer()
        // Registration must finish before the screen opens, because the server refuses every other
        // call from an identifier it does not know.
        runBlocking { UserRepository.register() }
    }

    /** Releases the tab's player, which would go on running into the next tests. */
    @After
    fun closeMainScreen() {
        // Skipped when a test has already destroyed the activity. It relies on openAnswerTab
        // having run, which every test here does.
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    private fun openAnswerTab() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The fragment is found by its tag and must already have a view, which setup provides by
        // running the activity through to resume.
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("answer") as Fragment
        viewModel = ViewModelProvider(fragment)[AnswerViewModel::class.java]
        binding = FragmentAnswerTabBinding.bind(fragment.requireView())
    }

    @Test
    fun questionPlaysAndAnswersAreJudgedByTheServer() {
        openAnswerTab()
        // Odd question ids put the right title first, so question 1 lists its right answer as
        // option one.
        waitUntil { binding.optionFirst.text == "茉莉花" && binding.optionSecond.text == "小星星" }
        val exo = viewModel.player.exo
        waitUntil { exo.isPlaying }
        assertEquals(music(1), exo.currentMediaItem!!.localConfiguration!!.uri.toString())

        // A right answer makes the server count one right answer, add 10 gold and one red packet,
        // and move on to question 2.
        binding.optionFirst.performClick()
        waitUntil { binding.optionFirst.text == "甜蜜蜜" }
        assertEquals("回答正确，金币+10", toast)
        assertEquals(1, server.user.totalRightAnswer)
        assertEquals(10, server.user.gold)
        waitUntil { exo.currentMediaItem!!.localConfiguration!!.uri.toString() == music(2) }

        // Question 2 has an even id, so option one is now its wrong title and the right-answer
        // count stays at 1.
        binding.optionFirst.performClick()
        waitUntil { toast == "回答错误，正确答案是《月亮代表我的心》" }
        assertEquals(1, server.user.totalRightAnswer)
    }

    @Test
    fun musicPlayerQueuesMovesAndFollowsTheTabAndTheLifecycle() {
        openAnswerTab()
        val player = viewModel.player
        val exo = player.exo
        waitUntil { exo.isPlaying }
        // Adding two URLs after the playing one gives a queue of three; next and previous each
        // move the index by one.
        player.loadUrl(music(2), music(3))
        assertEquals(3, exo.mediaItemCount)
        player.next()
        assertEquals(1, exo.currentMediaItemIndex)
        player.previous()
        assertEquals(0, exo.currentMediaItemIndex)
        // play replaces the whole queue with the one URL.
        player.play(music(3))
        assertEquals(1, exo.mediaItemCount)
        waitUntil { exo.isPlaying }

        // Leaving the tab pauses the player and returning resumes it. The activity's pause and
        // resume do the same, and destroying the activity releases the player.
        controller.get().findViewById<View>(R.id.tvTabWithdraw)!!.performClick()
        waitUntil { !exo.isPlaying }
        controller.get().findViewById<View>(R.id.tvTabAnswer)!!.performClick()
        waitUntil { exo.isPlaying }
        controller.pause()
        waitUntil { !exo.isPlaying }
        controller.resume()
        waitUntil { exo.isPlaying }
        controller.pause().stop().destroy()
        waitUntil { exo.isReleased }
    }

    /**
     * Searches depth first and returns the first ListView: each child is checked, then its
     * subtree, before the next sibling. It gives null when there is none.
     */
    private fun ViewGroup.listView(): ListView? =
        children.firstNotNullOfOrNull { it as? ListView ?: (it as? ViewGroup)?.listView() }

    /** Opens the cash task dialog from the entrance and taps the task at [position]. */
    private fun tapCashTask(position: Int): CashTaskDialog {
        binding.ivCashTaskEntrance.performClick()
        // The dialog is used only once the latest dialog is a CashTaskDialog that is showing.
        waitUntil { (ShadowDialog.getLatestDialog() as? CashTaskDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as CashTaskDialog
        (dialog.window!!.decorView as ViewGroup).listView()!!.performItemClick(null, position, 0)
        return dialog
    }

    @Test
    fun cashTaskTapsReceiveRemindOrReopen() {
        // Three right answers reach the first task's target of 3, so its progress reads 3/3 and
        // the task can be received.
        server.user.totalRightAnswer = 3
        openAnswerTab()
        waitUntil { binding.tvCashTaskProgress.text == "3/3" }

        // The second task's target of 10 is not reached, so tapping it gives a toast and no
        // reward.
        tapCashTask(1)
        waitUntil { toast == "做高质量答题，快快获得万元红包吧～" }

        // The server's reward check records limit_3 and adds its reward of 30 to the red packet.
        // isReceive then becomes 2, and the progress shown moves to the next task's 3/10.
        tapCashTask(0)
        waitUntil { viewModel.cashTaskFlow.value.first().isReceive == 2 }
        assertEquals(setOf("limit_3"), server.user.receivedTasks)
        assertEquals(30, server.user.redPacket)
        waitUntil { binding.tvCashTaskProgress.text == "3/10" }

        // Tapping a task that was already received opens a different dialog; the wait checks only
        // that a new dialog is showing.
        val received = tapCashTask(0)
        waitUntil { ShadowDialog.getLatestDialog().let { it !== received && it.isShowing } }
    }

    @Test
    fun superRedPacketWithdrawsThroughTheServer() {
        // With a balance of 5, the confirm button leaves the server's balance at 0 and counts one
        // withdrawal.
        server.user.redPacket = 5
        openAnswerTab()
        binding.ivSuperRedEntrance.performClick()
        // The entrance shows the dialog at once, so it is read without a wait.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { toast == "提现成功：5" }
        assertEquals(0, server.user.redPacket)
        assertEquals(1, server.user.withdrawNum)
    }
}
