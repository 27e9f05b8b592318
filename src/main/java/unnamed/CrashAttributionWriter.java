/*
 * Writes one row to a crash-report SQLite database and picks the table by kind. Kind 0 records a
 * crash timestamp with the pending SDK list, kind 1 a mediation attribution and any other value a
 * network attribution. Each row carries the stored timestamp and the category string in the column
 * that table uses. Failures, including failure to open the database, are caught and dropped, so
 * run never reports whether the row was written.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public final class CrashAttributionWriter implements Runnable {

    public final byte kind;

    public final CrashReportDatabase database;

    public final long timestamp;

    /**
     * Stored as category, mediation_id or network_id, depending on kind.
     */
    public final String category;

    /**
     * Always builds a kind 0 writer.
     */
    public CrashAttributionWriter(CrashReportDatabase crashReportDatabase, long timestamp, String category) {
        this.kind = (byte) 0;
        this.database = crashReportDatabase;
        this.timestamp = timestamp;
        this.category = category;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        long time = this.timestamp;
        String value = this.category;
        SQLiteOpenHelper helper = this.database;
        switch (b) {
            case 0:
                // Only kind 0 touches the helper outside the try, so a null database throws
                // NullPointerException here, while for the other kinds the same failure is
                // swallowed.
                helper.getClass();
                try {
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("timestamp", Long.valueOf(time));
                    // pendingSdks is read when run executes, not at construction, and joined with
                    // commas; entries a and b give a,b.
                    contentValues.put("pending_sdks", TextUtils.join(",", CrashReportDatabase.pendingSdks));
                    contentValues.put("category", value);
                    // New crash rows start with server status 0 and a null server id.
                    contentValues.put("server_status", Integer.valueOf(0));
                    contentValues.put("server_id", (String) null);
                    writableDatabase.insert("crash_timestamps", (String) null, contentValues);
                } catch (Throwable ignored) {
                }
                break;
            case 1:
                try {
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("mediation_id", value);
                    contentValues.put("timestamp", Long.valueOf(time));
                    writableDatabase.insert("crash_mediation_attributions", (String) null, contentValues);
                } catch (Throwable ignored) {
                }
                break;
            default:
                try {
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("network_id", value);
                    contentValues.put("timestamp", Long.valueOf(time));
                    writableDatabase.insert("crash_network_attributions", (String) null, contentValues);
                } catch (Throwable ignored) {
                }
                break;
        }
    }

    /**
     * Takes kind from the caller; category comes before timestamp, the reverse of the other
     * constructor.
     */
    public CrashAttributionWriter(CrashReportDatabase crashReportDatabase, String category, long timestamp, byte kind) {
        this.kind = kind;
        this.database = crashReportDatabase;
        this.category = category;
        this.timestamp = timestamp;
    }
}
