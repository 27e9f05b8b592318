/*
 * Packs four coroutine bodies into one class: reading renderer volume and mute into a
 * PlaybackState, loading media, starting upstream collection under a sharing strategy, and
 * resolving and reading a content entry. Each constructor records kind and stores its inputs in
 * context, second, third and value. create copies those fields into a new instance bound to a
 * fresh completion, and invoke builds that copy and runs invokeSuspend. run branches on kind and
 * casts the fields back. Every body returns Unit, so kinds 0 and 1 report only through their
 * callbacks.
 */
package unnamed

// Suspend lambdas sharing one class; [kind] selects which body runs.
class VolumeFetchContinuation : SuspendLambdaBase, BinaryFunction {
    val kind: Byte
    val context: Any?
    var value: Any? = null
    val second: Any?
    val third: Any?

    constructor(
        context: PluginContextHolder,
        url: String,
        mediaId: String,
        callback: ResultCallback,
        completion: Resumption?,
    ) : super(2, completion) {
        kind = 1
        this.context = context
        value = url
        second = mediaId
        third = callback
    }

    constructor(
        started: SharingStartedWhileSubscribed,
        upstream: ValueFlow,
        collector: ScopedCollector,
        value: Any?,
        completion: Resumption?,
    ) : super(2, completion) {
        kind = 2
        context = started
        second = upstream
        third = collector
        this.value = value
    }

    /**
     * Leaves value null; create uses this constructor for kind 0 and, setting value afterwards,
     * for the last kind.
     */
    constructor(
        context: Any?,
        second: Any?,
        third: Any?,
        completion: Resumption?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.context = context
        this.second = second
        this.third = third
    }

    /**
     * Any kind other than 0, 1 or 2 is rebuilt as kind 3, and a field of the wrong type throws
     * ClassCastException here.
     */
    override fun create(input: Any?, completion: Resumption): Resumption = when (kind.toInt()) {
        0 -> VolumeFetchContinuation(context as PluginContextHolder, second as PlaybackState, third as ByteFormatter, completion, 0)
        1 -> VolumeFetchContinuation(context as PluginContextHolder, value as String, second as String, third as ResultCallback, completion)
        2 -> VolumeFetchContinuation(context as SharingStartedWhileSubscribed, second as ValueFlow, third as ScopedCollector, value, completion)
        else -> VolumeFetchContinuation(context as ContextBundle, second as ServiceRef, third as ContentRequest, completion, 3)
            .also { it.value = input }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Resumption) as VolumeFetchContinuation).invokeSuspend(Unit)

    override suspend fun run(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Reads volume and mute state from the renderer
                val callback = third as ByteFormatter
                try {
                    val ctx = FileUploadFactory.controllerFor(context as PluginContextHolder)
                    // A missing volume reports false even if the mute query succeeded, and a null
                    // mute is stored as false. For example, volume 30 with no mute answer stores
                    // muted false and passes true to the callback.
                    val volume = ctx.invokeAction("GetVolume", parser = ctx::parseVolumeFromResponse) as Int?
                    val mute = ctx.invokeAction("GetMute", parser = ctx::parseMuteFromResponse) as Boolean?
                    if (volume != null) {
                        val state = second as PlaybackState
                        state.volume = volume
                        state.muted = mute ?: false
                        state.updatedAt = System.currentTimeMillis()
                        callback.invoke(true)
                    } else {
                        callback.invoke(false)
                    }
                } catch (e: java.lang.Exception) {
                    e.message
                    callback.invoke(false)
                }
            }
            1 -> {
                // Loads the media on the renderer and reports the result on the main dispatcher
                val callback = third as ResultCallback
                try {
                    val ctx = FileUploadFactory.controllerFor(context as PluginContextHolder)
                    val url = value as String
                    val mediaId = second as String
                    // A result that is not a Boolean throws ClassCastException, which the catch
                    // below turns into the FileEmptyStep path.
                    val success = ctx.loadMedia(url, mediaId) as Boolean
                    // The callback is not called directly; a PermissionResultStep carrying it and
                    // the result is run on DefaultDispatcherRef.dispatcher.
                    DispatcherSwitch.runIn(DefaultDispatcherRef.dispatcher, PermissionResultStep(callback, success, null))
                } catch (e: java.lang.Exception) {
                    e.message
                    DispatcherSwitch.runIn(DefaultDispatcherRef.dispatcher, FileEmptyStep(callback, null, 0))
                }
            }
            2 -> {
                // Starts collecting the upstream according to the start strategy
                val outer = second as ValueFlow
                val transform = third as ScopedCollector
                val dispatchers = context as SharingStartedWhileSubscribed
                // Strategies are matched by identity against the two shared StreamConfigMapAdapter
                // objects.
                if (dispatchers === StreamConfigMapAdapter.immediate) {
                    outer.collect(transform)
                } else if (dispatchers === StreamConfigMapAdapter.deferred) {
                    // Waits for the first matching subscriber count before collecting
                    val opE = (transform as BehaviorDefaults).subscriberCount()
                    CoroutineIntrinsics.firstMatching(opE, ConstantFlow(2, null))
                    outer.collect(transform)
                } else {
                    // For any other strategy, the subscriber-count flow passes through a
                    // FlowCollectorBody built from the strategy and is wrapped in a ThrottledFlow.
                    // It is then collected with a FlowHelperBody that holds the upstream, the
                    // collector and value.
                    val opE = (transform as BehaviorDefaults).subscriberCount()
                    val transform2 = FlowCollectorBody(dispatchers, null)
                    val channelFlow = ChannelWrap(transform2, opE, EmptyContext.instance, -2, ChannelMode.SUSPEND)
                    val transform3 = FileEmptyStep(2, null)
                    val consumer = FlowBuilders.wrap(FlowBuilders.wrap(ThrottledFlow(channelFlow, transform3, 2)))
                    FlowHelper.collectFlow(consumer, FlowHelperBody(outer, transform, value, null, 3))
                }
            }
            else -> {
                // Resolves the requested entry and emits the flow that reads it
                val action = context as ContextBundle
                val client = second as ServiceRef
                val collector = value as ValueCollector
                ArgumentChecks.verify(action.primary, action.secondary)
                // The when has no else, so BaseContentSource and PathRequest must cover every
                // ContentRequest; a source is used as it is, and a path is resolved through
                // client.resolver.
                var resolved: Result<BaseContentSource> = when (val request = third as ContentRequest) {
                    is BaseContentSource -> Result.success(request)
                    is PathRequest -> client.resolver.resolve(request)
                }
                val found = resolved.getOrNull()
                // A resolved directory becomes an IsDirectoryException failure, so getOrThrow
                // below throws it, just as it throws any resolver failure.
                if (found is StringValue && found.type == EntryType.DIRECTORY) {
                    resolved = Result.failure(IsDirectoryException())
                }
                val entry = resolved.getOrThrow()
                // StringValue entries are read from entry.path by a DeviceDiscoveryCoroutine.
                // Other entries are read through client.reader by uri and wrapped in a
                // ThrottledFlow with a FileTypeHolder. Both producers run on
                // DispatcherPool.background.
                val stream: ValueFlow = if (entry is StringValue) {
                    FlowDispatch.onDispatcher(
                        ZeroFunction(DeviceDiscoveryCoroutine(entry.path, action, null, 7), 3),
                        DispatcherPool.background,
                    )
                } else {
                    val sw = client.reader
                    val uri = entry.uri()
                    val produced = FlowDispatch.onDispatcher(
                        ZeroFunction(FlowHelperBody(sw, uri, action, null, 4), 3),
                        DispatcherPool.background,
                    )
                    ThrottledFlow(produced, FileTypeHolder(sw, uri, null), 1)
                }
                // An aborted collector rethrows its error instead of collecting
                if (collector is AbortingCollector) {
                    throw collector.error
                }
                stream.collect(collector)
            }
        }
        return Unit
    }
}
