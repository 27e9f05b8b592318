/*
 * Wraps a ByteSource for one side of a call exchange, counts the bytes read, and reports
 * completion or failure through CallExchange.complete. read forwards to the wrapped source and
 * rejects data beyond contentLength, except when contentLength is -1. It finishes the exchange at
 * end of stream or once the exchange state reports complete. close closes the wrapped source and
 * then finishes the same way. I/O errors on either path are routed through handleFailure before
 * being rethrown, and the hasFailed flag lets only the first finishing call reach
 * CallExchange.complete.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource implements ByteSource {
    public final CallExchange call;
    public final long contentLength;
    public final ByteSource source;
    public long bytesRead;
    public boolean closed;
    public boolean hasFailed;
    public final boolean isRequest;
    public boolean awaitingStart;

    public FixedLengthSource(final CallExchange call, final ByteSource source, final long contentLength, final boolean isRequest) {
        // getClass() throws NullPointerException when source is null, before any field is set.
        source.getClass();
        this.call = call;
        this.source = source;
        this.contentLength = contentLength;
        this.isRequest = isRequest;
        this.awaitingStart = true;
        // A zero-length body has nothing to read, so the exchange is finished at once with no
        // error.
        if (contentLength == 0L) {
            this.handleFailure(null);
        }
    }

    public final void closeSource() throws IOException {
        try {
            this.source.close();
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Only the first call passes ex to CallExchange.complete and returns its result; later calls
     * return ex unchanged. A null ex means normal completion. If nothing has been read yet, the
     * first null call also clears awaitingStart and evaluates the owner's listener.
     */
    public final IOException handleFailure(final IOException ex) {
        IOException handleIOException;
        if (this.hasFailed) {
            handleIOException = ex;
        } else {
            this.hasFailed = true;
            if (ex == null && this.awaitingStart) {
                this.awaitingStart = false;
                ((HttpCall) this.call.owner).listener.getClass();
            }
            handleIOException = CallExchange.complete(this.call, this.isRequest, ex, 8);
        }
        return handleIOException;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        // Repeated close calls return early, so the wrapped source is closed at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.closeSource();
            this.handleFailure(null);
        } catch (final IOException ex) {
            final IOException handleFailure = this.handleFailure(ex);
            handleFailure.getClass();
            throw handleFailure;
        }
    }

    @Override
    public final long read(final long byteCount, final SinkBuffer sink) throws IOException {
        sink.getClass();
        if (!this.closed) {
            try {
                final long read = this.source.read(byteCount, sink);
                // On the first successful read, awaitingStart is cleared and the owning HttpCall's
                // listener is evaluated once.
                if (this.awaitingStart) {
                    this.awaitingStart = false;
                    ((HttpCall) this.call.owner).listener.getClass();
                }
                if (read == -1L) {
                    this.handleFailure(null);
                    return -1L;
                }
                final long bytesRead = this.bytesRead + read;
                // The total is checked before it is stored. With contentLength 10, reads of 6 and
                // 6 give 12 and throw "expected 10 bytes but received 12". The ProtocolException
                // is caught below and routed through handleFailure.
                if (this.contentLength != -1L && bytesRead > this.contentLength) {
                    throw new ProtocolException("expected " + this.contentLength + " bytes but received " + bytesRead);
                }
                this.bytesRead = bytesRead;
                // When the exchange reports completion, this source is finished without waiting
                // for the end-of-stream read.
                if (((ExchangeState) this.call.state).isComplete()) {
                    this.handleFailure(null);
                }
                return read;
            } catch (final IOException ex) {
                final IOException handleFailure = this.handleFailure(ex);
                handleFailure.getClass();
                throw handleFailure;
            }
        }
        // After close, reads go to Checks.fail instead of the wrapped source.
        Checks.fail("closed");
        return 0L;
    }

    @Override
    public final String toString() {
        return FixedLengthSource.class.getSimpleName() + '(' + this.source + ')';
    }
}
