package com.fenmebex.repository.local.database

import androidx.room.RoomDatabase
import app.food.dao.CategoryDao2
import app.food.dao.FoodDao
import app.food.dao.FoodDao2
import app.food.dao.RecipeDao

abstract class FoodEmbeddedDatabase : RoomDatabase() {
    abstract fun embeddedFoodDao(): FoodDao
    abstract fun embeddedCategoryDao(): FoodDao2
    abstract fun embeddedUnitDao(): CategoryDao2
    abstract fun recipeMinimalDao(): RecipeDao

    companion object Companion {
        @Volatile
        var instance: FoodEmbeddedDatabase? = null
    }
}
