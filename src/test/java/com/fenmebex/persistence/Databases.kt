package com.fenmebex.persistence

import android.content.Context
import androidx.room.Room
import app.migrations.FoodCustomMigration5To6
import com.fenmebex.repository.local.database.FoodCustomDatabase
import com.fenmebex.repository.local.database.FoodEmbeddedDatabase
import com.fenmebex.repository.local.database.PrepackagedDatabaseCallback
import com.fenmebex.repository.local.database.StatisticDatabase
import com.fenmebex.repository.local.database.WeightDatabase
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration1To2
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration2To3
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration3To4
import com.fenmebex.repository.local.database.migrations.FoodCustomDatabaseMigration4To5
import com.fenmebex.repository.local.database.migrations.StatisticDatabaseMigration1To2
import com.fenmebex.repository.local.database.migrations.StatisticDatabaseMigration2To3
import com.fenmebex.repository.local.database.migrations.WeightDatabaseMigration1To2

/** The four databases built as app/di builds them (file names, migrations, asset). */
object Databases {
    fun foodCustom(context: Context): FoodCustomDatabase =
        Room.databaseBuilder(context, FoodCustomDatabase::class.java, "food_custom.db")
            .addMigrations(
                FoodCustomDatabaseMigration1To2(), FoodCustomDatabaseMigration2To3(), FoodCustomDatabaseMigration3To4(),
                FoodCustomDatabaseMigration4To5(), FoodCustomMigration5To6(context)
            )
            .build()

    fun statistic(context: Context): StatisticDatabase =
        Room.databaseBuilder(context, StatisticDatabase::class.java, "statistic.db")
            .addMigrations(StatisticDatabaseMigration1To2(), StatisticDatabaseMigration2To3())
            .build()

    fun weight(context: Context): WeightDatabase =
        Room.databaseBuilder(context, WeightDatabase::class.java, "weight.db")
            .addMigrations(WeightDatabaseMigration1To2())
            .build()

    fun foodEmbedded(context: Context): FoodEmbeddedDatabase =
        Room.databaseBuilder(context, FoodEmbeddedDatabase::class.java, "food_embedded.db")
            .createFromAsset("food_embedded.db", PrepackagedDatabaseCallback())
            .fallbackToDestructiveMigration()
            .build()

    /** The app caches its databases on their classes; a new test's app (new files dir) must build its own. */
    fun forgetAppInstances() {
        FoodCustomDatabase.instance = null
        StatisticDatabase.instance = null
        WeightDatabase.instance = null
        FoodEmbeddedDatabase.instance = null
    }
}
