package app.di;

import app.dependencies.RepositoryDependencies;
import javax.inject.Provider;

/** Builds the RepositoryDependencies bundle from the providers of its members (each cast to its member type). */
public final class RepositoryDependenciesFactory implements dagger.internal.Factory<RepositoryDependencies> {
    private final Provider<?> adsRepositoryProvider;
    private final Provider<?> appRepositoryProvider;
    private final Provider<?> cartPortionRepositoryProvider;
    private final Provider<?> cartRepositoryProvider;
    private final Provider<?> cartSummaryRepositoryProvider;
    private final Provider<?> categoryRepositoryProvider;
    private final Provider<?> customFoodRepositoryProvider;
    private final Provider<?> customIngredientRepositoryProvider;
    private final Provider<?> customRecipeRepositoryProvider;
    private final Provider<?> selectedDateRepositoryProvider;
    private final Provider<?> foodRepositoryProvider;
    private final Provider<?> ingredientRepositoryProvider;
    private final Provider<?> eventRepositoryProvider;
    private final Provider<?> settingsRepositoryProvider;
    private final Provider<?> recipeRepositoryProvider;
    private final Provider<?> scannedFoodRepositoryProvider;
    private final Provider<?> dateRepositoryProvider;
    private final Provider<?> statisticRepositoryProvider;
    private final Provider<?> calorieBudgetRepositoryProvider;
    private final Provider<?> weightRepositoryProvider;

    public RepositoryDependenciesFactory(Provider<?> adsRepositoryProvider,
            Provider<?> appRepositoryProvider,
            Provider<?> cartPortionRepositoryProvider,
            Provider<?> cartRepositoryProvider,
            Provider<?> cartSummaryRepositoryProvider,
            Provider<?> categoryRepositoryProvider,
            Provider<?> customFoodRepositoryProvider,
            Provider<?> customIngredientRepositoryProvider,
            Provider<?> customRecipeRepositoryProvider,
            Provider<?> selectedDateRepositoryProvider,
            Provider<?> foodRepositoryProvider,
            Provider<?> ingredientRepositoryProvider,
            Provider<?> eventRepositoryProvider,
            Provider<?> settingsRepositoryProvider,
            Provider<?> recipeRepositoryProvider,
            Provider<?> scannedFoodRepositoryProvider,
            Provider<?> dateRepositoryProvider,
            Provider<?> statisticRepositoryProvider,
            Provider<?> calorieBudgetRepositoryProvider,
            Provider<?> weightRepositoryProvider) {
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.cartPortionRepositoryProvider = cartPortionRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartSummaryRepositoryProvider = cartSummaryRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.customFoodRepositoryProvider = customFoodRepositoryProvider;
        this.customIngredientRepositoryProvider = customIngredientRepositoryProvider;
        this.customRecipeRepositoryProvider = customRecipeRepositoryProvider;
        this.selectedDateRepositoryProvider = selectedDateRepositoryProvider;
        this.foodRepositoryProvider = foodRepositoryProvider;
        this.ingredientRepositoryProvider = ingredientRepositoryProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.recipeRepositoryProvider = recipeRepositoryProvider;
        this.scannedFoodRepositoryProvider = scannedFoodRepositoryProvider;
        this.dateRepositoryProvider = dateRepositoryProvider;
        this.statisticRepositoryProvider = statisticRepositoryProvider;
        this.calorieBudgetRepositoryProvider = calorieBudgetRepositoryProvider;
        this.weightRepositoryProvider = weightRepositoryProvider;
    }

    @Override
    public RepositoryDependencies get() {
        return new RepositoryDependencies((app.data.repository.AdsRepository) adsRepositoryProvider.get(),
                (app.data.repository.ApplicationRepository) appRepositoryProvider.get(),
                (app.data.repository.CartPortionRepository) cartPortionRepositoryProvider.get(),
                (app.data.repository.CartRepository) cartRepositoryProvider.get(),
                (app.data.repository.CartSummaryRepository) cartSummaryRepositoryProvider.get(),
                (app.data.repository.CategoryRepository) categoryRepositoryProvider.get(),
                (app.data.repository.CustomFoodRepository) customFoodRepositoryProvider.get(),
                (app.data.repository.CustomIngredientRepository) customIngredientRepositoryProvider.get(),
                (app.data.repository.CustomRecipeRepository) customRecipeRepositoryProvider.get(),
                (app.data.repository.SelectedDateRepository) selectedDateRepositoryProvider.get(),
                (app.data.repository.FoodRepository) foodRepositoryProvider.get(),
                (app.data.repository.IngredientRepository) ingredientRepositoryProvider.get(),
                (app.data.repository.EventRepository) eventRepositoryProvider.get(),
                (app.data.repository.SettingsRepository) settingsRepositoryProvider.get(),
                (app.data.repository.RecipeRepository) recipeRepositoryProvider.get(),
                (app.data.repository.ScannedFoodRepository) scannedFoodRepositoryProvider.get(),
                (app.data.repository.DateRepository) dateRepositoryProvider.get(),
                (app.data.repository.StatisticRepository) statisticRepositoryProvider.get(),
                (app.data.repository.CalorieBudgetRepository) calorieBudgetRepositoryProvider.get(),
                (app.data.repository.WeightRepository) weightRepositoryProvider.get());
    }
}
