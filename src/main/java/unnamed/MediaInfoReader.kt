/*
 * Reads media metadata through a ContentResolver. The suspend queries run their task objects on
 * Dispatchers.IO. The display name, title and MIME type getters run through
 * Timeouts.runWithTimeout with a limit of 1000 and fall back to an empty string. The cursor
 * helpers pick columns in order of preference and parse numbers leniently, returning 0 when
 * parsing fails.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.IOException

class MediaInfoReader(
    val contentResolver: ContentResolver
) {

    companion object {
        /** Index of the first of [columns] present in the cursor, or null if none is. */
        @JvmStatic
        fun Cursor.findFirstColumnIndex(columns: List<String>): Int? {
            for (col in columns) {
                val idx = getColumnIndex(col)
                if (idx >= 0) return idx
            }
            return null
        }

        @JvmStatic
        fun Cursor.readDateTaken(): Long {
            return findFirstColumnIndex(
                listOf(
                    MediaStore.MediaColumns.DATE_TAKEN,
                    MediaStore.MediaColumns.DATE_ADDED
                )
            )?.let { getString(it) }?.toLongOrNull() ?: 0
        }
    }

    /**
     * The filter and string variants share one task class, with kinds 2 and 1, while queryPath and
     * queryDocument use kinds 0 and 1 of another.
     */
    suspend fun queryWithFilter(uri: Uri, filter: UriFilter): Result<String?> =
        withContext(Dispatchers.IO, ContentTaskLambda(this, uri, filter, null, 2.toByte()))

    suspend fun queryString(uri: Uri, s: String): Result<String?> =
        withContext(Dispatchers.IO, ContentTaskLambda(this, uri, s, null, 1.toByte()))

    suspend fun queryPath(uri: Uri): Result<String?> =
        withContext(Dispatchers.IO, UriTaskLambda(this, uri, null, 0.toByte()))

    suspend fun queryDocument(uri: Uri): Result<String?> =
        withContext(Dispatchers.IO, UriTaskLambda(this, uri, null, 1.toByte()))

    fun getDisplayName(s: String): String {
        // A failed Result of any cause gives an empty string, so callers cannot tell a failure
        // from an empty value.
        return Timeouts.runWithTimeout(1000L, ColumnQueryLambda(this, s, 0.toByte())).getOrDefault("")
    }

    fun getTitle(s: String): String {
        return Timeouts.runWithTimeout(1000L, ColumnQueryLambda(this, s, 1.toByte())).getOrDefault("")
    }

    fun getMimeType(s: String): String {
        return Timeouts.runWithTimeout(1000L, ColumnQueryLambda(this, s, 2.toByte())).getOrDefault("")
    }

    @Throws(IOException::class)
    fun readSize(cursor: Cursor, uri: Uri): Long {
        val sizeIndex = cursor.getColumnIndex("_size")
        val stringSize = if (sizeIndex >= 0) cursor.getString(sizeIndex) else null
        stringSize?.toLongOrNull()?.let { return it }

        return contentResolver.openAssetFileDescriptor(uri, "r")?.use {
            it.length
        } ?: 0L
    }

}
