/*
 * Removes or retries a batch of stored event rows, then decides whether the callback must be
 * scheduled again. A status of 2 counts one more attempt for each id, drops rows that reach 16
 * attempts and reschedules with the attempt number raised by one. Any other status deletes the ids
 * outright and records a pending entry when the status is 1. It then reschedules with attempt 1
 * only if rows still exist for the callback's context.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventDeleteTask implements Task {
    public final TaskContext context;
    public final TaskParams task;
    public final Iterable ids;
    public final TaskCallback callback;
    public final int attempt;

    public EventDeleteTask(TaskContext context, TaskParams task, Iterable iterable, TaskCallback callback, int attempt) {
        this.context = context;
        this.task = task;
        this.ids = iterable;
        this.callback = callback;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        Boolean hasMore;
        TaskContext taskContext = this.context;
        DatabaseHolder holder = (DatabaseHolder) taskContext.databaseHolder;
        TaskParams params = this.task;
        int status = params.status;
        DatabaseOwner owner = (DatabaseOwner) taskContext.databaseOwner;
        Iterable<Long> iterable = this.ids;
        TaskCallback taskCallback = this.callback;
        // The increment and the 16-attempt cleanup share one transaction, so they commit or roll
        // back together.
        if (status == 2) {
            EventDao eventDao = (EventDao) owner;
            eventDao.getClass();
            // The SQL runs only when there is at least one id; rescheduling below happens either
            // way.
            if (iterable.iterator().hasNext()) {
                String s = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventDao.joinIds(iterable));
                SQLiteDatabase database = eventDao.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement(s).execute();
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            holder.schedule(taskCallback, this.attempt + 1, false);
        } else {
            EventDao eventDao = (EventDao) owner;
            eventDao.getClass();
            if (iterable.iterator().hasNext()) {
                String concat = "DELETE FROM events WHERE _id in ".concat(EventDao.joinIds(iterable));
                eventDao.getDatabase().compileStatement(concat).execute();
            }
            if (status == 1) {
                // The pending time is the clock reading plus the task's delay, e.g. 1000 + 500
                // gives 1500.
                long time = ((Clock) taskContext.clock).getTime() + params.delayMillis;
                eventDao.getClass();
                eventDao.insertPending(new PendingEvent(time, taskCallback));
            }
            SQLiteDatabase database = eventDao.getDatabase();
            database.beginTransaction();
            try {
                // The context lookup and the existence check share one transaction; a missing
                // context id counts as no remaining events.
                Long contextId = EventDao.findContextId(database, taskCallback);
                if (contextId == null) {
                    hasMore = Boolean.FALSE;
                } else {
                    Cursor cursor = eventDao.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    try {
                        hasMore = Boolean.valueOf(cursor.moveToNext());
                    } finally {
                        cursor.close();
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Reschedules only when at least one event row still carries this context id.
            if (hasMore.booleanValue()) {
                holder.schedule(taskCallback, 1, true);
            }
        }
        return null;
    }
}
