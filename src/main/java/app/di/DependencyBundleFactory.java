/*
 * Builds a new ViewModelFactory from repository and use-case dependencies, checking both for null
 * first; unlike UseCaseBundleFactory, it takes no application.
 */
package app.di;

import app.dependencies.RepositoryDependencies;
import app.dependencies.UseCaseDependencies;
import app.viewmodel.ViewModelFactory;

public final class DependencyBundleFactory {

    /**
     * Static and stateless, so every call yields a separate factory instance.
     */
    public static ViewModelFactory create(RepositoryDependencies repositoryDependencies, UseCaseDependencies useCaseDependencies) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repositoryDependencies, "repositoryDependencies");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseDependencies, "useCaseDependencies");
        return new ViewModelFactory(repositoryDependencies, useCaseDependencies);
    }
}
