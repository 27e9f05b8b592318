package unnamed

/** A UPnP service of a renderer, as its device description lists it. */
class DlnaService(
    @JvmField val serviceType: String,
    @JvmField val controlUrl: String,
)
