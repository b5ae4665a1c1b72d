package com.fenmebex.save

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenmebex.R
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.save.base.CropPictureDialogFragment
import com.fenmebex.ui.save.food.SaveCustomFoodFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveCustomFoodTest {

    private lateinit var activity: MainActivity
    private lateinit var navController: NavController
    private lateinit var fragment: SaveCustomFoodFragment

    @Before
    fun openCreateCustomFood() {
        com.fenmebex.persistence.Databases.forgetAppInstances()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        navController.navigate(R.id.navigation_create_custom_food)
        idle()
        fragment = host.childFragmentManager.primaryNavigationFragment as SaveCustomFoodFragment
    }

    @Test
    fun anEmptyNameIsRefusedAndNothingIsSaved() {
        fill(name = "", calories = "250")
        fragment.fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.performClick()
        waitUntil { fragment.fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.isEnabled }
        assertEquals(R.id.navigation_create_custom_food, navController.currentDestination?.id)
        assertEquals(activity.getString(R.string.save_custom_fill_all_field), activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.main_toolbar)!!.title?.toString())
        assertEquals(0, myFoods().size)
    }

    @Test
    fun aNamedFoodIsSavedAndOpened() {
        fill(name = "Granola", calories = "250")
        fragment.fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.performClick()
        waitUntil { navController.currentDestination?.id == R.id.navigation_custom_food_portion }
        assertEquals("Granola", savedFood()!!.name)
        assertEquals(1, myFoods().size)
    }

    @Test
    fun anEditedFoodIsSavedWithItsNewValues() {
        fill(name = "Granola", calories = "250")
        fragment.fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.performClick()
        waitUntil { navController.currentDestination?.id == R.id.navigation_custom_food_portion }
        val id = savedFood()!!.id
        navController.navigate(R.id.action_navigation_custom_food_portion_to_navigation_edit_custom_food, android.os.Bundle().apply { putLong("customFoodId", id) })
        waitUntil { navController.currentDestination?.id == R.id.navigation_create_custom_food }
        fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as SaveCustomFoodFragment
        waitUntil { fragment.customFood != null }
        fill(name = "Crunchy granola", calories = "300")
        fragment.fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.performClick()
        waitUntil { navController.currentDestination?.id == R.id.navigation_custom_food_portion }
        assertEquals(listOf("Crunchy granola", 300.0), savedFood()!!.let { listOf(it.name, it.calories) })
        assertEquals(1, myFoods().size)
    }

    @Test
    fun aChosenPictureIsCroppedStoredAndCarriedByTheFood() {
        val content = Uri.parse("content://com.fenmebex.test/picture.png")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStream(content, ByteArrayInputStream(png))

        fragment.takePictureLauncher!!.launch("image/*")
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(content))
        var crop: CropPictureDialogFragment? = null
        waitUntil {
            crop = fragment.childFragmentManager.findFragmentByTag("CropPictureDialogFragment") as? CropPictureDialogFragment
            crop?.dialog?.isShowing == true
        }
        crop!!.dialogFragmentCropPictureBinding.cropPictureCropButton.performClick()
        waitUntil { fragment.pictureUri != null }

        fill(name = "Muesli", calories = "300")
        fragment.fragmentSaveCustomFoodBinding.saveCustomFoodSaveButton.performClick()
        waitUntil { navController.currentDestination?.id == R.id.navigation_custom_food_portion }
        val picture = savedFood()!!.picture
        assertNotEquals(null, picture)
        assertTrue(File(File(activity.filesDir, "custom-pictures"), picture!!).isFile)
    }

    private fun fill(name: String, calories: String) = with(fragment.fragmentSaveCustomFoodBinding) {
        saveCustomFoodNameInput.setText(name)
        saveCustomFoodAmountInput.setText("100")
        saveCustomFoodUnitInput.setText("g")
        saveCustomFoodCaloriesInput.setText(calories)
        saveCustomFoodAddToCartSwitch.isChecked = false
    }

    private fun savedFood() = runBlocking {
        val id = requireNotNull(navController.currentBackStackEntry?.arguments).getLong("customFoodId")
        fragment.viewModel.useCaseDependencies.getCustomFoodUseCase.getCustomFood(id).first()
    }

    private fun myFoods() = runBlocking {
        fragment.viewModel.useCaseDependencies.getCustomFoodItemsUseCase.getDeletableCustomFoodItems().first() as List<*>
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
