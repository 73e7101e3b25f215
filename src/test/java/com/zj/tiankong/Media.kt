package com.zj.tiankong

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's MediaStore (Robolectric has none): rows in an in-memory SQLite table, each naming a file that
 * [add] writes to the external storage of [Phone.setUp]. Answers the media collections and external files.
 */
class Media : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private var refusing = false
    private var refused = 0

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, mime_type TEXT, _size INTEGER," +
                " bucket_display_name TEXT, relative_path TEXT, date_added INTEGER, date_modified INTEGER, media_type INTEGER)"
        )
        return true
    }

    /** The collection's rows ([uri] ending in an id: that row only), then the caller's selection. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        if (refusing) { refused++; throw SecurityException("no storage access") }
        val where = mutableListOf<String>()
        kinds[uri.pathSegments.getOrNull(1)]?.let { where += "media_type = $it" }
        uri.lastPathSegment?.toLongOrNull()?.let { where += "_id = $it" }
        selection?.let { where += "($it)" }
        return db.query("files", projection, where.joinToString(" AND ").ifEmpty { null }, args, null, null, sort)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = query(uri, arrayOf("_data"), null, null, null).use { it.moveToFirst(); it.getString(0) }
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private val kinds = mapOf("images" to 1, "audio" to 2, "video" to 3)
        private var store: Media? = null
        private var clock = 1_000L

        /** Registers the store; call after [Phone.setUp]. */
        @JvmStatic
        fun setUp() {
            store = Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        }

        /** Refuses every query from now on, as a phone does an app without storage access. */
        @JvmStatic
        fun refuse() { store!!.refusing = true }

        /** How many queries were refused. */
        @JvmStatic
        fun refused() = store!!.refused

        /** Writes [bytes] to DCIM/[bucket]/[name] and adds its row; returns its content URI in [collection]. */
        @JvmStatic
        fun add(collection: Uri, name: String, mime: String, bytes: ByteArray, bucket: String = "Camera"): Uri {
            val file = File(Environment.getExternalStorageDirectory(), "DCIM/$bucket/$name")
            file.parentFile!!.mkdirs()
            file.writeBytes(bytes)
            val kind = kinds[collection.pathSegments[1]] ?: 0
            val row = ContentValues().apply {
                put("_display_name", name); put("_data", file.path); put("mime_type", mime); put("_size", bytes.size)
                put("bucket_display_name", bucket); put("relative_path", "DCIM/$bucket/"); put("media_type", kind)
                clock++; put("date_added", clock); put("date_modified", clock)
            }
            return store!!.insert(collection, row)
        }
    }
}
