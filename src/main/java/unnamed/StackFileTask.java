/*
 * Runnable that processes a stack file for an ANR handler. A missing or empty file is logged and
 * skipped. Otherwise three static VerbAnrHandler helpers run on the file and timestamp in the
 * order d, c, a.
 */
package unnamed;

import com.aegis.verbanr.VerbAnrHandler;

import java.io.File;

public final class StackFileTask implements Runnable {

    public final File file;

    public final VerbAnrHandler handler;

    public final long timestamp;

    public StackFileTask(long timestamp, VerbAnrHandler handler, File file) {
        this.file = file;
        this.handler = handler;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final long crashTimestamp = timestamp;
        final VerbAnrHandler handler = this.handler;
        final File file = this.file;

        try {
            // A missing file also reports length 0, so either case stops here.
            if (!file.exists() || 0 == file.length()) {
                LogUtil.log("stackCallback() >>> file gone: %s", file.getAbsolutePath());
                file.getAbsolutePath();
                handler.getClass();
                return;
            }
            
            // A throw from any of the three calls skips the remaining ones.
            VerbAnrHandler.d(file, crashTimestamp);
            VerbAnrHandler.c(file);
            VerbAnrHandler.a(crashTimestamp, handler, file);
            
        } catch (final Throwable error) {
            LogUtil.log("stackCallback() >>> failed.");
            error.toString();
            error.getMessage();
            handler.getClass();
        }
    }

}
