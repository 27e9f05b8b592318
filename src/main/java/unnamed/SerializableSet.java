/*
 * Collection backed by a transient EntryMap. The constructor fails unless the freshly made map is
 * empty.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSet extends CountedCollectionBase implements Serializable {

    public final transient EntryMap items;

    public SerializableSet() {
        super(0);
        EntryMap builder = new EntryMap();
        if (!builder.isEmpty()) {
            FailureHelper.fail();
            throw null;
        }
        this.items = builder;
    }
}
