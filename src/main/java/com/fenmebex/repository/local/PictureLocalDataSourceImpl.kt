/*
 * Acts as a ScheduleRepository that, on saves and replacements, deletes custom picture files from
 * the picture directory. Every public method funnels into deletePicture, which skips blank or
 * non-custom pictures, consults isPictureDeletable, then deletes the file on the IO dispatcher.
 */
package com.fenmebex.repository.local

import android.content.Context
import app.food.dao.CartPortionDao
import app.food.dao.CustomIngredientDao
import app.food.dao.CustomRecipeDao
import app.food.dao.ScannedFoodDao
import app.food.dao.WaterLogDao
import app.data.ScheduleRepository
import app.model.FoodEntry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PictureLocalDataSourceImpl(
    val context: Context,
    val pictureDao: CartPortionDao,
    val itemDao: WaterLogDao,
    val profileDao: CustomIngredientDao,
    val cardDao: CustomRecipeDao,
    val galleryDao: ScannedFoodDao,
) : ScheduleRepository {

    override suspend fun saveSchedule(foodEntry: FoodEntry) {
        deletePicture(foodEntry.picture, foodEntry.isCustomPicture)
    }

    override suspend fun saveSchedules(list: List<FoodEntry>) {
        // Entries are processed one after another in list order, and an empty list does nothing.
        list.map { saveSchedule(it) }
    }

    override suspend fun replaceSchedule(oldWithPicture: FoodEntry, newWithPicture: FoodEntry) {
        // Only a non-empty old picture that has changed is passed on; for example, replacing old
        // picture "a" with new picture "a" keeps the file.
        if (!oldWithPicture.picture.isNullOrEmpty() && oldWithPicture.picture != newWithPicture.picture) {
            saveSchedule(oldWithPicture)
        }
    }

    // Only custom pictures that are no longer referenced anywhere are deleted
    private suspend fun deletePicture(pictureUuid: String?, isCustomPicture: Boolean) {
        if (pictureUuid.isNullOrEmpty() || !isCustomPicture || !isPictureDeletable(pictureUuid)) return
        withContext(Dispatchers.IO) {
            val file = File(context.pictureDir(), pictureUuid)
            file.deleteFile()
        }
    }

    /**
     * The check runs inside a coroutineScope that is given this data source and the uuid.
     */
    private suspend fun isPictureDeletable(pictureUuid: String): Boolean =
        coroutineScope(PictureLocalDataSourceImplIsPictureDeletableClosure2(this, pictureUuid))
}
