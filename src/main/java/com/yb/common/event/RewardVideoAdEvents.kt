package com.yb.common.event

import com.yb.basic.base.BaseEvent

/** A reward video has started showing. */
class RewardVideoAdShownEvent : BaseEvent<Unit>()

/** A reward video has been closed. */
class RewardVideoAdCompleteEvent : BaseEvent<Unit>()
