package unnamed;

/** A renderer as the Cast plugin lists it: its UDN, name, description URL and whether it is a TV. */
public final class CastDeviceInfo {
    public final String id;
    public final String name;
    public final String address;
    public final boolean isTV;

    public CastDeviceInfo(String id, String name, String address, boolean isTV) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.isTV = isTV;
    }
}
