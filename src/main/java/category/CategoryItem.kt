package category

/** One category of the search home (parent) or of a parent category (child). */
data class CategoryItem(
    val id: Long,
    val parentId: Long?,
    val name: String,
    val picture: String?,
)
