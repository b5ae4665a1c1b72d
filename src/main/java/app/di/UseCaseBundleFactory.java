/*
 * Builds a new ApplicationViewModelFactory from the application plus repository and use-case
 * dependencies, checking only the two dependency arguments for null.
 */
package app.di;

import app.dependencies.RepositoryDependencies;
import app.dependencies.UseCaseDependencies;
import app.viewmodel.ApplicationViewModelFactory;
import com.fenmebex.application.FenmeBexApplication;

public final class UseCaseBundleFactory {

    /**
     * The fragment injectors shown check the application themselves before calling, because this
     * method passes it through unchecked.
     */
    public static ApplicationViewModelFactory create(FenmeBexApplication application, RepositoryDependencies repositoryDependencies, UseCaseDependencies useCaseDependencies) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repositoryDependencies, "repositoryDependencies");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseDependencies, "useCaseDependencies");
        return new ApplicationViewModelFactory(application, repositoryDependencies, useCaseDependencies);
    }
}
