/*
 * Exception that puts the scanned barcode in its message, with an optional wrapped cause.
 */
package com.fenmebex.ui.scan

class ScannedBarcodeNotFoundException : Exception {
    constructor(barcode: String, exception: Throwable) : super(
        "Error while scanning barcode (Barcode: '${barcode}').",
        exception
    )

    constructor(barcode: String) : super(
        "Error while scanning barcode: (Barcode: '${barcode}')."
    )
}
