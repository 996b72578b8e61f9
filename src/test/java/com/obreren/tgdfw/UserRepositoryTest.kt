/*
 * Tests UserRepository against the local backend. Local setters change only info that is already
 * stored. register creates the server user once and then keeps the stored one. Login, user info,
 * the invite and the account bindings follow the server. Logout and cancellation wipe stored data
 * and the song table, then start the launcher as a new cleared task. Cancellation also drops
 * sticky events and changes the device identifier, so the next register makes a new server user.
 */
package com.obreren.tgdfw

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.obreren.tgdfw.activity.LauncherActivity
import com.obreren.tgdfw.repository.UserRepository
import com.yb.basic.util.DataStoreUtil
import com.yb.basic.util.getLanguage
import com.yb.basic.util.getUniqueIdentifier
import com.yb.common.bean.UserInfoBean
import com.yb.common.bean.defaultUserInfo
import com.yb.common.bean.serializeUserInfo
import com.yb.common.database.getAppDatabase
import com.yb.common.event.RewardVideoAdShownEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class UserRepositoryTest : AppTestBase() {

    private fun waitForToast(text: String) = waitUntil { toast == text }

    @Test
    fun localStatsChangeOnlyStoredInfo() = runBlocking {
        assertNull(UserRepository.info)
        assertEquals(defaultUserInfo(), UserRepository.getInfoOrDefault())
        assertEquals(defaultUserInfo(), UserRepository.userInfoFlow.first())
        UserRepository.incrementWithdrawNum()
        UserRepository.setUserLevel(3)
        assertNull(UserRepository.info)

        // Once info is stored, each setter rewrites it; for example, withdrawNum goes from 2 to 3.
        DataStoreUtil.put("KEY_USER_INFO", serializeUserInfo(UserInfoBean(withdrawNum = 2)))
        UserRepository.incrementWithdrawNum()
        UserRepository.setTotalRightAnswer(5)
        UserRepository.setGoldAndRedPacket(7, 8)
        UserRepository.setBooleanFlag(true)
        UserRepository.setUnitFlag()
        UserRepository.setAddictionFlag(true)
        UserRepository.setUserLevel(4)
        UserRepository.setVideoNums(1, 2)
        // The ten values are, in order, the ones set above: right answers 5, gold 7, red packet 8,
        // the three flags as 1, level 4, videos 1 and 2, and withdrawals 3.
        val expected = UserInfoBean(5, 7, 8, 1, 1, 1, 4, 1, 2, 3)
        assertEquals(expected, UserRepository.info)
        assertEquals(expected, UserRepository.userInfoFlow.first())
    }

    @Test
    fun registerCreatesTheUserOnceThenKeepsTheStoredOne() = runBlocking {
        val server = startServer()
        val registered = UserRepository.register()
        assertEquals(server.user.userLevel, registered!!.userLevel)
        assertEquals(registered, UserRepository.info)
        // With the server stopped, register still returns the stored user.
        server.stop()
        assertEquals(registered, UserRepository.register())
    }

    @Test
    fun loginAndUserInfoFollowTheServer() = runBlocking {
        val server = startServer()
        UserRepository.register()
        assertTrue(UserRepository.login())
        assertTrue(server.user.loggedIn)
        // The value is changed on the server only, so just a new info request can bring 99 into
        // the stored info.
        server.user.gold = 99
        UserRepository.requestUserInfo()
        assertEquals(99, UserRepository.info!!.gold)
    }

    @Test
    fun bindInviteOwnerRecordsTheInviterThenRefreshes() = runBlocking {
        val server = startServer()
        UserRepository.register()
        server.user.redPacket = 12
        // The server records the code, and the refresh that follows brings back the server's
        // balance of 12.
        UserRepository.bindInviteOwner("INV42", "clipboard INV42")
        assertEquals("INV42", server.user.inviterCode)
        assertEquals(12, UserRepository.info!!.redPacket)
    }

    @Test
    fun bindingsTakeACodeAndRefuseABlankOneOrAnUnreachableServer() = runBlocking {
        val server = startServer()
        UserRepository.register()
        assertTrue(UserRepository.bindWeChat("wx-code"))
        assertTrue(UserRepository.bindAlipay("ali-code"))
        assertEquals("wx-code", server.user.weChatAuthCode)
        assertEquals("ali-code", server.user.alipayAuthCode)

        // A blank code, whether empty or only spaces, returns false and toasts the refusal text.
        assertFalse(UserRepository.bindWeChat(""))
        waitForToast("微信授权码不能为空")
        assertFalse(UserRepository.bindAlipay(" "))
        waitForToast("支付宝授权码不能为空")

        // With the server gone, the call returns false and toasts the common error.
        server.stop()
        assertFalse(UserRepository.bindWeChat("wx-code"))
        waitForToast(app.getString(R.string.common_error))
    }

    @Test
    fun alipayAuthInfoIsTheServersOrEmpty() = runBlocking {
        val server = startServer()
        UserRepository.register()
        // The server's auth parameters end with target_id set to this device's identifier.
        assertTrue(UserRepository.loadAlipayAuthInfo().endsWith("target_id=${getUniqueIdentifier()}"))
        server.stop()
        assertEquals("", UserRepository.loadAlipayAuthInfo())
    }

    @Test
    fun startupRecordCarriesTheDevice() = runBlocking {
        val server = startServer()
        UserRepository.register()
        UserRepository.recordLastStartupTime()
        val startup = server.user.startup
        assertEquals(getUniqueIdentifier(), startup["uniqueIdentifier"])
        assertEquals(getLanguage(), startup["language"])
        // The record's exact key set is checked, so adding or dropping a field fails this test.
        assertEquals(setOf("accessWay", "mac", "language", "resolutionRatio", "clientIp", "uniqueIdentifier"), startup.keys)
    }

    /**
     * Puts one row into a song table in the app database, so the wipe can be seen.
     */
    private fun fillTable() = getAppDatabase(app).writableDatabase.run {
        execSQL("CREATE TABLE IF NOT EXISTS song (name TEXT)")
        execSQL("INSERT INTO song VALUES ('x')")
    }

    /**
     * The table must still exist, because a missing table makes rawQuery throw; a count of 0 means
     * its rows are gone.
     */
    private fun songRows() = getAppDatabase(app).readableDatabase.rawQuery("SELECT * FROM song", null).use { it.count }

    private fun assertLauncherStarted(activity: FragmentActivity) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, intent.component!!.className)
        // Only these two bits are compared, so other flags may be set as well.
        val newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newClearedTask, intent.flags and newClearedTask)
    }

    @Test
    fun logoutClearsStoredDataAndReturnsToTheLauncher() = runBlocking {
        val server = startServer()
        UserRepository.register()
        UserRepository.login()
        fillTable()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserRepository.accountLogout(activity)
        assertFalse(server.user.loggedIn)
        assertNull(UserRepository.info)
        assertEquals(0, songRows())
        assertLauncherStarted(activity)
    }

    @Test
    fun cancellationDeletesTheUserAndTheNextRegisterMakesANewOne() = runBlocking {
        val server = startServer()
        UserRepository.register()
        val oldId = getUniqueIdentifier()
        fillTable()
        EventBus.getDefault().postSticky(RewardVideoAdShownEvent())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Removes the old identifier's user from the server's map.
        UserRepository.accountCancellation(activity)
        assertFalse(server.users.containsKey(oldId))
        assertNull(UserRepository.info)
        assertEquals(0, songRows())
        assertNull(EventBus.getDefault().getStickyEvent(RewardVideoAdShownEvent::class.java))
        assertLauncherStarted(activity)

        // The identifier has changed, so register creates a new server user, and that is the user
        // the helper now finds.
        UserRepository.register()
        assertNotEquals(oldId, getUniqueIdentifier())
        assertSame(server.user, server.users[getUniqueIdentifier()])
    }
}
