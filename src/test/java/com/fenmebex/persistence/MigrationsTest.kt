package com.fenmebex.persistence

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each database written at its oldest version (epoch-millisecond dates) is opened by the app at its newest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val day = LocalDate.of(2023, 11, 5)
    private val noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun oldDatabase(name: String, vararg statements: String) {
        val file = context.getDatabasePath(name)
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            statements.forEach { db.execSQL(it) }
            db.version = 1
        }
    }

    @Test
    fun foodCustomDatabaseMigratesFromVersion1To6() = runBlocking {
        oldDatabase(
            "food_custom.db",
            "CREATE TABLE `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL)",
            "CREATE INDEX `index_cart_portions_creation` ON `cart_portions` (`creation`)",
            "CREATE TABLE `custom_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL)",
            "CREATE TABLE `custom_recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `preparation` TEXT)",
            "CREATE TABLE `custom_ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_recipe_id` INTEGER NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)",
            "CREATE INDEX `index_custom_ingredients_custom_recipe_id` ON `custom_ingredients` (`custom_recipe_id`)",
            "INSERT INTO cart_portions VALUES (1, $noon, 'Apple', 'Pomme', NULL, 0, 'g', 150, 78)",
            "INSERT INTO custom_foods VALUES (1, 1700000000000, 1, 'Soup', 'soup', NULL, 'ml', 250, 120)"
        )
        val database = Databases.foodCustom(context)

        val portions = database.ingredientDao().observeByDate(day).first()
        assertEquals(listOf("Apple"), portions.map { it.nameEnglish })
        assertEquals(day, portions[0].creationDateTime.toLocalDate())
        val soup = database.nutrientDao().observeById(1).first()!!
        assertEquals(1700000000000L, soup.creationDateTime.toInstant().toEpochMilli())
        assertTrue(soup.isFavorite)
        database.unitDao().upsert(app.model.FavoriteFood("apple"))
        assertEquals(listOf("apple"), database.unitDao().observeAll().first())
        database.close()
    }

    @Test
    fun statisticDatabaseMigratesFromVersion1To3() = runBlocking {
        oldDatabase(
            "statistic.db",
            "CREATE TABLE `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX `index_cart_summaries_date` ON `cart_summaries` (`date`)",
            "INSERT INTO cart_summaries VALUES (1, $noon, 1800, 2000)"
        )
        val database = Databases.statistic(context)

        val summary = database.statisticDao().observeByDate(day).first()!!
        assertEquals(1800L, summary.caloriesConsumed)
        assertEquals(2000L, summary.caloriesBudget)
        database.close()
    }

    @Test
    fun weightDatabaseMigratesFromVersion1To2() = runBlocking {
        oldDatabase(
            "weight.db",
            "CREATE TABLE `weights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL)",
            "CREATE UNIQUE INDEX `index_weights_date` ON `weights` (`date`)",
            "INSERT INTO weights VALUES (1, $noon, 81.5)"
        )
        val database = Databases.weight(context)

        assertEquals(81.5, database.weightDao().observeByDate(day).first()!!.value, 0.0)
        database.close()
    }
}
