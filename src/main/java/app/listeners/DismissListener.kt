/*
 * Declares a single callback that implementers use to react when something is dismissed.
 */
package app.listeners

interface DismissListener {
    fun onDismiss()
}
