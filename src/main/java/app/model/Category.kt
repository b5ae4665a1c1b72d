/*
 * Holds a category with English and French names and search strings, optionally linked to a parent
 * by ID.
 */
package app.model

data class Category(
    val id: Long,
    val nameEnglish: String,
    val nameFrench: String,
    val searchEnglish: String,
    val searchFrench: String,
    val picture: String,
    val isParent: Boolean,
    val parentId: Long?
)
