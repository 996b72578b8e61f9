package ext

/** true is 1, false is 0 */
fun Boolean.toInt(): Int = if (this) 1 else 0
