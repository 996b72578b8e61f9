package app

/** The screen's size in pixels, from the display metrics. */
object ScreenMetrics {

    fun getWidth(): Int = ContextProvider.get().resources.displayMetrics.widthPixels

    fun getHeight(): Int = ContextProvider.get().resources.displayMetrics.heightPixels
}
