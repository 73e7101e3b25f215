/*
 * A Room database holding download tasks and transfer records at schema version 5, with one DAO
 * getter for each. The companion object supplies a 4→5 migration and an open/create callback for
 * the code that builds the database instance.
 */
package com.lb.ykzyonline.down

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lb.ykzyonline.backup.TransferDao
import com.lb.ykzyonline.backup.TransferEntity

@Database(
    entities = [
        DownloadTask::class,
        TransferEntity::class          // 普通传输实体
    ],
    version = 5,
    exportSchema = false
)
/**
 * Room generates the concrete subclass and the bodies of the abstract DAO getters. exportSchema =
 * false means no schema JSON is written at build time.
 */
abstract class AppDb : RoomDatabase() {

    abstract fun getTaskDao(): TaskDao
    abstract fun getTransferDao(): TransferDao

    companion object {
        /* ----------- 4 → 5 迁移 ----------- */
        val migration4To5 = object : Migration(4, 5) {
            // The migration reads the task table's current columns first and adds only the missing
            // ones, because ALTER TABLE ADD COLUMN fails on a column that already exists. This
            // lets it run on databases where some columns are already present. Each added column
            // is NOT NULL with a DEFAULT, so existing rows get 0 or empty text and SQLite accepts
            // the change.
            override fun migrate(database: SupportSQLiteDatabase) {
                // ---------- DownloadTask 表补字段 ----------
                // 1. 获取当前所有列名
                val cursor = database.query("PRAGMA table_info(task)")
                val existedColumns = mutableListOf<String>()
                while (cursor.moveToNext()) {
                    existedColumns.add(
                        cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    )
                }
                cursor.close()

                // 2. 逐列检查 & 添加
                if ("type" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
                }
                if ("isVip" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN isVip INTEGER NOT NULL DEFAULT 0")
                }
                if ("urlVip" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN urlVip TEXT NOT NULL DEFAULT ''")
                }
                if ("urlNormal" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN urlNormal TEXT NOT NULL DEFAULT ''")
                }
                if ("payDialogShown" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN payDialogShown INTEGER NOT NULL DEFAULT 0")
                }
                if ("speedBps" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN speedBps INTEGER NOT NULL DEFAULT 0")
                }
                if ("currentBytes" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN currentBytes INTEGER NOT NULL DEFAULT 0")
                }
                if ("totalBytes" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN totalBytes INTEGER NOT NULL DEFAULT 0")
                }

                if ("progress" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN progress INTEGER NOT NULL DEFAULT 0")
                }
                if ("startTime" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN startTime INTEGER NOT NULL DEFAULT 0")
                }
                if ("logo" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN logo TEXT NOT NULL DEFAULT ''")
                }

                // After this last check, tb_transfer is created with IF NOT EXISTS so a rerun does
                // not fail. Its columns have to match TransferEntity, because Room validates the
                // schema after migrating.
                if ("status" !in existedColumns) {
                    database.execSQL("ALTER TABLE task ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
                }
                // ---------- 新建 TransferEntity 表 ----------
                database.execSQL("""
                    CREATE TABLE IF NOT EXISTS `tb_transfer` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `taskType` TEXT NOT NULL,
                        `uri` TEXT NOT NULL,
                        `name` TEXT NOT NULL,
                        `size` INTEGER NOT NULL,
                        `mime` TEXT NOT NULL,
                        `status` INTEGER NOT NULL,
                        `progress` INTEGER NOT NULL,
                        `speed` TEXT NOT NULL,
                        `time` INTEGER NOT NULL,
                        `finishedAt` INTEGER NOT NULL DEFAULT 0
                    )
                """.trimIndent())
            }
        }

        /* ----------- RoomDatabase.Callback ----------- */
        val callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // 首次创建数据库时执行
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // 每次打开数据库时执行
            }
        }
    }


}
