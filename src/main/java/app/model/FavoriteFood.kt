package app.model

data class FavoriteFood(val reference: String)
