package com.fenmebex.model.persistence.database

import android.content.Context
import androidx.room.RoomDatabase
import com.fenmebex.model.persistence.dao.FoodEmbeddedDao

/**
 * Class of the embedded 'food' database.
 */
abstract class FoodEmbeddedDatabase : RoomDatabase() {
    /**
     * Function to get the [FoodEmbeddedDao] object.
     *
     * @return [FoodEmbeddedDao] object.
     */
    abstract fun embeddedFoodDao(): FoodEmbeddedDao

    /**
     * Objects of the class.
     */
    companion object {
        /**
         * Migration from database version 1 to 2.
         */
        val MIGRATION_1_2 = object : j0.w.n.a(1, 2) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodEmbeddedDatabase")
                    .f("Migrate database 'food_embedded.db' from version $a to $b")
            }
        }

        /**
         * Migration from database version 2 to 3.
         */
        val MIGRATION_2_3 = object : j0.w.n.a(2, 3) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodEmbeddedDatabase")
                    .f("Migrate database 'food_embedded.db' from version $a to $b")
            }
        }

        /**
         * Migration from database version 3 to 4.
         */
        val MIGRATION_3_4 = object : j0.w.n.a(3, 4) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodEmbeddedDatabase")
                    .f("Migrate database 'food_embedded.db' from version $a to $b")
            }
        }

        /**
         * Migration from database version 4 to 5.
         */
        val MIGRATION_4_5 = object : j0.w.n.a(4, 5) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodEmbeddedDatabase")
                    .f("Migrate database 'food_embedded.db' from version $a to $b")
            }
        }

        /**
         * Migration from database version 5 to 6.
         */
        val MIGRATION_5_6 = object : j0.w.n.a(5, 6) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodEmbeddedDatabase")
                    .f("Migrate database 'food_embedded.db' from version $a to $b")
            }
        }

        /**
         * Instance of the database.
         */
        @Volatile
        private var INSTANCE: FoodEmbeddedDatabase? = null

        /**
         * Function to get the database instance.
         *
         * @param context Object of the context used to initialize the database.
         *
         * @return [FoodEmbeddedDatabase] object.
         */
        fun getInstance(context: Context): FoodEmbeddedDatabase {
            // INSTANCE is read without a lock because it is volatile. Only when it is null is the
            // database built under the companion's lock and stored for later calls.
            return INSTANCE ?: synchronized(this) {
                // Using applicationContext keeps the singleton from holding on to an activity. The
                // migrations below chain each version from 1 to 6, so an older file is stepped
                // forward one version at a time. They run no SQL and only log, so the existing
                // tables carry over unchanged. A new version needs its own migration added to this
                // list, or Room fails to open files from older versions.
                val databaseBuilder = j0.p.e0.a.f(
                    context.applicationContext,
                    FoodEmbeddedDatabase::class.java,
                    "food_embedded.db"
                )

                // Migrations
                databaseBuilder.a(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6
                )

                // Initialize
                (databaseBuilder.b() as FoodEmbeddedDatabase).also { database ->
                    INSTANCE = database
                }
            }
        }
    }
}
