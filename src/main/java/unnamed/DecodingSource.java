/*
 * Reads response bytes through a connection's buffered source and finishes the stream once. The
 * constructor wraps the upstream's buffer in a DecodingBuffer. read delegates to the source, and
 * an IOException marks the connection's owner broken and finishes with empty headers before it is
 * rethrown. finish moves the connection from state 5 to 6, detaches and clears the old delegate
 * buffer, then hands non-empty headers to the client's listener.
 */
package unnamed;

import java.io.IOException;

public abstract class DecodingSource implements ByteInput {
    public final DecodingBuffer buffer;
    public boolean closed;
    public final StreamCodec connection;
    public final Listener source;

    public final void finish(HeaderList headers) {
        headers.getClass();

        StreamCodec connection = this.connection;
        byte state = connection.state;
        // State 6 means the stream is already finished, so a second call does nothing.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            StateErrors.illegalState(connection.state, "state: ");
            return;
        }
        // The delegate is swapped to NONE before the old one is reset and cleared.
        BufferBase oldDelegate = buffer.delegate;
        buffer.delegate = BufferBase.NONE;
        oldDelegate.reset();
        oldDelegate.clear();
        connection.state = 6;

        if (headers.size() > 0) {
            ClientConfig call = connection.client;
            if (call != null) {
                FileCopyTarget listener = call.listener;
                if (listener != null) {
                    ListenerNotifier.notifyHeaders(listener, source, headers);
                }
            }
        }
    }

    @Override
    public final BufferBase getBuffer() {
        return buffer;
    }

    @Override
    public long read(long byteCount, SinkBuffer sink) {
        StreamCodec connection = this.connection;
        sink.getClass();
        try {
            return ((BufferedInput) connection.streams.source).read(byteCount, sink);
        } catch (Exception e) {
            // the underlying read can throw IOException without declaring it
            if (e instanceof IOException) {
                // Exceptions other than IOException are rethrown without finishing.
                connection.owner.markBroken();
                finish(StreamCodec.EMPTY_HEADERS);
            }
            throw e;
        }
    }

    public DecodingSource(StreamCodec connection, Listener source) {
        source.getClass();
        this.connection = connection;
        this.source = source;
        BufferBase timeout = ((BufferedInput) connection.streams.source).upstream.getBuffer();
        timeout.getClass();
        DecodingBuffer decodingBuffer = new DecodingBuffer();
        decodingBuffer.delegate = timeout;
        this.buffer = decodingBuffer;
    }
}
