/*
 * Wrapper that hands its message to the base constructor and adds nothing else.
 */
package unnamed;

public final class GeneratedMessageWrapper extends MessageWrapperBase implements ProtoMessageType {

    public GeneratedMessageWrapper(ProtoMessageBase message) {
        super(message);
    }
}
