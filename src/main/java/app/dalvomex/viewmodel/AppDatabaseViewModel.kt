package app.dalvomex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.db.AppDatabase

/**
 * The local player cache (Room): the one AppDatabase, built on first use with its migration. The
 * older squad builder queries it on the main thread, so main-thread queries are allowed.
 */
class AppDatabaseViewModel : ViewModel() {
    var database: AppDatabase? = AppDatabase.instance ?: synchronized(AppDatabase) {
        AppDatabase.instance ?: Room.databaseBuilder(DalvoMexApp.getAppContext(), AppDatabase::class.java, "dalvomex.db")
            .addMigrations(AppDatabase.MIGRATION_1_2)
            .allowMainThreadQueries()
            .build()
            .also { AppDatabase.instance = it }
    }
}
