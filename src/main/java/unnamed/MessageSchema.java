/*
 * Operations a schema provides for message objects: equality, hashing, size, initialization
 * checks, freezing, creating instances, writing into a byte array range and merging.
 */
package unnamed;

public interface MessageSchema {
    boolean equalsBetween(GeneratedMessage generatedMessage, GeneratedMessage generatedMessage2);

    int getHashCode(MessageInfo messageInfo);

    int getSerializedSize(GeneratedMessage generatedMessage);

    boolean isInitialized(Object obj);

    void makeImmutable(Object obj);

    Object newInstance();

    void writeToArray(Object obj, byte[] bArr, int position, int limit, ArrayWriter writer) throws StreamException;

    void mergeFromReader(Object obj, ConfigHolder3 extensionRegistry);

    void mergeInto(Object obj, Object obj2);
}
