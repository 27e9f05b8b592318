package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.UnsafeWrapper;

// left out: com.varbto.utils LoggingAnrRecorder, LoggingCrashRecorder can't be had (not served)
// import com.varbto.utils.anr.LoggingAnrRecorder;
// import com.varbto.utils.crash.LoggingCrashRecorder;

// left out: CapacitorDownloaderPlugin.c and l31 can't be had (R8-renamed downloader members)
// import ee.forgr.capacitor.plugin.downloader.CapacitorDownloaderPlugin;

import java.util.ArrayList;

/**
 * One runnable serves several tasks, chosen by kind: 0 is the downloader call, 1 is a request
 * failure, 2 is a partial capture result, 3 inserts an ANR row, 4 removes an SDK from an ANR row,
 * and any other value removes one from a crash row. The fields hold different types for each kind.
 */
public final class DatabaseTaskRunnable implements Runnable {
   public final byte kind;
   public final Object first;
   public final long time;
   public final Object second;
   public final Object third;

   /**
    * The frame number is kept in time.
    */
   public DatabaseTaskRunnable(Request.Listener listener, RequestMetadata metadata, long frameNumber, UnsafeWrapper payload, byte kind) {
      this.kind = kind;
      this.first = listener;
      this.second = metadata;
      this.time = frameNumber;
      this.third = payload;
   }

   /**
    * sdks goes to third and extra to second. Kind 3 reads them as the pending list and the source.
    * Kinds 4 and above read them as the finished SDK and the callback.
    */
   public DatabaseTaskRunnable(SQLiteOpenHelper helper, long timestamp, String sdks, Object extra, byte kind) {
      this.kind = kind;
      this.first = helper;
      this.time = timestamp;
      this.third = sdks;
      this.second = extra;
   }

   // left out: CapacitorDownloaderPlugin.c and l31 can't be had (R8-renamed downloader members)
//    public DatabaseTaskRunnable(CapacitorDownloaderPlugin plugin, long id, l31 call, String value) {
//       this.kind = 0;
//       this.first = plugin;
//       this.time = id;
//       this.second = call;
//       this.third = value;
//    }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object second = this.second;
      Object third = this.third;
      long timeStart = this.time;
      Object first = this.first;

      switch (kind) {
         case 0:
            // left out: CapacitorDownloaderPlugin.c and l31 can't be had (R8-renamed downloader members)
//             CapacitorDownloaderPlugin.c(
//                 (CapacitorDownloaderPlugin) first, timeStart, (l31) second, (String) third
//             );
            return;
         case 1:
            // left out: Request.Listener.onFailed-CcXjc1I can't be had (Kotlin-mangled, not callable from Java)
//             ((Request.Listener) first).onFailed_CcXjc1I((RequestMetadata) second, timeStart, (RequestFailure) third);
            return;
         case 2:
            // left out: Request.Listener.onPartialCaptureResult-CcXjc1I can't be had (Kotlin-mangled, not callable from Java)
//             ((Request.Listener) first).onPartialCaptureResult_CcXjc1I((RequestMetadata) second, timeStart, (FrameMetadata) third);
            return;
         case 3:
            // Records an ANR timestamp with the SDKs still pending for it.
            SQLiteOpenHelper parent = (SQLiteOpenHelper) first;
            String pendingSdks = (String) third;
            String source = (String) second;

            // Any failure is ignored, and then no row is stored.
            try {
               SQLiteDatabase database = parent.getWritableDatabase();
               ContentValues cv = new ContentValues();
               cv.put("timestamp", Long.valueOf(timeStart));
               cv.put("pending_sdks", pendingSdks);
               cv.put("source", source);
               database.insert("anr_timestamps", null, cv);

               return;
            } catch (Throwable ignored) {
               return;
            }
         case 4:
            // Removes one SDK from an ANR record; the recorder is told once none remain.
            SQLiteOpenHelper parentForOperator = (SQLiteOpenHelper) first;
            String finishedSdk = (String) third;
            CallbackAdapter anrCallback = (CallbackAdapter) second;
            String anrPendingSdks = null;

            try {
               SQLiteDatabase anrDatabase = parentForOperator.getWritableDatabase();
               // The read and update of pending_sdks run in one transaction, so they act as one
               // step.
               anrDatabase.beginTransaction();

               try {
                  // Rows are keyed by timestamp, and only the first match is read.
                  Cursor cursor = anrDatabase.rawQuery("SELECT pending_sdks FROM anr_timestamps WHERE timestamp=?", new String[]{String.valueOf(timeStart)});

                  try {
                     if (cursor.moveToFirst()) {
                        anrPendingSdks = cursor.getString(0);
                     }
                  } catch (Throwable e) {
                     if (cursor != null) {
                        try {
                           cursor.close();
                        } catch (Throwable e2) {
                           e.addSuppressed(e2);
                           throw e;
                        }
                     }

                     throw e;
                  }

                  cursor.close();
                  // No row, or an empty list, changes nothing and does not call the recorder. This
                  // way an ANR is never reported twice.
                  if (anrPendingSdks != null && !anrPendingSdks.isEmpty()) {
                     ArrayList remaining = new ArrayList();
                     // The list is comma-separated, and every exact match is removed. For example,
                     // "a,b,a" minus "a" gives "b". An unlisted SDK still rewrites the same list.
                     String[] sdks = anrPendingSdks.split(",");
                     int sdkCount = sdks.length;

                     for (int index = 0; index < sdkCount; index++) {
                        String sdk = sdks[index];
                        if (!sdk.equals(finishedSdk)) {
                           remaining.add(sdk);
                        }
                     }

                     ContentValues values = new ContentValues();
                     values.put("pending_sdks", TextUtils.join(",", remaining));
                     anrDatabase.update("anr_timestamps", values, "timestamp=?", new String[]{String.valueOf(timeStart)});
                     // Success is marked before the callback. The update commits in the finally
                     // block even if the recorder throws.
                     anrDatabase.setTransactionSuccessful();

                     // The recorder is called only when this call empties a non-empty list.
                     if (remaining.isEmpty()) {
                        // left out: LoggingAnrRecorder.a can't be had (com.varbto, not served)
//                         try {
//                            ((LoggingAnrRecorder) anrCallback.delegate).a(timeStart);
//                         } catch (Throwable ignored) {
//                         }

                        return;
                     }

                     return;
                  } else {
                     anrDatabase.setTransactionSuccessful();
                  }
               } finally {
                  anrDatabase.endTransaction();
               }

               return;
            } catch (Throwable ignored) {
               return;
            }
         // Unlike kind 4, the read and the update here run outside a transaction.
         default:
             // Removes one SDK from a crash record; the recorder is told once none remain.
             SQLiteOpenHelper overarchingParent = (SQLiteOpenHelper) first;
             String sdkName = (String) third;
             CallbackAdapter crashReportListenerCallback = (CallbackAdapter) second;
             String crashPendingSdks = null;

             try {
                 SQLiteDatabase readableDatabase = overarchingParent.getReadableDatabase();
                 Cursor cursorFetchResult = readableDatabase.rawQuery("SELECT pending_sdks FROM crash_timestamps WHERE timestamp=?", new String[]{String.valueOf(timeStart)});

                 try {
                     if (cursorFetchResult.moveToFirst()) {
                         crashPendingSdks = cursorFetchResult.getString(0);
                     }
                 } catch (Throwable e) {
                     if (cursorFetchResult != null) {
                         try {
                             cursorFetchResult.close();
                         } catch (Throwable e2) {
                             e.addSuppressed(e2);
                         }
                     }

                     // A failed read leaves crashPendingSdks null, so the update below is skipped.
                     throw e;
                 }

                 cursorFetchResult.close();
             } catch (Throwable ignored) {
             }

             try {
                 if (crashPendingSdks != null && !crashPendingSdks.isEmpty()) {
                     ArrayList remainingSdks = new ArrayList();
                     String[] crashSdks = crashPendingSdks.split(",");
                     int crashSdkCount = crashSdks.length;

                     for (int position = 0; position < crashSdkCount; position++) {
                         String crashSdk = crashSdks[position];
                         if (!crashSdk.equals(sdkName)) {
                             remainingSdks.add(crashSdk);
                         }
                     }

                     SQLiteDatabase updatableDatabase = overarchingParent.getWritableDatabase();
                     ContentValues crashValues = new ContentValues();
                     crashValues.put("pending_sdks", TextUtils.join(",", remainingSdks));
                     updatableDatabase.update("crash_timestamps", crashValues, "timestamp=?", new String[]{String.valueOf(timeStart)});
                     // The recorder is called only when this update empties the list. If it
                     // throws, the update is already written.
                     if (remainingSdks.isEmpty()) {
                         // left out: LoggingCrashRecorder.a can't be had (com.varbto, not served)
//                          ((LoggingCrashRecorder) crashReportListenerCallback.delegate).a(timeStart);
                     }
                 }
             } catch (Throwable e) {
             }
      }
   }
}
