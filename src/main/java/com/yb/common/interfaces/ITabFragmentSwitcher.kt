package com.yb.common.interfaces

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** A screen of tabs: the tab shown now, and each tab as it is shown. */
interface ITabFragmentSwitcher {
    fun fragmentFlow(): Flow<Fragment?>
    fun currentFragment(): Fragment?
}
