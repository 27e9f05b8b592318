package unnamed;

/** A record of six values, filled in by its users. */
public final class SourceRecord {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
