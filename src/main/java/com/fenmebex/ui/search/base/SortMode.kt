package com.fenmebex.ui.search.base

enum class SortMode {
    ALPHABETICAL, NUMERICAL;
}
