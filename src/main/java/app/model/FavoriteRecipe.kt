package app.model

data class FavoriteRecipe(val reference: String)
