/*
 * Matches the block that SyncedHints.update receives, storing the hint in the prepend slot for
 * PREPEND and in the append slot for any other load type.
 */
package paging.hint

internal class HintApplier(
    private val loadType: LoadType,
    private val hint: ViewportHint
) : (ViewportHints.HintSlot, ViewportHints.HintSlot) -> Unit {
    override fun invoke(prependHint: ViewportHints.HintSlot, appendHint: ViewportHints.HintSlot) {
        if (loadType == LoadType.PREPEND) {
            prependHint.setHint(hint)
        } else {
            appendHint.setHint(hint)
        }
    }
}
