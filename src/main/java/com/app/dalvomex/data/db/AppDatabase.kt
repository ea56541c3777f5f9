/*
 * Room database that exposes the player DAO. Its companion holds a nullable shared instance and
 * the migration from schema version 1 to version 2.
 */
package com.app.dalvomex.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.player.dao.PlayerDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun playerDao(): PlayerDao

    companion object {
        @JvmField
        var instance: AppDatabase? = null

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with DEFAULT 0 gives every existing Player row the value 0 in both new
                // columns.
                database.execSQL("ALTER TABLE Player ADD COLUMN isSelectSubPlayerPosition INTEGER DEFAULT 0 NOT NULL")
                 database.execSQL("ALTER TABLE Player ADD COLUMN playerNumber INTEGER DEFAULT 0 NOT NULL")
               }
        }
    }
}
