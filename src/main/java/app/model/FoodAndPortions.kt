/*
 * Pairs one food with its list of Portion entries.
 */
package app.model

data class FoodAndPortions(
    val food: Food,
    val portions: List<Portion>,
)
