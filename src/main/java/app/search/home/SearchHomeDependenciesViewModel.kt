package app.search.home

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class SearchHomeDependenciesViewModel(
  val useCaseDependencies: UseCaseDependencies
) : ViewModel() {

  val items = ArrayList<Any>()

}
