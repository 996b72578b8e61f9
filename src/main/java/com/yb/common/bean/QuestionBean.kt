package com.yb.common.bean

/** A question: its music and the two songs to choose from. */
data class QuestionBean(
    val id: Int = 0,
    val musicUrl: String = "",
    val optionFirst: String = "",
    val optionSecond: String = "",
)
