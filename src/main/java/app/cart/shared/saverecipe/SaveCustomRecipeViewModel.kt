package saverecipe

import android.app.Application
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import app.picture.PictureViewModel

/** Create or edit a custom recipe, with its picture. */
class SaveCustomRecipeViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : PictureViewModel(application)
