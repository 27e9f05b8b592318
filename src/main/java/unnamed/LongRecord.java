/*
 * Holds six final Long fields filled from a SourceRecord by casting each matching field. A null
 * passes through, while a non-Long value fails with ClassCastException.
 */
package unnamed;

public final class LongRecord {
    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    // Copies the values of a SourceRecord
    public LongRecord(SourceRecord src) {
        this.first = (Long) src.first;
        this.second = (Long) src.second;
        this.third = (Long) src.third;
        this.fourth = (Long) src.fourth;
        this.fifth = (Long) src.fifth;
        this.sixth = (Long) src.sixth;
    }
}
