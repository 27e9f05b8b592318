/*
 * Semaphore tuning values read once through SystemProperties.getInt under kotlinx.coroutines
 * property names, plus four distinct named marker objects: PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {

	public static final int MAX_SPIN_CYCLES =
			SystemProperties.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
	public static final Joiner PERMIT = new Joiner("PERMIT", (byte) 1);
	public static final Joiner TAKEN = new Joiner("TAKEN", (byte) 1);
	public static final Joiner BROKEN = new Joiner("BROKEN", (byte) 1);
	public static final Joiner CANCELLED = new Joiner("CANCELLED", (byte) 1);
	public static final int SEGMENT_SIZE =
			SystemProperties.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
