/*
 * Room database declaring four DAO accessors for Room to implement, with a shared instance field
 * in its companion.
 */
package com.fenmebex.repository.local.database

import androidx.room.RoomDatabase
import app.food.dao.IngredientDao
import app.food.dao.FoodDao
import app.food.dao.FoodLogDao
import app.food.dao.RecipeDao

abstract class FoodEmbeddedDatabase : RoomDatabase() {
    abstract fun embeddedFoodDao(): FoodLogDao
    abstract fun embeddedCategoryDao(): FoodDao
    abstract fun embeddedUnitDao(): IngredientDao
    abstract fun recipeMinimalDao(): RecipeDao

    companion object Companion {
        /**
         * Volatile, so every thread sees the latest assignment. It stays null until assigned.
         */
        @Volatile
        @JvmField
        var instance: FoodEmbeddedDatabase? = null
    }
}
