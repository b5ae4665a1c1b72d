package progress

/** What a statistics progress gauge shows: the gauge percent, a label, the value text and its unit. */
data class ProgressItem(val progress: Double, val label: String, val value: String, val unit: String)
