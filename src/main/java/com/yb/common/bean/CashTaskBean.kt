package com.yb.common.bean

/**
 * A cash task: [progress] right answers of [target]. [isCollectProgress] while still collecting;
 * [isReceive] 1 when ready to receive, 2 once received.
 */
data class CashTaskBean(
    val limitId: String = "",
    val title: String = "",
    val progress: Int = 0,
    val target: Int = 0,
    val isReceive: Int = 0,
    val isCollectProgress: Boolean = false,
)
