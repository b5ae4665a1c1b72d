package com.fenmebex.ui.search.home

/**
 * Représente le type d'aliment sélectionné dans la recherche.
 */
enum class SelectedFoodType {
    /** Aliment favori. */
    FAVORITE,
    /** Aliment scanné. */
    SCANNED_FOOD,
    /** Aliment personnalisé. */
    CUSTOM_FOOD,
    /** Recette personnalisée. */
    CUSTOM_RECIPE,
    /** Aucun type sélectionné. */
    NONE
}
