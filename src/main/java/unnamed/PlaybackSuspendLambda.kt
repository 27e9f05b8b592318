/*
 * Implements a two-kind coroutine as a hand-written state machine. Kind 0 asks a renderer for its
 * volume and mute state and stores them in a VolumeState. Kind 1 sets a media URI with metadata,
 * sends play, and returns whether both succeeded. invoke builds a fresh instance through create
 * and starts it with invokeSuspend(Unit). Each suspending call records the next step in state and
 * returns COROUTINE_SUSPENDED, and resumption re-enters invokeSuspend with the call's result,
 * which branches on state to continue. Values needed after a suspension are kept in saved, because
 * locals do not survive it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PlaybackSuspendLambda : CoroutineLambda, TwoArgFunction {
    /**
     * Resumption point: 0 on first entry, then raised before each suspending call.
     */
    var state: Byte = 0
    /**
     * Fixed by the constructor: 0 for the volume refresh, 1 for starting playback.
     */
    val kind: Byte
    /**
     * Kind 1 holds the client here; kind 0 stores the client first and then the volume read from
     * it.
     */
    var saved: Any? = null
    /**
     * The media URI for kind 1, or the device for kind 0; payload is the title or the VolumeState
     * respectively.
     */
    val subject: Any?
    val payload: Any?

    constructor(client: RendererClient, uri: String, title: String, completion: Continuation<*>?) : super(2, completion) {
        // Kind 1 keeps the client in saved, so create and invokeSuspend both read it from there.
        this.kind = 1
        this.saved = client
        this.subject = uri
        this.payload = title
    }

    /**
     * Kind 0 leaves saved null until invokeSuspend obtains a client for the device.
     */
    constructor(device: MediaDevice, volumeState: VolumeState, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 0
        this.subject = device
        this.payload = volumeState
    }

    /**
     * The value argument is ignored; the copy starts at state 0 with the same captured values.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = when (kind.toInt()) {
        0 -> PlaybackSuspendLambda(subject as MediaDevice, payload as VolumeState, completion)
        else -> PlaybackSuspendLambda(saved as RendererClient, subject as String, payload as String, completion)
    }

    /**
     * Both branches do the same thing: they return COROUTINE_SUSPENDED or the finished result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as LaunchScope
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as PlaybackSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as PlaybackSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Refreshes the cached volume and mute state; failures are ignored.
                val suspended = COROUTINE_SUSPENDED
                // Only state 0 checks the incoming result here; resumed states check theirs inside
                // the try below.
                when (state.toInt()) {
                    0 -> ResultChecks.ensureSuccess(result)
                    1, 2 -> {}
                    else -> {
                        // If Failures.illegalState returns, the call ends with null.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val volume: Int?
                    val muteResult: Any?
                    if (state.toInt() == 2) {
                        // Resumed after GetMute: the volume comes back from saved, where it was
                        // stored before suspending.
                        volume = saved as Int?
                        ResultChecks.ensureSuccess(result)
                        muteResult = result
                    } else {
                        val client: RendererClient
                        val volumeResult: Any?
                        if (state.toInt() == 1) {
                            client = saved as RendererClient
                            ResultChecks.ensureSuccess(result)
                            volumeResult = result
                        } else {
                            // The client is saved before suspending so that a resume in state 1
                            // can recover it.
                            client = ClientFactory.clientFor(subject as MediaDevice)
                            saved = client
                            state = 1
                            // Passing this as the continuation means a suspension resumes here
                            // with the parsed volume as the result.
                            volumeResult = RendererClient.sendAction(
                                client, "GetVolume", null, client::parseVolumeFromResponse, this, 2
                            )
                            if (volumeResult === suspended) return suspended
                        }
                        volume = volumeResult as Int?
                        saved = volume
                        state = 2
                        muteResult = RendererClient.sendAction(
                            client, "GetMute", null, client::parseMuteFromResponse, this, 2
                        )
                        if (muteResult === suspended) return suspended
                    }
                    val muted = muteResult as Boolean?
                    if (volume != null) {
                        val volumeState = payload as VolumeState
                        volumeState.volume = volume
                        volumeState.muted = muted ?: false
                        volumeState.updatedAt = System.currentTimeMillis()
                    }
                } catch (e: Exception) {
                    e.message
                }
                // Unit is returned whether the refresh worked or an exception was swallowed.
                return Unit
            }
            else -> {
                val client = saved as RendererClient
                val suspended = COROUTINE_SUSPENDED
                var succeeded = false
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.ensureSuccess(result)
                        // A closed client or a missing address ends with false before any request;
                        // this check runs only on first entry.
                        if (client.closed || !TextChecks.isPresent(client.address)) return false
                    }
                    1, 2, 3, 4 -> {}
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (state.toInt()) {
                        3 -> {
                            ResultChecks.ensureSuccess(result)
                            state = 4
                            // State 3 sends a seek to 0 and moves to state 4, whose resume only
                            // checks the result.
                            if (client.sendTransportCommand("seek", 0L, this) === suspended) return suspended
                        }
                        4 -> ResultChecks.ensureSuccess(result)
                        else -> {
                            val playResult: Any?
                            if (state.toInt() == 2) {
                                ResultChecks.ensureSuccess(result)
                                playResult = result
                            } else {
                                val uriResult: Any?
                                if (state.toInt() == 1) {
                                    ResultChecks.ensureSuccess(result)
                                    uriResult = result
                                } else {
                                    val uri = subject as String
                                    // Metadata is built from the title and the URI before the URI
                                    // is sent.
                                    val metadata = RendererClient.buildMetadata(payload as String, uri)
                                    state = 1
                                    uriResult = client.setMediaUri(uri, metadata, this)
                                    if (uriResult === suspended) return suspended
                                }
                                // A false answer to setting the URI stops the sequence before play
                                // is sent.
                                if (!(uriResult as Boolean)) return false
                                state = 2
                                playResult = client.sendTransportCommand("play", null, this)
                                if (playResult === suspended) return suspended
                            }
                            if (!(playResult as Boolean)) return false
                        }
                    }
                    // Reached only when no step returned false; an exception skips this, so the
                    // result stays false.
                    succeeded = true
                } catch (e: Exception) {
                    e.message
                }
                return succeeded
            }
        }
    }
}
