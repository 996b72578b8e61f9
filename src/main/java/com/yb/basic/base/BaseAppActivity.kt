package com.yb.basic.base

import androidx.appcompat.app.AppCompatActivity

/** The screens of this app; the background music plays only while one of them is on top. */
abstract class BaseAppActivity : AppCompatActivity()
