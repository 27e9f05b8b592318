package unnamed;

/** An annotation's value: its tag number. */
public final class AnnotationValue {
    public final int tag;

    public AnnotationValue(int tag) {
        this.tag = tag;
    }
}
