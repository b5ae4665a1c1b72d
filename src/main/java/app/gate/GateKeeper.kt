/*
 * Holds a named boolean value as an immutable pair with value equality.
 */
package app.gate

data class GateKeeper(
    val name: String,
    val value: Boolean
)
