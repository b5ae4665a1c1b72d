package results

/** The outcome of a user action ([result.ActionResult]) under the name the portion screen imports. */
typealias ActionResult<T> = result.ActionResult<T>
