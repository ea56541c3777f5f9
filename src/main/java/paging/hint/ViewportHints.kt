package paging.hint

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the latest prepend and append hints and exposes each of them as a flow.
 */
internal class ViewportHints {
    /**
     * One lock guards both slots so that the pending hint and the slot changes made in update
     * happen as one step.
     */
    val hints = SyncedHints()

    /**
     * Stores a hint and replays the latest non-null one to its collectors.
     */
    internal inner class HintSlot {
        private var hint: ViewportHint? = null

        // One replayed slot with DROP_OLDEST means tryEmit never fails. Each new hint replaces the
        // last one, and a late collector receives only the newest.
        val hintChannel = MutableSharedFlow<ViewportHint>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        fun setHint(hint: ViewportHint?) {
            this.hint = hint
            // A null clears the stored hint but is never emitted, so collectors keep seeing the
            // last non-null hint.
            if (hint != null) {
                hintChannel.tryEmit(hint)
            }
        }
    }

    internal inner class SyncedHints {
        // Last non-null access hint passed to update
        var pendingHint: ViewportHint.Access? = null
        val prependHints = HintSlot()
        val appendHints = HintSlot()
        private val lock = ReentrantLock()
        fun update(
            hint: ViewportHint.Access?,
            block: (HintSlot, HintSlot) -> Unit,
        ) = lock.withLock {
            hint?.let {
                pendingHint = it
            }
            block(prependHints, appendHints)
        }
    }

    fun hintFlow(loadType: LoadType): Flow<ViewportHint> {
        return when (loadType) {
            LoadType.PREPEND -> hints.prependHints.hintChannel
            LoadType.APPEND -> hints.appendHints.hintChannel
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }
}
