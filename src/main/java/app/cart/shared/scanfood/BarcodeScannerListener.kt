package scanfood

import com.fenmebex.ui.scan.BarcodeScannerView
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/** Decodes barcodes from the scanner and hands each new one to [onBarcode]. */
class BarcodeScannerListener(
    scannerView: BarcodeScannerView,
    private val onBarcode: (String) -> Unit,
) : BarcodeCallback {

    private var lastBarcode: String? = null

    init {
        scannerView.decodeContinuous(this)
    }

    override fun barcodeResult(result: BarcodeResult) {
        val barcode = result.text ?: return
        if (barcode == lastBarcode) return
        lastBarcode = barcode
        onBarcode(barcode)
    }
}
