/*
 * Room database declaring seven DAO accessors for Room to implement. Its companion holds one
 * shared instance field.
 */
package com.fenmebex.repository.local.database

import androidx.room.RoomDatabase
import app.food.dao.CartPortionDao
import app.food.dao.CustomIngredientDao
import app.food.dao.CustomRecipeDao
import app.food.dao.MealEntryDao
import app.food.dao.MealPlanDao
import app.food.dao.ScannedFoodDao
import app.food.dao.WaterLogDao

abstract class FoodCustomDatabase : RoomDatabase() {
    abstract fun foodDao(): ScannedFoodDao
    abstract fun recipeDao(): MealPlanDao
    abstract fun unitDao(): MealEntryDao
    abstract fun portionDao(): CustomRecipeDao
    abstract fun categoryDao(): CustomIngredientDao
    abstract fun nutrientDao(): WaterLogDao
    abstract fun ingredientDao(): CartPortionDao

    companion object Companion {
        @Volatile
        @JvmField
        var instance: FoodCustomDatabase? = null
    }
}
