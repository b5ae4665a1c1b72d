/*
 * Holds a reduced category with a single name and search string and a nullable picture.
 */
package app.model

data class CategoryMinimal(
    val id: Long,
    val name: String,
    val search: String,
    val picture: String?,
    val isParent: Boolean,
    val parentId: Long?
)
