/*
 * Runs the start-up steps in the activity's lifecycle scope, each only after the one before
 * succeeds: register, log in, record the startup, then open the main screen and close this one.
 */
package com.obreren.tgdfw.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.obreren.tgdfw.R
import com.obreren.tgdfw.repository.UserRepository
import com.yb.basic.base.BaseAppActivity
import com.yb.basic.ktx.showToast
import com.yb.basic.util.getResString
import kotlinx.coroutines.launch

/** 启动页：注册、登录、记录启动，然后进入主页 */
class LauncherActivity : BaseAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            if (UserRepository.register() == null) {
                getResString(R.string.common_error).showToast()
                return@launch
            }
            // A failed login shows no toast here, and since finish is never reached the launcher
            // stays on screen.
            if (!UserRepository.login()) return@launch
            UserRepository.recordLastStartupTime()
            startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
            finish()
        }
    }
}
