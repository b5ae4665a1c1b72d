/*
 * Turns a barcode into a stored food product by reusing the product already saved under that
 * barcode or by downloading Open Food Facts data, deriving unit, amount and calories, fetching the
 * picture and inserting the result. The other operations read products from ProductRepository
 * flows. Edits and deletes also update ScheduleRepository after the product store. List flows are
 * handed to separate closure classes together with this repository. Results are wrapped in
 * ActionResult, which carries a success flag, a localized message and the food or null.
 */
package com.fenmebex.repository

import android.content.Context
import android.net.Uri
import com.fenmebex.R
import com.fenmebex.ui.scan.ScannedBarcodeNotFoundException
import app.data.ProductRepository
import app.data.ScheduleRepository
import app.model.ScannedFood
import app.model.ScannedFoodAndPortionItems
import app.model.ScannedFoodMinimal
import app.data.repository.ScannedFoodRepository
import files.FileUtils
import food.ScannedFoodItem
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import logging.Logger
import numbers.MathUtils
import app.remote.FileDownloaderDataSource
import app.remote.OpenFoodFactsRemoteSource
import result.ActionResult
import text.NameNormalizer
import text.ProductTextUtils
import app.notifications.Clock

class ScannedFoodRepositoryImpl(
    val context: Context,
    val fileDownloader: FileDownloaderDataSource,
    val openFoodFactsRemoteSource: OpenFoodFactsRemoteSource,
    val scheduleRepository: ScheduleRepository,
    val productRepository: ProductRepository
) : ScannedFoodRepository {

    /**
     * Only the first emitted value is read, so a barcode already stored succeeds at once with the
     * disclaimer message and makes no network call.
     */
    override suspend fun createScannedFood(barcode: String): ActionResult<ScannedFood> {
        val existingProduct = productRepository.observeProductByBarcode(barcode).firstOrNull()
        
        return if (existingProduct != null) {
            ActionResult(
                true,
                context.getString(R.string.scan_food_scanned_food_disclaimer),
                existingProduct
            )
        } else {
            // Only IOException is turned into a failure result; it is logged wrapped with the
            // barcode, and any other exception propagates to the caller.
            try {
                fetchAndCreateScannedFood(barcode)
            } catch (e: IOException) {
                Logger.logException(ScannedBarcodeNotFoundException(barcode, e))
                ActionResult(
                    false,
                    context.getString(R.string.scan_food_error_while_loading_barcode),
                    null
                )
            }
        }
    }

    override fun getFavoriteScannedFoodItems(): Flow<List<ScannedFoodItem>> {
        val flow = productRepository.observeRecentProducts()
        return ScannedFoodRepositoryImplGetFavoriteScannedFoodItemsInlinedMapClosure(flow, this)
    }

    override fun getScannedFoodItems(favoritesOnly: Boolean): Flow<List<ScannedFoodItem>> {
        val flow = productRepository.observeProducts()
        // The favoritesOnly flag is passed on to the closure together with the raw product flow.
        return ScannedFoodRepositoryImplGetScannedFoodItemsInlinedMapClosure(flow, this, favoritesOnly)
    }

    override fun observeScannedFood(id: Long): Flow<ScannedFood?> {
        return productRepository.observeProduct(id)
    }

    override fun getScannedFoodAndPortionItems(id: Long): Flow<ScannedFoodAndPortionItems?> {
        val flow = productRepository.observeProduct(id)
        return ScannedFoodRepositoryImplGetScannedFoodAndPortionItemsInlinedMapClosure(flow, this)
    }

    override suspend fun setFavoriteScannedFood(id: Long, favorite: Boolean) {
        // firstOrNull reads a single current value, so an unknown id makes this a silent no-op.
        val product = productRepository.observeProduct(id).firstOrNull()
        product?.let {
            productRepository.setProductFavorite(it, favorite)
        }
    }

    override suspend fun deleteScannedFood(id: Long) {
        val product = productRepository.observeProduct(id).firstOrNull()
        product?.let {
            // The product is deleted first, and then the same removed product is passed to
            // saveSchedule.
            productRepository.deleteProduct(it)
            scheduleRepository.saveSchedule(it)
        }
    }

    override suspend fun editScannedFood(
        scannedFood: ScannedFood,
        name: String?,
        picture: Uri?,
        pictureName: String?,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<ScannedFood> {
        // The required-field check comes first, so a null calories value yields the
        // fill-all-fields message. A negative amount is reported the same way, while an amount of
        // zero passes.
        if (name.isNullOrEmpty() || calories == null || amount == null ||
            amount < 0 || unit.isNullOrEmpty()) {
            return ActionResult(
                false,
                context.getString(R.string.save_custom_fill_all_field),
                null
            )
        }

        if (calories < 0) {
            return ActionResult(
                false,
                context.getString(R.string.save_custom_food_error_invalid_calorie_input),
                null
            )
        }

        // The picture is saved before the product is updated, and whatever this returns replaces
        // the stored picture field.
        val newPictureId = FileUtils.savePicture(context, picture, pictureName)
        
        val newScannedFood = scannedFood.copy(
            name = name,
            search = NameNormalizer.normalize(name),
            picture = newPictureId,
            unit = unit,
            amount = amount,
            calories = calories
        )
        
        editScannedFood(scannedFood, newScannedFood)
        
        return ActionResult(
            true,
            context.getString(R.string.save_custom_edited, name),
            newScannedFood
        )
    }

    /**
     * The product row is updated before schedule entries that reference the old food are replaced
     * with the new one.
     */
    suspend fun editScannedFood(oldFood: ScannedFood, newFood: ScannedFood) {
        productRepository.updateProduct(newFood)
        scheduleRepository.replaceSchedule(oldFood, newFood)
    }

    suspend fun fetchAndCreateScannedFood(barcode: String): ActionResult<ScannedFood> {
        val openFoodFactsResponse = openFoodFactsRemoteSource.getOpenFoodFactsResponse(barcode)
        val product = openFoodFactsResponse.product
        
        // A response counts as found only when its status is 1 and it carries a product; otherwise
        // the loading-error result is returned without inserting anything.
        if (openFoodFactsResponse.status != 1 || product == null) {
            return ActionResult(
                false,
                context.getString(R.string.scan_food_error_while_loading_barcode),
                null
            )
        }

        // The front image is preferred, and empty strings count as absent, so an empty front URL
        // falls back to the generic image URL.
        val imageUrl = product.imageFrontUrl?.takeIf { it.isNotEmpty() } 
            ?: product.imageUrl?.takeIf { it.isNotEmpty() }
        
        val localPicturePath = if (!imageUrl.isNullOrEmpty()) {
            // The picture download runs on the IO dispatcher, and its result becomes the stored
            // picture path.
            withContext(Dispatchers.IO, ScannedFoodRepositoryImplDownloadPictureClosure2(this, imageUrl))
        } else null

        val quantityRule = product.quantity ?: ""
        // Numbers are stripped to leave the unit text: "500 g" becomes "g" and "1,5 l" becomes
        // "l". A missing quantity leaves an empty string, and the default unit string is used
        // instead.
        val cleanedQuantity = quantityRule.replace(Regex("(\\d+[.,\\s]*\\d*\\s*)"), "").trim { it <= ' ' }
        val unit = cleanedQuantity.ifEmpty { context.getString(R.string.generic_unit_g) }

        // Energy per 100 units: a missing or unparseable value gives 0. A kJ value is scaled, so
        // 1000 kJ becomes 239 kcal.
        val caloriesPer100Unit = product.nutriments?.let { nutriments ->
            val value = MathUtils.parseNumber(nutriments.energyValue) ?: 0.0
            // Energy given in kilojoules is converted to kilocalories
            if ("kJ".equals(nutriments.energyUnit, ignoreCase = true)) {
                value * 0.239
            } else {
                value
            }
        } ?: 0.0

        // Commas become dots so that a quantity like "1,5" can parse as 1.5.
        val sanitizedQuantity = product.quantity?.replace(Regex(","), ".")
        var unitAmount: Double
        val calories: Double
        val finalUnitResult: Triple<String, Double, Double>

        // The matcher is null when quantity is null or empty, which sends control to the
        // productQuantity branch.
        val m = if (product.quantity.isNullOrEmpty()) null else ProductTextUtils.QUANTITY_PATTERN.matcher(sanitizedQuantity)
        
        if (m != null && m.find()) {
            val quantityAmount = m.group().trim { it <= ' ' }
            val baseAmount = MathUtils.parseNumber(quantityAmount) ?: 0.0
            
            // For "1,5 l" with 42 kcal per 100, the base is 1.5, the amount becomes 1500 ml and
            // calories are 1500 / 100 * 42 = 630.0.
            if (unit.equals("l", ignoreCase = true)) {
                // Litres are stored as millilitres
                val unitName = "ml"
                unitAmount = baseAmount * 1000
                val rawCalories = unitAmount / 100 * caloriesPer100Unit
                calories = try {
                    // Calories are rounded half-even to one decimal, so 12.25 becomes 12.2.
                    // BigDecimal.valueOf throws NumberFormatException for NaN or infinite values,
                    // and then 0.0 is stored.
                    BigDecimal.valueOf(rawCalories).setScale(1, RoundingMode.HALF_EVEN).toDouble()
                } catch (e: NumberFormatException) {
                    Logger.logError(e, "Unable to round '$rawCalories' to double with scale 1")
                    0.0
                }
                finalUnitResult = Triple(unitName, unitAmount, calories)
            } else {
                val finalUnit = unit
                unitAmount = baseAmount
                val rawCalories = unitAmount / 100 * caloriesPer100Unit
                calories = try {
                    BigDecimal.valueOf(rawCalories).setScale(1, RoundingMode.HALF_EVEN).toDouble()
                } catch (e: NumberFormatException) {
                    Logger.logError(e, "Unable to round '$rawCalories' to double with scale 1")
                    0.0
                }
                finalUnitResult = Triple(finalUnit, unitAmount, calories)
            }
        } else {
            // Without a matched quantity, the amount falls back to productQuantity or to 100 when
            // that is absent. An unparseable productQuantity gives 0 and therefore 0 calories.
            val productQuantity = product.productQuantity
            unitAmount = if (!productQuantity.isNullOrEmpty()) {
                MathUtils.parseNumber(productQuantity) ?: 0.0
            } else 100.0
            val rawCalories = unitAmount / 100 * caloriesPer100Unit
            calories = try {
                BigDecimal.valueOf(rawCalories).setScale(1, RoundingMode.HALF_EVEN).toDouble()
            } catch (e: NumberFormatException) {
                Logger.logError(e, "Unable to round '$rawCalories' to double with scale 1")
                0.0
            }
            finalUnitResult = Triple(unit, unitAmount, calories)
        }

        val date = Clock.now()
        val code = product.code ?: ""
        val name = ProductTextUtils.displayName(product)
        val search = NameNormalizer.normalize(ProductTextUtils.displayName(product))
        val nutritionGrade = product.nutritionGrades
        // Locale.ROOT keeps the upper-casing independent of the device locale, and an empty grade
        // is stored as null.
        val nutritionGradeUpper = if (!nutritionGrade.isNullOrEmpty()) nutritionGrade.uppercase(Locale.ROOT) else null

        val scannedFood = ScannedFood(
            id = 0,
            creationDateTime = date,
            isFavorite = false,
            barcode = code,
            name = name,
            search = search,
            picture = localPicturePath,
            unit = finalUnitResult.first,
            amount = finalUnitResult.second,
            calories = finalUnitResult.third,
            nutritionScore = nutritionGradeUpper
        )

        val insertedId = productRepository.insertProduct(scannedFood)
        return ActionResult(
            true,
            context.getString(R.string.scan_food_scanned_food_disclaimer),
            scannedFood.copy(id = insertedId)
        )
    }

    object ScannedFoodMapper {

        /**
         * Each food becomes a list item labelled with the same scanned-food category, and
         * isDeletable is applied to all of them.
         */
        fun toFoodListItems(
            scannedFoods: List<ScannedFoodMinimal>,
            context: Context,
            isDeletable: Boolean
        ): List<ScannedFoodItem> {
            return scannedFoods.map { scannedFood ->
                ScannedFoodItem(
                    id = scannedFood.id,
                    categoryName = context.getString(R.string.scanned_food),
                    name = scannedFood.name,
                    search = scannedFood.search,
                    picture = if (scannedFood.picture.isNullOrEmpty()) null else
                        File(File(context.filesDir, "custom-pictures"), scannedFood.picture).let { Uri.fromFile(it) },
                    calories = scannedFood.calories ?: 0.0,
                    isDeletable = isDeletable,
                    isFavorite = scannedFood.isFavorite
                )
            }
        }
    }
}
