/*
 * Room database storing Location rows in a file named "servers". getInstance hands out one lazily
 * built instance for the whole process.
 */
package com.lorsavex.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorsavex.models.Location

@Database(entities = [Location::class], version = 1, exportSchema = false)
abstract class LocationsDatabase : RoomDatabase() {
    abstract fun locationsDao(): LocationsDao

    companion object {
        @Volatile
        private var instance: LocationsDatabase? = null

        /**
         * Double-checked locking means concurrent first callers build only one database. The
         * context argument matters only on the call that builds it.
         */
        fun getInstance(context: Context): LocationsDatabase =
                instance ?: synchronized(this) {
                    instance ?: buildDatabase(context).also { instance = it }
                }

        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context,
                        LocationsDatabase::class.java, DATABASE)
                        .fallbackToDestructiveMigration()
                        .build()

        private const val DATABASE = "servers"
    }
}
