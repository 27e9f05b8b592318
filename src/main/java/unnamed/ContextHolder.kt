package unnamed

/**
 * A UPnP renderer found on the network: its UDN, its host and the properties read from its
 * description ("location", "friendlyName", "manufacturer", "modelName", "services": List<DlnaService>).
 */
class ContextHolder(
    @JvmField val udn: String,
    @JvmField val host: String,
    @JvmField val properties: Map<String, Any?>,
)
