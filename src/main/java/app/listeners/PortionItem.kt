package app.listeners

import android.net.Uri

/**
 * A wrapper class, that can hold multiple fraction sizes of a "portion" article.
 */
data class PortionItem(
    val pictureUri: Uri?,
    val picture: String?,
    val unit: String?,
    val quarterPortion: PortionSizeItem?,
    val halfPortion: PortionSizeItem?,
    val fullPortion: PortionSizeItem,
    val hasManualInput: Boolean
)
