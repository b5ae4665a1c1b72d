package com.fenmebex.repository

import android.content.Context
import androidx.room.Room
import app.data.CustomIngredientLocalDataSourceImpl
import app.data.DailySummaryLocalDataSourceImpl
import app.data.DiaryLocalDataSourceImpl
import app.data.ProductLocalDataSourceImpl
import app.data.ProductRepositoryImpl
import app.data.ReminderRepositoryImpl
import app.data.UserLocalDataSourceImpl
import app.data.WeightLocalDataSourceImpl
import app.remote.ApiDataSource
import com.fenmebex.repository.local.DateTimeLocalDataSourceImpl
import com.fenmebex.repository.local.PictureLocalDataSourceImpl
import com.fenmebex.repository.local.database.FoodCustomDatabase
import com.fenmebex.repository.local.database.StatisticDatabase
import com.fenmebex.repository.local.database.WeightDatabase
import com.fenmebex.repository.local.preferences.UserPreferencesImpl
import com.fenmebex.repository.remote.FileDownloaderRemoteDataSourceImpl
import com.fenmebex.repository.remote.api.ApiServiceBuilder
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

/** The repositories joined as the app's DI graph joins them, over in-memory databases. */
class RepositoryGraph(val context: Context) {
    val foodCustomDatabase = Room.inMemoryDatabaseBuilder(context, FoodCustomDatabase::class.java).allowMainThreadQueries().build()
    val statisticDatabase = Room.inMemoryDatabaseBuilder(context, StatisticDatabase::class.java).allowMainThreadQueries().build()
    val weightDatabase = Room.inMemoryDatabaseBuilder(context, WeightDatabase::class.java).allowMainThreadQueries().build()

    val dateTimeLocalDataSource = DateTimeLocalDataSourceImpl()
    val cartPortionLocalDataSource = DiaryLocalDataSourceImpl(foodCustomDatabase.ingredientDao())
    val cartSummaryLocalDataSource = ProductLocalDataSourceImpl(statisticDatabase.statisticDao())
    val userLocalDataSource = UserLocalDataSourceImpl(UserPreferencesImpl(context))
    val customFoodLocalDataSource = WeightLocalDataSourceImpl(foodCustomDatabase.nutrientDao())
    val customRecipeLocalDataSource = ReminderRepositoryImpl(foodCustomDatabase.portionDao())
    val customIngredientLocalDataSource = CustomIngredientLocalDataSourceImpl(foodCustomDatabase.categoryDao())
    val scannedFoodLocalDataSource = ProductRepositoryImpl(foodCustomDatabase.foodDao())
    val pictureLocalDataSource = PictureLocalDataSourceImpl(
        context,
        foodCustomDatabase.ingredientDao(),
        foodCustomDatabase.nutrientDao(),
        foodCustomDatabase.categoryDao(),
        foodCustomDatabase.portionDao(),
        foodCustomDatabase.foodDao(),
    )

    val userRepository = UserRepositoryImpl(context, userLocalDataSource)
    val cartRepository = CartRepositoryImpl(cartPortionLocalDataSource, dateTimeLocalDataSource)
    val cartSummaryRepository =
        CartSummaryRepositoryImpl(context, cartRepository, cartSummaryLocalDataSource, dateTimeLocalDataSource, userLocalDataSource)
    val cartPortionRepository = CartPortionRepositoryImpl(
        context, cartPortionLocalDataSource, cartRepository, cartSummaryRepository, pictureLocalDataSource, userRepository
    )
    val weightRepository =
        WeightRepositoryImpl(context, dateTimeLocalDataSource, DailySummaryLocalDataSourceImpl(weightDatabase.weightDao()))
    val customFoodRepository =
        CustomFoodRepositoryImpl(context, cartPortionLocalDataSource, customFoodLocalDataSource, pictureLocalDataSource)
    val customRecipeRepository =
        CustomRecipeRepositoryImpl(context, customIngredientLocalDataSource, customRecipeLocalDataSource, pictureLocalDataSource)
    val customIngredientRepository =
        CustomIngredientRepositoryImpl(context, customIngredientLocalDataSource, customRecipeLocalDataSource, pictureLocalDataSource)

    private val okHttpClient = OkHttpClient()
    private val apiDataSource = ApiDataSource(ApiServiceBuilder.create(context, okHttpClient, Moshi.Builder().build()))
    val scannedFoodRepository = ScannedFoodRepositoryImpl(
        context, FileDownloaderRemoteDataSourceImpl(okHttpClient), apiDataSource, pictureLocalDataSource, scannedFoodLocalDataSource
    )
    val instagramPostRepository = InstagramPostRepositoryImpl(context, apiDataSource)

    fun close() {
        foodCustomDatabase.close()
        statisticDatabase.close()
        weightDatabase.close()
    }
}
