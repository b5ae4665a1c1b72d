package com.fenmebex.persistence

import android.app.Application
import com.fenmebex.repository.local.database.FoodEmbeddedDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodEmbeddedDatabaseTest {
    private lateinit var database: FoodEmbeddedDatabase

    @Before
    fun open() {
        database = Databases.foodEmbedded(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = database.close()

    @Test
    fun catalogueIsBrowsedFromParentCategoriesToTheirFoods() = runBlocking {
        val categories = database.embeddedCategoryDao()
        val foods = database.embeddedFoodDao()

        assertEquals(listOf("Bread and cereals", "Dairy products", "Fruits and vegetables"), categories.observeFavorites().first().map { it.name })
        assertEquals(listOf("Fruits", "Légumes"), categories.observeByMealId(1).first().map { it.name })
        val vegetables = categories.observeById(12).first()!!
        assertEquals(1L, vegetables.parentId)

        assertEquals(listOf("Carrot", "Tomato"), foods.observeByPlan(12).first().map { it.name })
        val apple = foods.observeByDate(101).first()!!
        assertEquals("Pomme", apple.food.nameFrench)
        assertEquals(listOf(78.0, 39.0), apple.portions.map { it.calories })
        assertNull(foods.observeById(999).first())
    }

    @Test
    fun foodsAndRecipesCarryTheirSearchTextInEachLanguage() = runBlocking {
        val french = database.embeddedFoodDao().observeAll().first()
        val english = database.embeddedFoodDao().observeFavorites().first()
        assertEquals(13, french.size)
        // sorted by the accent-free search text that the search screens compare
        assertEquals(french.map { it.search }.sorted(), french.map { it.search })
        assertEquals("pates cuites", french.first { it.reference == "cooked_pasta" }.search)
        assertEquals("Lait demi-écrémé", french.first { it.search.contains("ecreme") }.name)
        assertEquals("Semi-skimmed milk", english.first { it.search.contains("skimmed") }.name)

        val recipes = database.recipeMinimalDao()
        assertEquals(listOf("Pâtes à la tomate", "Salade de fruits"), recipes.observeAll().first().map { it.name })
        val salad = recipes.observeFavorites().first().first { it.search == "fruit salad" }
        val ingredients = database.embeddedUnitDao().ingredientsForRecipe(salad.id).first()
        assertEquals(listOf("Apple", "Banana", "Orange"), ingredients.map { it.nameEnglish })
        assertEquals(recipes.observeById1(salad.id).first()!!.calories, ingredients.sumOf { it.calories }, 0.001)
    }
}
