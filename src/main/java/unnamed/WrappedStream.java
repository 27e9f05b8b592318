/*
 * Undoes a shift of +1 on every byte as it is read, so a stored byte 0x41 comes back as 0x40.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The byte-shift stream (bs=-1): every byte of the upstream body is read shifted by -1. */
public final class WrappedStream extends FilterInputStream {
    public WrappedStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        // End of stream (-1) passes through unchanged. The mask keeps the result in 0..255, so a
        // stored 0 comes back as 255.
        return b < 0 ? b : (b - 1) & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = in.read(buffer, offset, length);
        // Only the n bytes actually read are shifted; at end of stream n is -1 and the loop does
        // not run.
        for (int i = 0; i < n; i++) {
            buffer[offset + i] = (byte) (buffer[offset + i] - 1);
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipped bytes are never returned, so they need no shift.
        return in.skip(n);
    }
}
