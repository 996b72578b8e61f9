/*
 * Hosts the two tab fragments in one container and switches between them by showing and hiding,
 * not replacing, so a tab keeps its fragment once made. Each tab's TextView switches to its tab.
 * showTab commits at once and publishes the shown fragment through a StateFlow, which fragmentFlow
 * and currentFragment expose to the background-music view model attached in onCreate.
 */
package com.obreren.tgdfw.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obreren.tgdfw.R
import com.obreren.tgdfw.viewmodel.BgmViewModel
import com.yb.answer.fragment.AnswerTabFragment
import com.yb.basic.base.BaseAppActivity
import com.yb.common.interfaces.ITabFragmentSwitcher
import com.yb.withdraw.fragment.WithdrawTabFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** 主页：答题与提现两个标签 */
class MainActivity : BaseAppActivity(), ITabFragmentSwitcher {

    /**
     * Null until the first showTab. A StateFlow drops a value equal to the current one, so
     * choosing the tab already shown emits nothing new to fragmentFlow collectors.
     */
    private val shownFragment = MutableStateFlow<Fragment?>(null)

    /**
     * Each tab as view id, fragment tag and constructor; the first entry is the tab shown on
     * start.
     */
    private val tabs = listOf(
        Triple(R.id.tvTabAnswer, "answer", ::AnswerTabFragment),
        Triple(R.id.tvTabWithdraw, "withdraw", ::WithdrawTabFragment),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEach { (tabId, tag, _) -> findViewById<TextView>(tabId)!!.setOnClickListener { showTab(tag) } }
        showTab(tabs.first().second)

        val bgmViewModel = ViewModelProvider(this)[BgmViewModel::class.java]
        lifecycle.addObserver(bgmViewModel)
        bgmViewModel.attachFragmentSwitcher(this)
    }

    /** Shows the tab under [tag], adding its fragment the first time, and hides the others. */
    fun showTab(tag: String) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        var shown: Fragment? = null
        tabs.forEach { (tabId, tabTag, create) ->
            val fragment = manager.findFragmentByTag(tabTag)
            findViewById<TextView>(tabId)!!.isSelected = tabTag == tag
            when {
                tabTag != tag -> fragment?.let { transaction.hide(it) }
                // A fragment is only made when the manager has none under the tag, so fragments
                // the manager restored after recreation are shown again instead of duplicated.
                fragment == null -> shown = create().also { transaction.add(R.id.flTabContainer, it, tabTag) }
                else -> shown = fragment.also { transaction.show(it) }
            }
        }
        // commitNow applies the transaction before returning, so the fragment published next is
        // already the one on screen.
        transaction.commitNow()
        shownFragment.value = shown
    }

    override fun fragmentFlow(): Flow<Fragment?> = shownFragment

    override fun currentFragment(): Fragment? = shownFragment.value
}
