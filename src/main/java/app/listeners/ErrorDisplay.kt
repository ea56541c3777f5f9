package app.listeners

/**
 * The host's callbacks for a message to show: the dashboard (DreamLeagueFragment) casts its host to
 * this. The host shows the status message (HomeActivity: the status dialog that leads to the landing
 * page); onText and showError show it the same way, and onExpired, when the expiry check answers,
 * shows nothing until a held-back button is tapped.
 */
interface ErrorDisplay {

  fun onText(msg:String)

  fun showError(msg: String) = showStatusMessage(msg)

  fun showStatusMessage(msg: String)

  fun onExpired(msg: String) {}
}
