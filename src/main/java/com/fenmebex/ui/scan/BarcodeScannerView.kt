/*
 * Wraps the library's decorated barcode view and clears its status text when the view is built.
 */
package com.fenmebex.ui.scan

import android.content.Context
import android.util.AttributeSet
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * DecoratedBarcodeView without a status text.
 */
class BarcodeScannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) :
    DecoratedBarcodeView(context, attrs, 0) {
    init {
        // Runs after the parent constructor, so it replaces any default status text the parent
        // set.
        setStatusText(null)
    }
}
