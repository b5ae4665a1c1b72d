package text

import com.fenmebex.repository.remote.domain.OpenFoodFactsResponse.OpenFoodFactsProduct
import java.util.regex.Pattern

/** Texts of a product of the product server. */
object ProductTextUtils {

    /** The number of a quantity such as "500 g" or "1.5 l". */
    @JvmField
    val QUANTITY_PATTERN: Pattern = Pattern.compile("\\d+(\\.\\d+)?")

    /** The product's name, else its generic name, else its barcode. */
    @JvmStatic
    fun displayName(product: OpenFoodFactsProduct): String =
        product.productName?.takeIf { it.isNotBlank() }
            ?: product.genericName?.takeIf { it.isNotBlank() }
            ?: product.code.orEmpty()
}
