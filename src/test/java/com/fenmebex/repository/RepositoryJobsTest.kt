package com.fenmebex.repository

import org.robolectric.RuntimeEnvironment
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.statistics.StatisticFrequency
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Paths
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ProductServer

// The repositories are built here as the DI graph builds them, over a plain application
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoryJobsTest {

    private lateinit var graph: RepositoryGraph
    private var server: HttpServer? = null
    private val today = LocalDate.now()

    @Before
    fun buildGraph() {
        graph = RepositoryGraph(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        server?.stop(0)
        graph.close()
    }

    private fun startServer() {
        server = ProductServer.start(8089, Paths.get("stubs/server/data"))
    }

    private suspend fun addPortions(date: LocalDate, quantity: Int, calories: Double) =
        graph.cartPortionRepository.createCartPortions(
            quantity, date.atTime(12, 0), "Apple", "Pomme", null, false, "g", 150.0, calories,
            1L, null, null, null, null
        )

    @Test
    fun addingPortionsUpdatesTheDaySummaryAndTheDebt() = runBlocking {
        val date = today.minusDays(2)
        graph.userLocalDataSource.setRemainingCaloriesInDebt(7000)
        graph.cartSummaryRepository.updateCartSummary(date, 0, 2000)

        val result = addPortions(date, 2, 300.0)

        assertTrue(result.success)
        assertEquals(2, graph.cartRepository.getCartCount(date).first())
        assertEquals(600L, graph.cartSummaryRepository.observeCartSummary(date).first()!!.caloriesConsumed)
        assertEquals(7600L, graph.userRepository.getRemainingCaloriesInDebt().first())
    }

    @Test
    fun deletingAPortionReversesIt() = runBlocking {
        val date = today.minusDays(1)
        graph.userLocalDataSource.setRemainingCaloriesInDebt(7000)
        graph.cartSummaryRepository.updateCartSummary(date, 0, 2000)
        val portions = addPortions(date, 2, 300.0).data!!
        val stored = graph.cartPortionLocalDataSource.observeDailyCartPortions(date).first()

        graph.cartPortionRepository.deleteCartPortion(stored.first().id)

        assertEquals(2, portions.size)
        assertEquals(300L, graph.cartSummaryRepository.observeCartSummary(date).first()!!.caloriesConsumed)
        assertEquals(7300L, graph.userRepository.getRemainingCaloriesInDebt().first())
    }

    @Test
    fun aPortionOfZeroQuantityIsRefused() = runBlocking {
        val result = addPortions(today, 0, 300.0)

        assertFalse(result.success)
        assertEquals(0, graph.cartRepository.getCartCount(today).first())
    }

    @Test
    fun debtEvolutionAndRefundingChartPoints() = runBlocking {
        graph.userLocalDataSource.setStartingDebtWeightInKg(1.0)
        // Before the 7-day period: 1000 kcal refunded
        graph.cartSummaryRepository.updateCartSummary(today.minusDays(10), 1000, 2000)
        graph.cartSummaryRepository.updateCartSummary(today.minusDays(3), 1500, 2000)
        graph.cartSummaryRepository.updateCartSummary(today.minusDays(2), 2500, 2000)
        graph.cartSummaryRepository.updateCartSummary(today.minusDays(1), 1000, 2000)

        val evolution = graph.cartSummaryRepository.getDebtEvolutionChartPointItems(StatisticFrequency.SEVEN_DAYS).first()
        val refunding = graph.cartSummaryRepository.getDebtRefundingChartPointItems(StatisticFrequency.SEVEN_DAYS).first()

        assertEquals(listOf(today.minusDays(3), today.minusDays(2), today.minusDays(1)), evolution.map { it.date })
        assertEquals(listOf(6000.0, 5500.0, 6000.0), evolution.map { it.value })
        assertEquals(listOf(500.0, -500.0, 1000.0), refunding.map { it.value })
    }

    @Test
    fun weightSavedInPoundsIsReadBackInKilograms() = runBlocking {
        val result = graph.weightRepository.saveTodayWeight(220.0, UnitSystem.IMPERIAL)

        assertTrue(result.success)
        assertEquals(99.79, graph.weightRepository.getTodayWeight().first()!!.value, 0.01)
        val points = graph.weightRepository
            .getWeightEvolutionChartPointItems(StatisticFrequency.SEVEN_DAYS, UnitSystem.IMPERIAL).first()
        assertEquals(220.0, points.single().value, 0.001)
    }

    @Test
    fun aWeightOfZeroIsRefused() = runBlocking {
        val result = graph.weightRepository.saveTodayWeight(0.0, UnitSystem.METRIC)

        assertFalse(result.success)
        assertNull(graph.weightRepository.getTodayWeight().first())
    }

    @Test
    fun customFoodCreateEditDelete() = runBlocking {
        val created = graph.customFoodRepository.addCustomFood("Soup", null, "g", 250.0, 120.0, true, false)
        val food = created.data!!

        graph.customFoodRepository.editCustomFood(food, "Soupe", null, null, "g", 250.0, 150.0)
        val edited = graph.customFoodRepository.observeCustomFood(food.id).first()!!
        graph.customFoodRepository.deleteCustomFood(food.id)

        assertTrue(created.success)
        assertEquals("Soupe", edited.name)
        assertEquals(150.0, edited.calories, 0.0)
        assertTrue(graph.customFoodRepository.getCustomFoodItems(true).first().isEmpty())
    }

    @Test
    fun customRecipeCaloriesFollowItsIngredients() = runBlocking {
        val recipe = graph.customRecipeRepository.createCustomRecipe("Cake", null, "g", 500.0, "Mix").data!!
        val ingredients = graph.customIngredientRepository
            .createCustomRecipeIngredients(recipe.id, 2, "Egg", "Oeuf", null, false, "g", 50.0, 70.0).data!!
        val withTwo = graph.customRecipeRepository.observeCustomRecipe(recipe.id).first()!!.calories
        val stored = graph.customIngredientLocalDataSource.getIngredientsForRecipe(recipe.id).first()

        graph.customIngredientRepository.deleteCustomIngredient(stored.first().id)
        val withOne = graph.customRecipeRepository.observeCustomRecipe(recipe.id).first()!!
        graph.customRecipeRepository.editCustomRecipe(withOne, "Gâteau", null, null, "g", 500.0, "Mix well")
        val edited = graph.customRecipeRepository.observeCustomRecipe(recipe.id).first()!!
        graph.customRecipeRepository.deleteCustomRecipe(recipe.id)

        assertEquals(2, ingredients.size)
        assertEquals(140.0, withTwo, 0.0)
        assertEquals(70.0, withOne.calories, 0.0)
        assertEquals("Gâteau", edited.name)
        assertNull(graph.customRecipeRepository.observeCustomRecipe(recipe.id).first())
        assertTrue(graph.customIngredientLocalDataSource.getIngredientsForRecipe(recipe.id).first().isEmpty())
    }

    @Test
    fun favouritesOfEachKind() = runBlocking {
        startServer()
        val food = graph.customFoodRepository.addCustomFood("Soup", null, "g", 250.0, 120.0, true, false).data!!
        val recipe = graph.customRecipeRepository.createCustomRecipe("Cake", null, "g", 500.0, null).data!!
        val scanned = graph.scannedFoodRepository.createScannedFood("5449000000996").data!!

        graph.customFoodRepository.setFavoriteCustomFood(food.id, true)
        graph.customRecipeRepository.setFavoriteCustomRecipe(recipe.id, true)
        graph.scannedFoodRepository.setFavoriteScannedFood(scanned.id, true)

        assertEquals(listOf(food.id), graph.customFoodRepository.getFavoriteCustomFoodItems().first().map { it.id })
        assertEquals(listOf(recipe.id), graph.customRecipeRepository.getFavoriteCustomRecipeItems().first().map { it.id })
        assertEquals(listOf(scanned.id), graph.scannedFoodRepository.getFavoriteScannedFoodItems().first().map { it.id })

        graph.customFoodRepository.setFavoriteCustomFood(food.id, false)
        assertTrue(graph.customFoodRepository.getFavoriteCustomFoodItems().first().isEmpty())
    }

    @Test
    fun aBarcodeLookedUpOnTheServerCreatesAScannedFood() = runBlocking {
        startServer()

        val first = graph.scannedFoodRepository.createScannedFood("3017620422003")
        server?.stop(0)
        server = null
        val second = graph.scannedFoodRepository.createScannedFood("3017620422003")

        val food = first.data!!
        assertTrue(first.success)
        // 2252 kJ per 100 g, 400 g: 400 / 100 x 2252 x 0.239
        assertEquals(2152.9, food.calories, 0.0)
        assertEquals("g", food.unit)
        assertEquals(400.0, food.amount, 0.0)
        assertTrue(File(File(graph.context.filesDir, "custom-pictures"), food.picture!!).length() > 0)
        // Stored already: the server (stopped) is not asked again
        assertTrue(second.success)
        assertEquals(food.id, second.data!!.id)
    }

    @Test
    fun anUnknownBarcodeGivesTheFailureResult() = runBlocking {
        startServer()

        val result = graph.scannedFoodRepository.createScannedFood("0000000000000")

        assertFalse(result.success)
        assertNull(result.data)
    }
}
