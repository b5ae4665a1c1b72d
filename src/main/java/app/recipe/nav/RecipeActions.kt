package app.recipe.nav

/** The recipe screen's action to search food, under the name its portion tab uses. */
typealias ActionToSearchFood = ActionNavigationRecipeToNavigationSearchFood
