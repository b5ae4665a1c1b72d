/*
 * Pairs a string resource id with the action to run when its row is tapped.
 */
package app.information

data class InformationItem(
    val label: Int,
    val onSelectClickListener: () -> Unit
)
