package app.di;

import app.dependencies.UseCaseDependencies;
import javax.inject.Provider;

/** Builds the UseCaseDependencies bundle from the providers of its members (each cast to its member type). */
public final class UseCaseDependenciesFactory implements dagger.internal.Factory<UseCaseDependencies> {
    private final Provider<?> unitActionProvider;
    private final Provider<?> cartPortionCreatorProvider;
    private final Provider<?> customFoodCreatorProvider;
    private final Provider<?> customRecipeIngredientsCreatorProvider;
    private final Provider<?> customRecipeCreatorProvider;
    private final Provider<?> scannedFoodCreatorProvider;
    private final Provider<?> cartPortionDeleterProvider;
    private final Provider<?> customFoodDeleterProvider;
    private final Provider<?> customRecipeIngredientDeleterProvider;
    private final Provider<?> customRecipeDeleterProvider;
    private final Provider<?> scannedFoodDeleterProvider;
    private final Provider<?> customFoodEditorProvider;
    private final Provider<?> customRecipePreparationEditorProvider;
    private final Provider<?> customRecipeEditorProvider;
    private final Provider<?> editScannedFoodUseCaseProvider;
    private final Provider<?> addPortionDateIntervalProvider;
    private final Provider<?> customFoodItemsProvider;
    private final Provider<?> recipeFoodItemsProvider;
    private final Provider<?> calorieConsumedItemsProvider;
    private final Provider<?> categoryFoodItemsProvider;
    private final Provider<?> categoryProvider;
    private final Provider<?> childCategoryItemsProvider;
    private final Provider<?> customFoodListProvider;
    private final Provider<?> deletableCustomFoodItemsProvider;
    private final Provider<?> customFoodProvider;
    private final Provider<?> customRecipeDetailsProvider;
    private final Provider<?> customRecipePortionSourceProvider;
    private final Provider<?> shoppingListSourceProvider;
    private final Provider<?> customRecipeProvider;
    private final Provider<?> dailyCartPortionItemsProvider;
    private final Provider<?> dashboardStatisticsProvider;
    private final Provider<?> debtEvolutionItemsProvider;
    private final Provider<?> debtRefundingChartProvider;
    private final Provider<?> foodPortionItemsProvider;
    private final Provider<?> placeholderContractProvider;
    private final Provider<?> foodProvider;
    private final Provider<?> genderProvider;
    private final Provider<?> parentCategoryItemsProvider;
    private final Provider<?> portionItemsProvider;
    private final Provider<?> recipeIngredientSourceProvider;
    private final Provider<?> foodCategorySourceProvider;
    private final Provider<?> recipeSectionProvider;
    private final Provider<?> recipeProvider;
    private final Provider<?> scannedFoodProvider;
    private final Provider<?> deletableScannedFoodItemsProvider;
    private final Provider<?> scannedFoodDetailsProvider;
    private final Provider<?> unitSystemProvider;
    private final Provider<?> statisticProgressProvider;
    private final Provider<?> todayWeightProvider;
    private final Provider<?> weightEvolutionChartProvider;
    private final Provider<?> imperialSystemProvider;
    private final Provider<?> favoriteStatusProvider;
    private final Provider<?> recipeFavoriteSourceProvider;
    private final Provider<?> nutritionCalculatorProvider;
    private final Provider<?> todayWeightSaverProvider;
    private final Provider<?> notificationsActionProvider;
    private final Provider<?> customFoodFavoriteSetterProvider;
    private final Provider<?> customRecipeFavoriteSetterProvider;
    private final Provider<?> scannedFoodFavoriteSetterProvider;
    private final Provider<?> favoriteRecipeSetterProvider;
    private final Provider<?> favoriteScannedFoodSetterProvider;
    private final Provider<?> floBubbleModeSetterProvider;
    private final Provider<?> userSettingsSetterProvider;
    private final Provider<?> cartFirstLaunchProvider;
    private final Provider<?> firstLaunchProvider;
    private final Provider<?> flowProvider;
    private final Provider<?> interstitialAdSourceProvider;
    private final Provider<?> settingsFlowSourceProvider;
    private final Provider<?> shouldShowRecipeFirstLaunchProvider;
    private final Provider<?> twelveCommandmentsFlowProvider;

    public UseCaseDependenciesFactory(Provider<?> unitActionProvider,
            Provider<?> cartPortionCreatorProvider,
            Provider<?> customFoodCreatorProvider,
            Provider<?> customRecipeIngredientsCreatorProvider,
            Provider<?> customRecipeCreatorProvider,
            Provider<?> scannedFoodCreatorProvider,
            Provider<?> cartPortionDeleterProvider,
            Provider<?> customFoodDeleterProvider,
            Provider<?> customRecipeIngredientDeleterProvider,
            Provider<?> customRecipeDeleterProvider,
            Provider<?> scannedFoodDeleterProvider,
            Provider<?> customFoodEditorProvider,
            Provider<?> customRecipePreparationEditorProvider,
            Provider<?> customRecipeEditorProvider,
            Provider<?> editScannedFoodUseCaseProvider,
            Provider<?> addPortionDateIntervalProvider,
            Provider<?> customFoodItemsProvider,
            Provider<?> recipeFoodItemsProvider,
            Provider<?> calorieConsumedItemsProvider,
            Provider<?> categoryFoodItemsProvider,
            Provider<?> categoryProvider,
            Provider<?> childCategoryItemsProvider,
            Provider<?> customFoodListProvider,
            Provider<?> deletableCustomFoodItemsProvider,
            Provider<?> customFoodProvider,
            Provider<?> customRecipeDetailsProvider,
            Provider<?> customRecipePortionSourceProvider,
            Provider<?> shoppingListSourceProvider,
            Provider<?> customRecipeProvider,
            Provider<?> dailyCartPortionItemsProvider,
            Provider<?> dashboardStatisticsProvider,
            Provider<?> debtEvolutionItemsProvider,
            Provider<?> debtRefundingChartProvider,
            Provider<?> foodPortionItemsProvider,
            Provider<?> placeholderContractProvider,
            Provider<?> foodProvider,
            Provider<?> genderProvider,
            Provider<?> parentCategoryItemsProvider,
            Provider<?> portionItemsProvider,
            Provider<?> recipeIngredientSourceProvider,
            Provider<?> foodCategorySourceProvider,
            Provider<?> recipeSectionProvider,
            Provider<?> recipeProvider,
            Provider<?> scannedFoodProvider,
            Provider<?> deletableScannedFoodItemsProvider,
            Provider<?> scannedFoodDetailsProvider,
            Provider<?> unitSystemProvider,
            Provider<?> statisticProgressProvider,
            Provider<?> todayWeightProvider,
            Provider<?> weightEvolutionChartProvider,
            Provider<?> imperialSystemProvider,
            Provider<?> favoriteStatusProvider,
            Provider<?> recipeFavoriteSourceProvider,
            Provider<?> nutritionCalculatorProvider,
            Provider<?> todayWeightSaverProvider,
            Provider<?> notificationsActionProvider,
            Provider<?> customFoodFavoriteSetterProvider,
            Provider<?> customRecipeFavoriteSetterProvider,
            Provider<?> scannedFoodFavoriteSetterProvider,
            Provider<?> favoriteRecipeSetterProvider,
            Provider<?> favoriteScannedFoodSetterProvider,
            Provider<?> floBubbleModeSetterProvider,
            Provider<?> userSettingsSetterProvider,
            Provider<?> cartFirstLaunchProvider,
            Provider<?> firstLaunchProvider,
            Provider<?> flowProvider,
            Provider<?> interstitialAdSourceProvider,
            Provider<?> settingsFlowSourceProvider,
            Provider<?> shouldShowRecipeFirstLaunchProvider,
            Provider<?> twelveCommandmentsFlowProvider) {
        this.unitActionProvider = unitActionProvider;
        this.cartPortionCreatorProvider = cartPortionCreatorProvider;
        this.customFoodCreatorProvider = customFoodCreatorProvider;
        this.customRecipeIngredientsCreatorProvider = customRecipeIngredientsCreatorProvider;
        this.customRecipeCreatorProvider = customRecipeCreatorProvider;
        this.scannedFoodCreatorProvider = scannedFoodCreatorProvider;
        this.cartPortionDeleterProvider = cartPortionDeleterProvider;
        this.customFoodDeleterProvider = customFoodDeleterProvider;
        this.customRecipeIngredientDeleterProvider = customRecipeIngredientDeleterProvider;
        this.customRecipeDeleterProvider = customRecipeDeleterProvider;
        this.scannedFoodDeleterProvider = scannedFoodDeleterProvider;
        this.customFoodEditorProvider = customFoodEditorProvider;
        this.customRecipePreparationEditorProvider = customRecipePreparationEditorProvider;
        this.customRecipeEditorProvider = customRecipeEditorProvider;
        this.editScannedFoodUseCaseProvider = editScannedFoodUseCaseProvider;
        this.addPortionDateIntervalProvider = addPortionDateIntervalProvider;
        this.customFoodItemsProvider = customFoodItemsProvider;
        this.recipeFoodItemsProvider = recipeFoodItemsProvider;
        this.calorieConsumedItemsProvider = calorieConsumedItemsProvider;
        this.categoryFoodItemsProvider = categoryFoodItemsProvider;
        this.categoryProvider = categoryProvider;
        this.childCategoryItemsProvider = childCategoryItemsProvider;
        this.customFoodListProvider = customFoodListProvider;
        this.deletableCustomFoodItemsProvider = deletableCustomFoodItemsProvider;
        this.customFoodProvider = customFoodProvider;
        this.customRecipeDetailsProvider = customRecipeDetailsProvider;
        this.customRecipePortionSourceProvider = customRecipePortionSourceProvider;
        this.shoppingListSourceProvider = shoppingListSourceProvider;
        this.customRecipeProvider = customRecipeProvider;
        this.dailyCartPortionItemsProvider = dailyCartPortionItemsProvider;
        this.dashboardStatisticsProvider = dashboardStatisticsProvider;
        this.debtEvolutionItemsProvider = debtEvolutionItemsProvider;
        this.debtRefundingChartProvider = debtRefundingChartProvider;
        this.foodPortionItemsProvider = foodPortionItemsProvider;
        this.placeholderContractProvider = placeholderContractProvider;
        this.foodProvider = foodProvider;
        this.genderProvider = genderProvider;
        this.parentCategoryItemsProvider = parentCategoryItemsProvider;
        this.portionItemsProvider = portionItemsProvider;
        this.recipeIngredientSourceProvider = recipeIngredientSourceProvider;
        this.foodCategorySourceProvider = foodCategorySourceProvider;
        this.recipeSectionProvider = recipeSectionProvider;
        this.recipeProvider = recipeProvider;
        this.scannedFoodProvider = scannedFoodProvider;
        this.deletableScannedFoodItemsProvider = deletableScannedFoodItemsProvider;
        this.scannedFoodDetailsProvider = scannedFoodDetailsProvider;
        this.unitSystemProvider = unitSystemProvider;
        this.statisticProgressProvider = statisticProgressProvider;
        this.todayWeightProvider = todayWeightProvider;
        this.weightEvolutionChartProvider = weightEvolutionChartProvider;
        this.imperialSystemProvider = imperialSystemProvider;
        this.favoriteStatusProvider = favoriteStatusProvider;
        this.recipeFavoriteSourceProvider = recipeFavoriteSourceProvider;
        this.nutritionCalculatorProvider = nutritionCalculatorProvider;
        this.todayWeightSaverProvider = todayWeightSaverProvider;
        this.notificationsActionProvider = notificationsActionProvider;
        this.customFoodFavoriteSetterProvider = customFoodFavoriteSetterProvider;
        this.customRecipeFavoriteSetterProvider = customRecipeFavoriteSetterProvider;
        this.scannedFoodFavoriteSetterProvider = scannedFoodFavoriteSetterProvider;
        this.favoriteRecipeSetterProvider = favoriteRecipeSetterProvider;
        this.favoriteScannedFoodSetterProvider = favoriteScannedFoodSetterProvider;
        this.floBubbleModeSetterProvider = floBubbleModeSetterProvider;
        this.userSettingsSetterProvider = userSettingsSetterProvider;
        this.cartFirstLaunchProvider = cartFirstLaunchProvider;
        this.firstLaunchProvider = firstLaunchProvider;
        this.flowProvider = flowProvider;
        this.interstitialAdSourceProvider = interstitialAdSourceProvider;
        this.settingsFlowSourceProvider = settingsFlowSourceProvider;
        this.shouldShowRecipeFirstLaunchProvider = shouldShowRecipeFirstLaunchProvider;
        this.twelveCommandmentsFlowProvider = twelveCommandmentsFlowProvider;
    }

    @Override
    public UseCaseDependencies get() {
        return new UseCaseDependencies((app.bridge.UnitAction) unitActionProvider.get(),
                (app.bridge.CartPortionCreator) cartPortionCreatorProvider.get(),
                (app.bridge.CustomRecipeIngredientsCreator) customRecipeIngredientsCreatorProvider.get(),
                (app.bridge.CustomFoodCreator) customFoodCreatorProvider.get(),
                (app.bridge.ScannedFoodCreator) scannedFoodCreatorProvider.get(),
                (app.bridge.CustomRecipeCreator) customRecipeCreatorProvider.get(),
                (app.bridge.CartPortionDeleter) cartPortionDeleterProvider.get(),
                (app.bridge.CustomFoodDeleter) customFoodDeleterProvider.get(),
                (app.bridge.CustomRecipeIngredientDeleter) customRecipeIngredientDeleterProvider.get(),
                (app.bridge.CustomRecipeDeleter) customRecipeDeleterProvider.get(),
                (app.bridge.ScannedFoodDeleter) scannedFoodDeleterProvider.get(),
                (app.bridge.CustomFoodEditor) customFoodEditorProvider.get(),
                (app.bridge.CustomRecipePreparationEditor) customRecipePreparationEditorProvider.get(),
                (app.bridge.CustomRecipeEditor) customRecipeEditorProvider.get(),
                (app.bridge.EditScannedFoodUseCase) editScannedFoodUseCaseProvider.get(),
                (app.bridge.AddPortionDateIntervalProvider) addPortionDateIntervalProvider.get(),
                (app.bridge.CustomFoodItemsProvider) customFoodItemsProvider.get(),
                (app.bridge.RecipeFoodItemsProvider) recipeFoodItemsProvider.get(),
                (app.bridge.CalorieConsumedItemsProvider) calorieConsumedItemsProvider.get(),
                (app.bridge.CategoryFoodItemsProvider) categoryFoodItemsProvider.get(),
                (app.bridge.CategoryProvider) categoryProvider.get(),
                (app.bridge.ChildCategoryItemsProvider) childCategoryItemsProvider.get(),
                (app.bridge.CustomFoodItemsProvider2) customFoodListProvider.get(),
                (app.bridge.DeletableCustomFoodItemsProvider) deletableCustomFoodItemsProvider.get(),
                (app.bridge.CustomFoodProvider) customFoodProvider.get(),
                (app.bridge.CustomRecipeProvider2) customRecipeDetailsProvider.get(),
                (app.bridge.CustomRecipePortionSource) customRecipePortionSourceProvider.get(),
                (app.bridge.ShoppingListSource) shoppingListSourceProvider.get(),
                (app.bridge.CustomRecipeProvider) customRecipeProvider.get(),
                (app.bridge.DailyCartPortionItemsProvider) dailyCartPortionItemsProvider.get(),
                (app.bridge.DashboardStatisticsProvider) dashboardStatisticsProvider.get(),
                (app.bridge.DebtEvolutionItemsProvider) debtEvolutionItemsProvider.get(),
                (app.bridge.DebtRefundingChartProvider) debtRefundingChartProvider.get(),
                (app.bridge.FoodPortionItemsProvider) foodPortionItemsProvider.get(),
                (app.bridge.PlaceholderContract) placeholderContractProvider.get(),
                (app.bridge.FoodProvider) foodProvider.get(),
                (app.bridge.GenderProvider) genderProvider.get(),
                (app.bridge.ParentCategoryItemsProvider) parentCategoryItemsProvider.get(),
                (app.bridge.PortionItemsProvider) portionItemsProvider.get(),
                (app.bridge.RecipeIngredientSource) recipeIngredientSourceProvider.get(),
                (app.bridge.FoodCategorySource) foodCategorySourceProvider.get(),
                (app.bridge.RecipeSectionProvider) recipeSectionProvider.get(),
                (app.bridge.RecipeProvider) recipeProvider.get(),
                (app.bridge.ScannedFoodProvider) scannedFoodProvider.get(),
                (app.bridge.DeletableScannedFoodItemsProvider) deletableScannedFoodItemsProvider.get(),
                (app.bridge.ScannedFoodProvider2) scannedFoodDetailsProvider.get(),
                (app.bridge.StatisticProgressProvider) statisticProgressProvider.get(),
                (app.bridge.TodayWeightProvider) todayWeightProvider.get(),
                (app.bridge.UnitSystemProvider) unitSystemProvider.get(),
                (app.bridge.WeightEvolutionChartProvider) weightEvolutionChartProvider.get(),
                (app.bridge.ImperialSystemProvider) imperialSystemProvider.get(),
                (app.bridge.FavoriteStatusProvider) favoriteStatusProvider.get(),
                (app.bridge.RecipeFavoriteSource) recipeFavoriteSourceProvider.get(),
                (app.bridge.NutritionCalculator) nutritionCalculatorProvider.get(),
                (app.bridge.TodayWeightSaver) todayWeightSaverProvider.get(),
                (app.bridge.NotificationsAction) notificationsActionProvider.get(),
                (app.bridge.CustomFoodFavoriteSetter) customFoodFavoriteSetterProvider.get(),
                (app.bridge.CustomRecipeFavoriteSetter) customRecipeFavoriteSetterProvider.get(),
                (app.bridge.FoodFavoriteSetter) scannedFoodFavoriteSetterProvider.get(),
                (app.bridge.FavoriteRecipeSetter) favoriteRecipeSetterProvider.get(),
                (app.bridge.FavoriteScannedFoodSetter) favoriteScannedFoodSetterProvider.get(),
                (app.bridge.FloBubbleModeSetter) floBubbleModeSetterProvider.get(),
                (app.bridge.UserSettingsSetter) userSettingsSetterProvider.get(),
                (app.bridge.CartFirstLaunchProvider) cartFirstLaunchProvider.get(),
                (app.bridge.FirstLaunchProvider) firstLaunchProvider.get(),
                (app.bridge.FlowProvider) flowProvider.get(),
                (app.bridge.InterstitialAdSource) interstitialAdSourceProvider.get(),
                (app.bridge.SettingsFlowSource) settingsFlowSourceProvider.get(),
                (app.bridge.ShouldShowRecipeFirstLaunch) shouldShowRecipeFirstLaunchProvider.get(),
                (app.bridge.TwelveCommandmentsFlow) twelveCommandmentsFlowProvider.get());
    }
}
