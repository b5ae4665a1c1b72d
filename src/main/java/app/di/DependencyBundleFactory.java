package app.di;

import app.dependencies.RepositoryDependencies;
import app.dependencies.UseCaseDependencies;
import app.viewmodel.ViewModelFactory;

public final class DependencyBundleFactory implements me.b_2<androidx.lifecycle.l0_2.b_2> {

    public static ViewModelFactory create(RepositoryDependencies repositoryDependencies, UseCaseDependencies useCaseDependencies) {
        ye.g_2.f(repositoryDependencies, "repositoryDependencies");
        ye.g_2.f(useCaseDependencies, "useCaseDependencies");
        return new ViewModelFactory(repositoryDependencies, useCaseDependencies);
    }
}
