/*
 * Room database over the single mod_gjih table; callers get its DAO from the instance that
 * getDatabase returns, and every call after the first returns that same object.
 */
package dod.cycle.cold.m_db_gjih

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih

/**
 * База данных модов; Room finds MBaseDatabase_gjih_Impl by name.
 */
@Database(entities = [MItemEntity_gjih::class], version = 7, exportSchema = false)
abstract class MBaseDatabase_gjih : RoomDatabase() {

    abstract fun modsDao_gjih(): MItemDao_gjih

    companion object {
        @Volatile
        private var INSTANCE_gjih: MBaseDatabase_gjih? = null

        /**
         * One database for the whole application, built on first use.
         */
        fun getDatabase(context: Context): MBaseDatabase_gjih =
            INSTANCE_gjih ?: synchronized(this) {
                // Checked again under the lock, so two threads that both saw null build only one
                // database. Using applicationContext keeps no activity alive in the static field.
                INSTANCE_gjih ?: Room.databaseBuilder(
                    context.applicationContext,
                    MBaseDatabase_gjih::class.java,
                    "mods_database_gjih"
                ).build().also { INSTANCE_gjih = it }
            }
    }
}
