package unnamed

/** Sort keys of devices. Kind 3: TVs before other renderers. */
class TaggedSelector(private val kind: Int) : (CastDeviceInfo) -> Comparable<*> {
    override fun invoke(device: CastDeviceInfo): Comparable<*> = !device.isTV
}
