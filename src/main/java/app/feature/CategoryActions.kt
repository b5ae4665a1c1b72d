package app.feature

/** The names the category screen calls its actions by. */
typealias ActionSearchCategoryToFoodPortion = ActionNavigationSearchCategoryToNavigationFoodPortion
typealias ActionSearchCategoryToHelp = ActionNavigationSearchCategoryToNavigationHelp
