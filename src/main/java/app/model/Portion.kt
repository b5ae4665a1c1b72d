/*
 * Portion tied to a food by foodId; amount and calories may be null.
 */
package app.model

data class Portion(
    val id: Long,
    val foodId: Long,
    val picture: String?,
    val amount: Double?,
    val calories: Double?,
)
