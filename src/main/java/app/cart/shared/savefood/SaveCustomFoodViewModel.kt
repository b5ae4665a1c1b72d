package savefood

import android.app.Application
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import app.picture.PictureViewModel

/** Create or edit a custom food (or edit a scanned food), with its picture. */
class SaveCustomFoodViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : PictureViewModel(application)
