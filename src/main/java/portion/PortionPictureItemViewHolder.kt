package portion

/** The portion picture's view holder under the name the picture closures import. */
typealias PortionPictureItemViewHolder = app.listeners.PortionPictureViewHolder
