package unnamed;

/** okio's Source, under the name ByteSource extends. */
public interface BaseSource extends okio.Source {
}
