package app.listeners

/**
 * Single callback that receives a message string to show.
 */
interface ErrorDisplay {

  fun onText(msg:String)
}
