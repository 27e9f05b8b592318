/*
 * Stages written bytes locally and pushes them into a shared Pipe, blocking while the pipe is at
 * its limit; emit reserves room under the pipe's lock and forwards outside it.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class PipeSink implements Sink {
	public final Buffer buffer;
	public boolean closed;
	public final boolean emitEagerly;
	public final Pipe pipe;

	public PipeSink(Pipe pipe, boolean emitEagerly) {
		this.pipe = pipe;
		this.emitEagerly = emitEagerly;
		this.buffer = new Buffer();
	}

	@Override
	public final Timeout timeout() {
		return this.pipe.timeout;
	}

	@Override
	public final void write(long byteCount, Buffer source) {
		TimeZone timeZone = Util.LOCK;
		Buffer buffer = this.buffer;
		buffer.write(byteCount, source);
		// Bytes move on only once 16384 are staged; smaller writes wait for flush or close.
		while (buffer.size >= 16384) {
			emit(false);
		}
	}

	public final void emit(boolean finish) {
		boolean finishNow;
		Pipe pipe = this.pipe;
		long min;
		try {
			synchronized (pipe) {
				pipe.timeout.enter();
				try {
					while (true) {
						// Waiting ends on free room, eager mode, a closed sink or a non-null
						// fold(); the timeout only covers the wait.
						if (pipe.bufferSize < pipe.maxBufferSize || emitEagerly || closed || pipe.fold() != null) {
							break;
						}
						try {
							pipe.wait();
						} catch (InterruptedException unused) {
							// Restores the interrupt flag before reporting the interruption as an
							// IOException.
							Thread.currentThread().interrupt();
							throw new InterruptedIOException();
						}
					}
				} finally {
					pipe.timeout.exit();
				}
				pipe.checkNotFolded();
				// Example: limit 65536, 60000 held and 10000 staged moves 5536, so finishNow stays
				// false even when finish is true.
				min = Math.min(pipe.maxBufferSize - pipe.bufferSize, buffer.size);
				pipe.bufferSize += min;
				finishNow = finish && min == buffer.size;
			}
			Pipe pipe1 = this.pipe;
			pipe1.timeout.enter();
			try {
				pipe1.forwarder.forward(pipe1.source, finishNow, buffer, min);
			} finally {
				pipe1.timeout.exit();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public final void close() {
		int folded;
		Pipe pipe = this.pipe;
		TimeZone timeZone = Util.LOCK;
		synchronized (pipe) {
			if (closed) {
				return;
			}
			// folded is 1 when fold() is null; only then does an empty buffer still forward with
			// finish true and zero bytes.
			folded = pipe.fold() == null ? 1 : 0;
		}
		Pipe pipe2 = this.pipe;
		if (!pipe2.state.sourceClosed) {
			Buffer buffer = this.buffer;
			if (buffer.size > 0) {
				while (buffer.size > 0) {
					emit(true);
				}
			} else if (folded != 0) {
				pipe2.forwarder.forward(pipe2.source, true, null, 0L);
			}
		}
		Pipe pipe3 = this.pipe;
		synchronized (pipe3) {
			this.closed = true;
			// Wakes emitters blocked in pipe.wait so they see closed and stop waiting.
			pipe3.notifyAll();
		}
		Pipe pipe4 = this.pipe;
		pipe4.forwarder.delegate.flush();
		this.pipe.finishSink();
	}

	@Override
	public final void flush() {
		Pipe pipe = this.pipe;
		TimeZone timeZone = Util.LOCK;
		synchronized (pipe) {
			pipe.checkNotFolded();
		}
		Buffer buffer = this.buffer;
		while (buffer.size > 0) {
			emit(false);
			Pipe p = this.pipe;
			p.forwarder.delegate.flush();
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}
}
