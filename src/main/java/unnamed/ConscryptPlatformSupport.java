/*
 * Groups socket matching and adapter creation for Conscrypt SSL sockets, a cursor reader or byte
 * array pass-through selected by kind, a message-info factory that supports no class, and a
 * supplier of fresh single-thread executors.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;

/**
 * Shared implementation of several small contracts; {@link #apply} behaves according to {@link #kind}.
 */
public final class ConscryptPlatformSupport implements Listener, SocketAdapterFactory, ThreatListener2, InstanceProvider, MessageInfoFactory, ByteArrayConverter {
    public static ConscryptPlatformSupport sharedInstance;
    /**
     * Kind 1 instance, so apply reads cursor rows.
     */
    public static final ConscryptPlatformSupport CURSOR_READER = new ConscryptPlatformSupport((byte) 1);
    public final byte kind;

    public ConscryptPlatformSupport(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Matches by class-name prefix, case-sensitive because ignoreCase is false.
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 1: {
                Cursor cursor = (Cursor) input;
                Encoding encoding = EventDao.ENCODING;
                ArrayList contexts = new ArrayList();
                // Reads from the cursor's current position onward, and an empty cursor yields an
                // empty list; column 1 is the backend name, 2 an EventPriorities code, 3 optional
                // Base64 extras.
                while(cursor.moveToNext()) {
                    String backendName = cursor.getString(1);
                    byte[] extras = null;
                    if(backendName == null) {
                        ErrorLog.report("Null backendName");
                        // One null backend name discards the rows gathered so far and makes the
                        // whole result null.
                        contexts = null;
                        break;
                    }
                    EventPriority priority = EventPriorities.fromCode(cursor.getInt(2));
                    String encodedExtras = cursor.getString(3);
                    if(encodedExtras != null) {
                        // Flag 0 is Base64.DEFAULT; a null column value leaves extras null.
                        extras = Base64.decode(encodedExtras, 0);
                    }
                    contexts.add(new TaskCallback(backendName, extras, priority));
                }
                return contexts;
            }
            default: {
                // Every other kind treats input as a byte array; any other type throws
                // ClassCastException.
                return (byte[])input;
            }
        }
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class socketClass = socket.getClass();
        Class current = socketClass;
        // Walks up from the socket's own class toward Object, looking for a class whose simple
        // name is OpenSSLSocketImpl, and builds the ReflectionProbe from that class.
        while(true) {
            if(current.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new ReflectionProbe(current);
            }
            current = current.getSuperclass();
            if(current == null) {
                break;
            }
        }
        // Reached only when no class in the chain matches; the socket class and message go to
        // ErrorHelper.fail.
        ErrorHelper.fail(socketClass, "No OpenSSLSocketImpl superclass of socket of type ");
        return null;
    }

    @Override
    public MessageSchemaInfo messageInfoFor(Class messageClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean isSupported(Class messageClass) {
        // Reports every class as unsupported, in line with messageInfoFor, which throws on any
        // call.
        return false;
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so no executor is shared between calls.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor(), ((byte)0));
    }
}
