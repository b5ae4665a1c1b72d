package com.fenmebex.persistence

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import org.robolectric.RuntimeEnvironment
import app.model.CartPortion
import app.model.CustomFood
import app.model.CustomIngredient
import app.model.CustomRecipe
import app.model.FavoriteFood
import app.model.FavoriteRecipe
import app.model.ScannedFood
import com.fenmebex.repository.local.database.FoodCustomDatabase
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodCustomDatabaseTest {
    private lateinit var database: FoodCustomDatabase
    private val today = LocalDate.of(2024, 3, 10)
    private val created = OffsetDateTime.of(2024, 3, 10, 8, 30, 0, 0, ZoneOffset.UTC)

    @Before
    fun open() {
        database = Databases.foodCustom(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = database.close()

    private fun portion(name: String, calories: Double, at: LocalDateTime, customFoodId: Long? = null) = CartPortion(
        creationDateTime = at, nameEnglish = name, nameFrench = name, unit = "g", amount = 100.0,
        calories = calories, foodId = 101, customFoodId = customFoodId
    )

    @Test
    fun cartPortionsLoggedAreReadBackByDay() = runBlocking {
        val dao = database.ingredientDao()
        val id = dao.insert(portion("Apple", 78.0, today.atTime(9, 0)))
        dao.insertAll(listOf(portion("Banana", 107.0, today.atTime(12, 15)), portion("Bread", 270.0, today.minusDays(1).atTime(23, 59))))

        val day = dao.observeByDate(today).first()
        assertEquals(listOf("Apple", "Banana"), day.map { it.nameEnglish })
        assertEquals(today.atTime(9, 0), day[0].creationDateTime)
        assertEquals(2, dao.observeCountByDate(today).first())
        assertEquals(3, dao.observeAll().first().size)

        dao.update(day[0].copy(calories = 39.0, amount = 50.0))
        assertEquals(39.0, dao.observeById(id).first()!!.calories, 0.0)

        dao.deleteAll(day)
        assertEquals(0, dao.observeCountByDate(today).first())
    }

    @Test
    fun customFoodIsSavedEditedAndDeletedAndItsPortionsKeepTheirName() = runBlocking {
        val dao = database.nutrientDao()
        val food = CustomFood(creationDateTime = created, name = "Soup", search = "soup", picture = "soup.jpg", unit = "ml", amount = 250.0, calories = 120.0)
        val id = dao.insert(food)
        val portionId = database.ingredientDao().insert(portion("Soup", 120.0, today.atTime(19, 0), customFoodId = id))

        dao.update(food.copy(id = id, isFavorite = true))
        assertEquals(created, dao.observeById(id).first()!!.creationDateTime)
        assertEquals(listOf("Soup"), dao.observeFavorites().first().map { it.name })
        assertEquals(1, dao.countByName("soup.jpg"))

        dao.delete(dao.observeById(id).first()!!)
        assertNull(dao.observeById(id).first())
        // ON DELETE SET NULL: the logged portion stays, unlinked
        val kept = database.ingredientDao().observeById(portionId).first()!!
        assertEquals("Soup", kept.nameEnglish)
        assertNull(kept.customFoodId)
    }

    @Test
    fun customRecipeHoldsItsIngredientsAndTheirCalories() = runBlocking {
        val recipes = database.portionDao()
        val ingredients = database.categoryDao()
        val recipeId = recipes.insert(
            CustomRecipe(0, created, false, "Salad", "salad", null, "g", 300.0, 0.0, "Mix.")
        )
        fun ingredient(name: String, calories: Double) = CustomIngredient(
            0, recipeId, created, name, name, name.lowercase(), name.lowercase(), null, false, "g", 100.0, calories
        )
        ingredients.insertAll(arrayListOf(ingredient("Tomato", 22.0), ingredient("Cheese", 114.0)))

        val saved = ingredients.observeByRecipeId(recipeId).first()
        assertEquals(listOf("Tomato", "Cheese"), saved.map { it.nameEnglish })
        assertEquals(136.0, ingredients.observeCaloriesByRecipeId(recipeId).first()!!, 0.001)

        ingredients.deleteIngredient(saved[0])
        ingredients.update(saved[1].copy(calories = 100.0))
        assertEquals(100.0, ingredients.observeCaloriesByRecipeId(recipeId).first()!!, 0.001)
        recipes.upsert(recipes.observeById(recipeId).first()!!.copy(preparation = "Mix well.", isFavorite = true))
        assertEquals("Mix well.", recipes.observeById(recipeId).first()!!.preparation)
        assertEquals(listOf("Salad"), recipes.observeFavorites().first().map { it.name })

        // foreign keys are on: a recipe that still has ingredients can't be deleted
        try {
            recipes.delete(recipes.observeById(recipeId).first()!!)
            fail("deleted a recipe with ingredients")
        } catch (expected: SQLiteConstraintException) {
        }
        ingredients.deleteIngredients(ingredients.observeByRecipeId(recipeId).first())
        recipes.delete(recipes.observeById(recipeId).first()!!)
        assertTrue(recipes.observeAll().first().isEmpty())
    }

    @Test
    fun scannedFoodIsFoundByItsBarcode() = runBlocking {
        val dao = database.foodDao()
        val scanned = ScannedFood(0, created, false, "3017620422003", "Spread", "spread", "spread.jpg", "g", 15.0, 81.0, "e")
        val id = dao.insert(scanned)

        assertEquals(id, dao.observeByBarcode("3017620422003").first()!!.id)
        assertNull(dao.observeByBarcode("0000000000000").first())
        assertEquals(1, dao.countByPicture("spread.jpg"))
        // the barcode is unique: a second scan of it is ignored
        dao.insert(scanned.copy(name = "Other"))
        assertEquals(listOf("Spread"), dao.observeAll().first().map { it.name })

        dao.delete(dao.observeById(id).first()!!)
        assertTrue(dao.observeAll().first().isEmpty())
    }

    @Test
    fun favouriteEmbeddedFoodsAndRecipesAreKeptByReference() = runBlocking {
        val foods = database.unitDao()
        val recipes = database.recipeDao()
        foods.upsert(FavoriteFood("apple"))
        foods.upsert(FavoriteFood("apple"))
        recipes.upsert(FavoriteRecipe("fruit_salad"))

        assertEquals(listOf("apple"), foods.observeAll().first())
        assertEquals(FavoriteFood("apple"), foods.observeByName("apple").first())
        assertEquals(FavoriteRecipe("fruit_salad"), recipes.observeByName("fruit_salad").first())

        foods.delete(FavoriteFood("apple"))
        recipes.delete(FavoriteRecipe("fruit_salad"))
        assertNull(foods.observeByName("apple").first())
        assertTrue(recipes.observeAll().first().isEmpty())
    }
}
