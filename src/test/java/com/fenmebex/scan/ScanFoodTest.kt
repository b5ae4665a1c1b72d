package com.fenmebex.scan

import android.Manifest
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.fenmebex.R
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.scan.ScanFoodFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.sun.net.httpserver.HttpServer
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ProductServer

@RunWith(RobolectricTestRunner::class)
class ScanFoodTest {

    private lateinit var server: HttpServer
    private lateinit var navController: NavController
    private lateinit var fragment: ScanFoodFragment

    @Before
    fun openScan() {
        server = ProductServer.start(8089, Paths.get("stubs/server/data"))
        shadowOf((RuntimeEnvironment.getApplication() as android.app.Application)).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        navController.navigate(R.id.navigation_scan_food)
        idle()
        fragment = host.childFragmentManager.primaryNavigationFragment as ScanFoodFragment
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aKnownBarcodeOpensTheScannedFoodPortion() {
        scan("3017620422003")
        waitUntil { navController.currentDestination?.id == R.id.navigation_scanned_food_portion }
        assertTrue(requireNotNull(navController.currentBackStackEntry?.arguments).getLong("scannedFoodId") > 0)
    }

    @Test
    fun anUnknownBarcodeShowsTheFailureDialog() {
        scan("0000000000000")
        val message = fragment.getString(R.string.scan_food_error_while_loading_barcode)
        waitUntil {
            val dialog = ShadowDialog.getLatestDialog()
            dialog?.isShowing == true && dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() == message
        }
        assertEquals(R.id.navigation_scan_food, navController.currentDestination?.id)
    }

    private fun scan(barcode: String) =
        fragment.barcodeScannerHelper!!.barcodeResult(BarcodeResult(Result(barcode, null, null, BarcodeFormat.EAN_13), null))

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
