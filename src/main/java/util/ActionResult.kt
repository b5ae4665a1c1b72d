package util

/** The outcome of a user action ([result.ActionResult]) under the name the food's portion screen imports. */
typealias ActionResult<T> = result.ActionResult<T>
