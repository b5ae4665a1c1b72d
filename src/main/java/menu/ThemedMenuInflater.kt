package menu

/** A menu inflater of a themed context (the popup's `ContextThemeWrapper`). */
typealias ThemedMenuInflater = android.view.MenuInflater
