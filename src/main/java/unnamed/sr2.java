/*
 * A singleton whose a method always throws whatever wa0.m returns; the static block passes a value
 * built from dh2.class to zl2.b.
 */
package unnamed;

public final class sr2 implements o01 {
    public static final sr2 a = new sr2();

    static {
        Class<dh2> type = dh2.class;
        zl2.b(mh1.v(dh2.class, mh1.z(mh1.v(type, new qg2(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object other) {
        throw wa0.m(obj);
    }
}
