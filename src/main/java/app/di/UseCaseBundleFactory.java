package app.di;

import app.dependencies.RepositoryDependencies;
import app.dependencies.UseCaseDependencies;
import app.viewmodel.ApplicationViewModelFactory;
import com.fenmebex.application.FenmeBexApplication;

public final class UseCaseBundleFactory implements me.b_2<androidx.lifecycle.l0_2.b_2> {

    public static ApplicationViewModelFactory create(FenmeBexApplication application, RepositoryDependencies repositoryDependencies, UseCaseDependencies useCaseDependencies) {
        ye.g_2.f(repositoryDependencies, "repositoryDependencies");
        ye.g_2.f(useCaseDependencies, "useCaseDependencies");
        return new ApplicationViewModelFactory(application, repositoryDependencies, useCaseDependencies);
    }
}
