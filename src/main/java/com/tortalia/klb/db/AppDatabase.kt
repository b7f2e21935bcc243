package com.tortalia.klb.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tortalia.klb.App
import com.tortalia.klb.db.dao.SearchUserDao
import com.tortalia.klb.db.entity.SearchUser

@Database(entities = [(SearchUser::class)], version = 9, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun searchUserDao(): SearchUserDao


    companion object {

        private const val DB_NAME = "customer_database.db"
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private const val pageNum = 10
        fun getInstance(): AppDatabase {
            // Checked twice so that threads racing here still build only one database; the
            // volatile read lets later calls skip the lock.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(App.getInstance()).also { INSTANCE = it }
            }
        }

        /**
         * Main-thread queries are allowed, so DAO calls may run on the UI thread. An install with an
         * older schema version is rebuilt empty, since no migration is kept for it.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java, DB_NAME
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }
    }


}
