package app.storage

import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import app.model.VideoFile
import java.io.File

/**
 * Compared against the lowercased extension, so "MP4" matches too.
 */
private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "webm")

/**
 * Lists the videos of the MediaStore. An empty filter lists them all; otherwise only those whose
 * folder (the relative path, or the file path before API 29) contains the filter.
 */
fun scanVideos(context: Context, filter: String): List<VideoFile> {
    // RELATIVE_PATH exists from API 29; before that, DATA holds the full path.
    val folderColumn = if (Build.VERSION.SDK_INT >= 29) MediaStore.Video.Media.RELATIVE_PATH else MediaStore.Video.Media.DATA
    val selection = if (filter.isEmpty()) null else "$folderColumn LIKE ?"
    // %filter% means "contains". A % or _ in the filter also acts as a wildcard.
    val selectionArgs = if (filter.isEmpty()) null else arrayOf("%$filter%")
    val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.DURATION,
    )
    val videos = ArrayList<VideoFile>()
    val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    // A null cursor leaves the list empty. Column indexes below follow the projection order.
    context.contentResolver.query(collection, projection, selection, selectionArgs, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            val path = cursor.getString(2)
            val modifiedSeconds = if (cursor.isNull(5)) null else cursor.getLong(5)
            videos.add(
                VideoFile(
                    ContentUris.withAppendedId(collection, cursor.getLong(0)),
                    path,
                    cursor.getString(1) ?: path?.let { File(it).name },
                    cursor.getString(3) ?: path?.let { File(it).parentFile?.name },
                    null,
                    if (cursor.isNull(4)) null else cursor.getLong(4),
                    (modifiedSeconds ?: 0L) * 1000,
                    if (cursor.isNull(6)) null else cursor.getLong(6),
                ),
            )
        }
    }
    return videos
}

/**
 * Lists the video files of an app folder (the primary or the SD card's app-specific directory),
 * or null when the folder cannot be read. They are deleted through the file system.
 */
fun scanDirectory(dir: File): List<VideoFile>? {
    // listFiles gives null when dir is not a directory or cannot be read.
    val files = dir.listFiles() ?: return null
    return files.filter { it.isFile && it.extension.lowercase() in VIDEO_EXTENSIONS }.map { file ->
        VideoFile(null, file.absolutePath, file.name, dir.name, "FROM_SDCARD", file.length(), file.lastModified(), readDuration(file))
    }
}

/**
 * Milliseconds, or null when the file has no readable duration.
 */
private fun readDuration(file: File): Long? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(file.absolutePath)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
    } catch (e: RuntimeException) {
        null
    } finally {
        // Runs whether or not setDataSource throws.
        retriever.release()
    }
}
