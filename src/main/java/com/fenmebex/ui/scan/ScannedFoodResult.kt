package com.fenmebex.ui.scan

import app.model.ScannedFood
import result.ActionResult

/** The scan found the product and saved it as a scanned food. */
internal val ActionResult<ScannedFood>.isScannedFoodFullyFilled get() = success && data != null

internal val ActionResult<ScannedFood>.scannedFoodResult get() = data
