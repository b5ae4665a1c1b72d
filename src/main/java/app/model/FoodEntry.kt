package app.model

/**
 * Interface that defines common picture properties for food entries.
 * Implemented by [CartPortion] and [CustomFood].
 */
interface FoodEntry {
    /**
     * Nullable here, and CartPortion defaults it to null.
     */
    val picture: String?
    val isCustomPicture: Boolean
}
