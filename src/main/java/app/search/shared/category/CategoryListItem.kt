package category

import android.net.Uri

/** A category cell of the search home: a parent category opens its children, a child its foods. */
data class CategoryListItem(
    val id: Long,
    val name: String,
    val picture: Uri?,
    val isParent: Boolean,
)
