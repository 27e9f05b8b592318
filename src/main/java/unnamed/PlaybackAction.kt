package unnamed

import com.yinnho.upnpcast.DLNACast
import kotlin.coroutines.Continuation

/** A playback command of the Cast plugin as a suspend action: kind 0 pauses, kind 1 plays. */
class PlaybackAction(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = if (kind.toInt() == 0) DLNACast.pause() else DLNACast.play()
}
