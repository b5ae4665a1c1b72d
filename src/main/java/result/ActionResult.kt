package result

/** The outcome of a user action: whether it succeeded, the message to show, and the value it produced. */
data class ActionResult<T>(
    val success: Boolean,
    val message: String?,
    val data: T?,
)
