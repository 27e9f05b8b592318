package unnamed;

/** A class configuration: its tag number. */
public final class ClassConfigurator {
    public final int tag;

    public ClassConfigurator(int tag) {
        this.tag = tag;
    }
}
