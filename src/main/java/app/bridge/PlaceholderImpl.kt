package app.bridge

import app.data.repository.FoodRepository

class PlaceholderImpl(
    private val repository: FoodRepository,
) : PlaceholderContract {

}
