/*
 * Holds one log record: a timestamp in milliseconds, a level, a tag and a message. Equality
 * compares all four fields, and toString prints them in that order.
 */
package unnamed;

public final class LogEntry {
    public final long timestampMs;
    public final String level;
    public final String tag;
    public final String message;

    public LogEntry(String level, String tag, String message, long timestampMs) {
        this.timestampMs = timestampMs;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) obj;
        // Level, tag and message are expected to be non-null, since equals and hashCode call
        // methods on them directly.
        return this.timestampMs == logEntry.timestampMs && this.level.equals(logEntry.level) && this.tag.equals(logEntry.tag) && this.message.equals(logEntry.message);
    }

    @Override
    public final int hashCode() {
        // The timestamp hash times 31 is folded with level and then tag through
        // ClassHasher.combine, passing 31 each time, and the message hash is added last.
        return this.message.hashCode() + ClassHasher.combine(ClassHasher.combine(Long.hashCode(this.timestampMs) * 31, 31, this.level), 31, this.tag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(timestampMs=");
        sb.append(this.timestampMs);
        sb.append(", level=");
        sb.append(this.level);
        // Appends the tag and message with their labels, so the output ends up as
        // Entry(timestampMs=..., level=..., tag=..., message=...).
        FieldAppender.appendPairs(sb, ", tag=", this.tag, ", message=", this.message);
        return sb.append(")").toString();
    }
}
