/*
 * Bundles seventy use-case providers into one UseCaseDependencies value. The constructor only
 * stores the providers, and nothing is read until get. get calls get on all seventy in field
 * order, passes each result with its name to ye.g_2.f, then hands them to the UseCaseDependencies
 * constructor by position. That final argument order matches the field order except for three
 * entries, where the statistic-progress and today-weight use cases come before the unit-system
 * one.
 */
package app.di;

import app.dependencies.UseCaseDependencies;
import usecase.*;

public final class UseCasesProvider implements me.b_2 {
    /**
     * Passed first to UseCaseDependencies. Java generics are invariant, so only an ne.a_2 of
     * exactly UnitAction can be stored here, whatever the field name suggests.
     */
    public final ne.a_2<UnitAction> computeDayChangeUseCase;

    /**
     * Argument 2 of the final constructor call. It is read on every get call, so this provider
     * alone decides whether bundles share one CartPortionCreator.
     */
    public final ne.a_2<CartPortionCreator> createCartPortionsUseCase;

    /**
     * Argument 3. The creator group fills arguments 1 to 6 in the same order as these fields.
     */
    public final ne.a_2<CustomFoodCreator> createCustomFoodUseCase;

    public final ne.a_2<CustomRecipeIngredientsCreator> createCustomRecipeIngredientsUseCase;

    /**
     * Argument 5. CustomRecipeCreator is a different type from CustomRecipeIngredientsCreator just
     * above, so the two providers cannot be swapped without a compile error.
     */
    public final ne.a_2<CustomRecipeCreator> createCustomRecipeUseCase;

    /**
     * Argument 6, the last of the creator group. The deleter group follows at arguments 7 to 11.
     */
    public final ne.a_2<ScannedFoodCreator> createScannedFoodUseCase;

    public final ne.a_2<CartPortionDeleter> deleteCartPortionUseCase;

    public final ne.a_2<CustomFoodDeleter> deleteCustomFoodUseCase;

    /**
     * Argument 9. Its type, CustomRecipeIngredientDeleter, differs from the CustomRecipeDeleter at
     * argument 10 by one word, so check the type when binding.
     */
    public final ne.a_2<CustomRecipeIngredientDeleter> deleteCustomRecipeIngredientUseCase;

    public final ne.a_2<CustomRecipeDeleter> deleteCustomRecipeUseCase;

    /**
     * Argument 11, closing the deleter group. The editor group takes arguments 12 to 15.
     */
    public final ne.a_2<ScannedFoodDeleter> deleteScannedFoodUseCase;

    public final ne.a_2<CustomFoodEditor> editCustomFoodUseCase;

    /**
     * Argument 13. CustomRecipePreparationEditor and the CustomRecipeEditor at argument 14 are
     * separate types, each needing its own provider.
     */
    public final ne.a_2<CustomRecipePreparationEditor> editCustomRecipePreparationUseCase;

    public final ne.a_2<CustomRecipeEditor> editCustomRecipeUseCase;

    /**
     * Argument 15, closing the editor group. The read-side use cases start at argument 16.
     */
    public final ne.a_2<EditScannedFoodUseCase> editScannedFoodUseCase;

    /**
     * Argument 16, the first of the read group, which runs to argument 50 with a reordering near
     * its end.
     */
    public final ne.a_2<AddPortionDateIntervalProvider> getAddPortionDateIntervalUseCase;

    /**
     * Argument 17. Binding goes by the declared type CustomFoodItemsProvider, and the field name
     * plays no part in what may be stored here.
     */
    public final ne.a_2<CustomFoodItemsProvider> getAllFavoriteFoodItemsUseCase;

    /**
     * Argument 18. RecipeFoodItemsProvider differs from the CustomFoodItemsProvider above, so
     * these two fields cannot exchange providers.
     */
    public final ne.a_2<RecipeFoodItemsProvider> getAllFoodItemsUseCase;

    public final ne.a_2<CalorieConsumedItemsProvider> getCalorieConsumedItemsUseCase;

    public final ne.a_2<CategoryFoodItemsProvider> getCategoryFoodItemsUseCase;

    /**
     * Argument 21. CategoryProvider is distinct from the CategoryFoodItemsProvider at argument 20.
     */
    public final ne.a_2<CategoryProvider> getCategoryUseCase;

    /**
     * Argument 22. Its counterpart ParentCategoryItemsProvider sits later, at argument 38, not
     * next to it.
     */
    public final ne.a_2<ChildCategoryItemsProvider> getChildCategoryItemsUseCase;

    /**
     * Argument 23. CustomFoodItemsProvider2 is a separate type from CustomFoodItemsProvider at
     * argument 17, so the suffix matters when binding.
     */
    public final ne.a_2<CustomFoodItemsProvider2> getCustomFoodAndPortionItemsUseCase;

    /**
     * Argument 24. The type with the same Deletable prefix for scanned food is at argument 45.
     */
    public final ne.a_2<DeletableCustomFoodItemsProvider> getCustomFoodItemsUseCase;

    /**
     * Argument 25, typed CustomFoodProvider.
     */
    public final ne.a_2<CustomFoodProvider> getCustomFoodUseCase;

    /**
     * Argument 26. CustomRecipeProvider2 and the CustomRecipeProvider at argument 29 are two
     * types, and each needs its own provider.
     */
    public final ne.a_2<CustomRecipeProvider2> getCustomRecipeAndPortionItemsUseCase;

    /**
     * Argument 27, typed CustomRecipePortionSource.
     */
    public final ne.a_2<CustomRecipePortionSource> getCustomRecipeIngredientItemsUseCase;

    /**
     * Argument 28. The declared type ShoppingListSource is what any bound provider must supply.
     */
    public final ne.a_2<ShoppingListSource> getCustomRecipeItemsUseCase;

    public final ne.a_2<CustomRecipeProvider> getCustomRecipeUseCase;

    /**
     * Argument 30, typed DailyCartPortionItemsProvider.
     */
    public final ne.a_2<DailyCartPortionItemsProvider> getDailyCartPortionItemsUseCase;

    /**
     * Argument 31, typed DashboardStatisticsProvider.
     */
    public final ne.a_2<DashboardStatisticsProvider> getDashboardStatisticsItemsUseCase;

    /**
     * Argument 32. DebtEvolutionItemsProvider differs from the DebtRefundingChartProvider at
     * argument 33.
     */
    public final ne.a_2<DebtEvolutionItemsProvider> getDebtEvolutionChartPointItemsUseCase;

    public final ne.a_2<DebtRefundingChartProvider> getDebtRefundingChartPointItemsUseCase;

    /**
     * Argument 34, typed FoodPortionItemsProvider.
     */
    public final ne.a_2<FoodPortionItemsProvider> getFoodAndPortionItemsUseCase;

    /**
     * Argument 35. It is typed PlaceholderContract and goes through the same read, check and pass
     * steps as every other entry.
     */
    public final ne.a_2<PlaceholderContract> getFoodItemsUseCase;

    /**
     * Argument 36, typed FoodProvider.
     */
    public final ne.a_2<FoodProvider> getFoodUseCase;

    /**
     * Argument 37, typed GenderProvider.
     */
    public final ne.a_2<GenderProvider> getGenderUseCase;

    public final ne.a_2<ParentCategoryItemsProvider> getParentCategoryItemsUseCase;

    /**
     * Argument 39, typed PortionItemsProvider.
     */
    public final ne.a_2<PortionItemsProvider> getRecipeAndPortionItemsUseCase;

    /**
     * Argument 40, typed RecipeIngredientSource.
     */
    public final ne.a_2<RecipeIngredientSource> getRecipeIngredientItemsUseCase;

    /**
     * Argument 41. The declared type FoodCategorySource decides what can be bound here.
     */
    public final ne.a_2<FoodCategorySource> getRecipeItemsUseCase;

    public final ne.a_2<RecipeSectionProvider> getRecipeSectionItemsUseCase;

    /**
     * Argument 43. RecipeProvider differs from the RecipeSectionProvider at argument 42.
     */
    public final ne.a_2<RecipeProvider> getRecipeUseCase;

    /**
     * Argument 44. This field is typed ScannedFoodProvider, while argument 46 takes
     * ScannedFoodProvider2, a different type.
     */
    public final ne.a_2<ScannedFoodProvider> getScannedFoodAndPortionItemsUseCase;

    public final ne.a_2<DeletableScannedFoodItemsProvider> getScannedFoodItemsUseCase;

    /**
     * Argument 46, the last read-group entry whose field position and argument position agree
     * before the reordering.
     */
    public final ne.a_2<ScannedFoodProvider2> getScannedFoodUseCase;

    /**
     * The 47th field and 47th constructor parameter, but passed 49th to UseCaseDependencies, after
     * getStatisticProgressUseCase and getTodayWeightUseCase.
     */
    public final ne.a_2<UnitSystemProvider> getUnitSystemUseCase;

    /**
     * The 48th field, passed 47th in the final constructor call.
     */
    public final ne.a_2<StatisticProgressProvider> getStatisticProgressUseCase;

    /**
     * The 49th field, passed 48th. getWeightEvolutionChartPointItemsUseCase, just below, brings
     * field and argument positions back in step at 50.
     */
    public final ne.a_2<TodayWeightProvider> getTodayWeightUseCase;

    public final ne.a_2<WeightEvolutionChartProvider> getWeightEvolutionChartPointItemsUseCase;

    /**
     * Argument 51, typed ImperialSystemProvider.
     */
    public final ne.a_2<ImperialSystemProvider> hasImperialSystemUseCase;

    /**
     * Argument 52. FavoriteStatusProvider differs from the RecipeFavoriteSource at argument 53.
     */
    public final ne.a_2<FavoriteStatusProvider> isFavoriteFoodUseCase;

    public final ne.a_2<RecipeFavoriteSource> isFavoriteRecipeUseCase;

    /**
     * Argument 54. The declared type NutritionCalculator decides what can be bound here.
     */
    public final ne.a_2<NutritionCalculator> resetStartingDebtUseCase;

    /**
     * Argument 55. TodayWeightSaver is a separate type from the TodayWeightProvider passed at
     * argument 48.
     */
    public final ne.a_2<TodayWeightSaver> saveTodayWeightUseCase;

    /**
     * Argument 56. Only the provider is read during get, and the NotificationsAction it returns is
     * passed on without being called.
     */
    public final ne.a_2<NotificationsAction> scheduleNotificationsUseCase;

    /**
     * Argument 57, opening the favorite-setter group, which runs to argument 61.
     */
    public final ne.a_2<CustomFoodFavoriteSetter> setFavoriteCustomFoodUseCase;

    public final ne.a_2<CustomRecipeFavoriteSetter> setFavoriteCustomRecipeUseCase;

    /**
     * Argument 59. It is typed ScannedFoodFavoriteSetter, while setFavoriteScannedFoodUseCase at
     * argument 61 holds FavoriteScannedFoodSetter. Because those types differ, each provider must
     * stay on its own field.
     */
    public final ne.a_2<ScannedFoodFavoriteSetter> setFavoriteFoodUseCase;

    /**
     * Argument 60. FavoriteRecipeSetter differs from the CustomRecipeFavoriteSetter at argument
     * 58.
     */
    public final ne.a_2<FavoriteRecipeSetter> setFavoriteRecipeUseCase;

    public final ne.a_2<FavoriteScannedFoodSetter> setFavoriteScannedFoodUseCase;

    /**
     * Argument 62, typed FloBubbleModeSetter.
     */
    public final ne.a_2<FloBubbleModeSetter> setFloBubbleModeUseCase;

    /**
     * Argument 63, the last setter. The should-show group takes arguments 64 to 70.
     */
    public final ne.a_2<UserSettingsSetter> setUserSettingsUseCase;

    public final ne.a_2<CartFirstLaunchProvider> shouldShowCartFirstLaunchUseCase;

    /**
     * Argument 65. FirstLaunchProvider differs from the CartFirstLaunchProvider at argument 64.
     */
    public final ne.a_2<FirstLaunchProvider> shouldShowFirstLaunchUseCase;

    /**
     * Argument 66. It is typed FlowProvider, and the binding follows that type rather than the
     * field name.
     */
    public final ne.a_2<FlowProvider> shouldShowHealthAlertUseCase;

    public final ne.a_2<InterstitialAdSource> shouldShowInterstitialAdUseCase;

    /**
     * Argument 68. The declared type SettingsFlowSource is what any bound provider must supply.
     */
    public final ne.a_2<SettingsFlowSource> shouldShowPortionFirstLaunchUseCase;

    public final ne.a_2<ShouldShowRecipeFirstLaunch> shouldShowRecipeFirstLaunchUseCase;

    /**
     * Argument 70, the last. A new use case needs a field, a constructor parameter, an assignment,
     * a get read, a check and a place in the final constructor call.
     */
    public final ne.a_2<TwelveCommandmentsFlow> shouldShowTwelveCommandmentsUseCase;

    /**
     * Takes the seventy providers in field order and only stores them. Because no provider is read
     * here, a failing provider does not fail until get runs.
     */
    public UseCasesProvider(ne.a_2<UnitAction> computeDayChangeUseCase,
            ne.a_2<CartPortionCreator> createCartPortionsUseCase,
            ne.a_2<CustomFoodCreator> createCustomFoodUseCase,
            ne.a_2<CustomRecipeIngredientsCreator> createCustomRecipeIngredientsUseCase,
            ne.a_2<CustomRecipeCreator> createCustomRecipeUseCase,
            ne.a_2<ScannedFoodCreator> createScannedFoodUseCase,
            ne.a_2<CartPortionDeleter> deleteCartPortionUseCase,
            ne.a_2<CustomFoodDeleter> deleteCustomFoodUseCase,
            ne.a_2<CustomRecipeIngredientDeleter> deleteCustomRecipeIngredientUseCase,
            ne.a_2<CustomRecipeDeleter> deleteCustomRecipeUseCase,
            ne.a_2<ScannedFoodDeleter> deleteScannedFoodUseCase,
            ne.a_2<CustomFoodEditor> editCustomFoodUseCase,
            ne.a_2<CustomRecipePreparationEditor> editCustomRecipePreparationUseCase,
            ne.a_2<CustomRecipeEditor> editCustomRecipeUseCase,
            ne.a_2<EditScannedFoodUseCase> editScannedFoodUseCase,
            ne.a_2<AddPortionDateIntervalProvider> getAddPortionDateIntervalUseCase,
            ne.a_2<CustomFoodItemsProvider> getAllFavoriteFoodItemsUseCase,
            ne.a_2<RecipeFoodItemsProvider> getAllFoodItemsUseCase,
            ne.a_2<CalorieConsumedItemsProvider> getCalorieConsumedItemsUseCase,
            ne.a_2<CategoryFoodItemsProvider> getCategoryFoodItemsUseCase,
            ne.a_2<CategoryProvider> getCategoryUseCase,
            ne.a_2<ChildCategoryItemsProvider> getChildCategoryItemsUseCase,
            ne.a_2<CustomFoodItemsProvider2> getCustomFoodAndPortionItemsUseCase,
            ne.a_2<DeletableCustomFoodItemsProvider> getCustomFoodItemsUseCase,
            ne.a_2<CustomFoodProvider> getCustomFoodUseCase,
            ne.a_2<CustomRecipeProvider2> getCustomRecipeAndPortionItemsUseCase,
            ne.a_2<CustomRecipePortionSource> getCustomRecipeIngredientItemsUseCase,
            ne.a_2<ShoppingListSource> getCustomRecipeItemsUseCase,
            ne.a_2<CustomRecipeProvider> getCustomRecipeUseCase,
            ne.a_2<DailyCartPortionItemsProvider> getDailyCartPortionItemsUseCase,
            ne.a_2<DashboardStatisticsProvider> getDashboardStatisticsItemsUseCase,
            ne.a_2<DebtEvolutionItemsProvider> getDebtEvolutionChartPointItemsUseCase,
            ne.a_2<DebtRefundingChartProvider> getDebtRefundingChartPointItemsUseCase,
            ne.a_2<FoodPortionItemsProvider> getFoodAndPortionItemsUseCase,
            ne.a_2<PlaceholderContract> getFoodItemsUseCase,
            ne.a_2<FoodProvider> getFoodUseCase, ne.a_2<GenderProvider> getGenderUseCase,
            ne.a_2<ParentCategoryItemsProvider> getParentCategoryItemsUseCase,
            ne.a_2<PortionItemsProvider> getRecipeAndPortionItemsUseCase,
            ne.a_2<RecipeIngredientSource> getRecipeIngredientItemsUseCase,
            ne.a_2<FoodCategorySource> getRecipeItemsUseCase,
            ne.a_2<RecipeSectionProvider> getRecipeSectionItemsUseCase,
            ne.a_2<RecipeProvider> getRecipeUseCase,
            ne.a_2<ScannedFoodProvider> getScannedFoodAndPortionItemsUseCase,
            ne.a_2<DeletableScannedFoodItemsProvider> getScannedFoodItemsUseCase,
            ne.a_2<ScannedFoodProvider2> getScannedFoodUseCase,
            ne.a_2<UnitSystemProvider> getUnitSystemUseCase,
            ne.a_2<StatisticProgressProvider> getStatisticProgressUseCase,
            ne.a_2<TodayWeightProvider> getTodayWeightUseCase,
            ne.a_2<WeightEvolutionChartProvider> getWeightEvolutionChartPointItemsUseCase,
            ne.a_2<ImperialSystemProvider> hasImperialSystemUseCase,
            ne.a_2<FavoriteStatusProvider> isFavoriteFoodUseCase,
            ne.a_2<RecipeFavoriteSource> isFavoriteRecipeUseCase,
            ne.a_2<NutritionCalculator> resetStartingDebtUseCase,
            ne.a_2<TodayWeightSaver> saveTodayWeightUseCase,
            ne.a_2<NotificationsAction> scheduleNotificationsUseCase,
            ne.a_2<CustomFoodFavoriteSetter> setFavoriteCustomFoodUseCase,
            ne.a_2<CustomRecipeFavoriteSetter> setFavoriteCustomRecipeUseCase,
            ne.a_2<ScannedFoodFavoriteSetter> setFavoriteFoodUseCase,
            ne.a_2<FavoriteRecipeSetter> setFavoriteRecipeUseCase,
            ne.a_2<FavoriteScannedFoodSetter> setFavoriteScannedFoodUseCase,
            ne.a_2<FloBubbleModeSetter> setFloBubbleModeUseCase,
            ne.a_2<UserSettingsSetter> setUserSettingsUseCase,
            ne.a_2<CartFirstLaunchProvider> shouldShowCartFirstLaunchUseCase,
            ne.a_2<FirstLaunchProvider> shouldShowFirstLaunchUseCase,
            ne.a_2<FlowProvider> shouldShowHealthAlertUseCase,
            ne.a_2<InterstitialAdSource> shouldShowInterstitialAdUseCase,
            ne.a_2<SettingsFlowSource> shouldShowPortionFirstLaunchUseCase,
            ne.a_2<ShouldShowRecipeFirstLaunch> shouldShowRecipeFirstLaunchUseCase,
            ne.a_2<TwelveCommandmentsFlow> shouldShowTwelveCommandmentsUseCase) {
        // Assignments follow parameter order one to one. Every field is final, so each must be
        // assigned exactly once here or the class will not compile.
        this.computeDayChangeUseCase = computeDayChangeUseCase;
        this.createCartPortionsUseCase = createCartPortionsUseCase;
        this.createCustomFoodUseCase = createCustomFoodUseCase;
        this.createCustomRecipeIngredientsUseCase = createCustomRecipeIngredientsUseCase;
        this.createCustomRecipeUseCase = createCustomRecipeUseCase;
        this.createScannedFoodUseCase = createScannedFoodUseCase;
        this.deleteCartPortionUseCase = deleteCartPortionUseCase;
        this.deleteCustomFoodUseCase = deleteCustomFoodUseCase;
        this.deleteCustomRecipeIngredientUseCase = deleteCustomRecipeIngredientUseCase;
        this.deleteCustomRecipeUseCase = deleteCustomRecipeUseCase;
        this.deleteScannedFoodUseCase = deleteScannedFoodUseCase;
        this.editCustomFoodUseCase = editCustomFoodUseCase;
        this.editCustomRecipePreparationUseCase = editCustomRecipePreparationUseCase;
        this.editCustomRecipeUseCase = editCustomRecipeUseCase;
        this.editScannedFoodUseCase = editScannedFoodUseCase;
        this.getAddPortionDateIntervalUseCase = getAddPortionDateIntervalUseCase;
        this.getAllFavoriteFoodItemsUseCase = getAllFavoriteFoodItemsUseCase;
        this.getAllFoodItemsUseCase = getAllFoodItemsUseCase;
        this.getCalorieConsumedItemsUseCase = getCalorieConsumedItemsUseCase;
        this.getCategoryFoodItemsUseCase = getCategoryFoodItemsUseCase;
        this.getCategoryUseCase = getCategoryUseCase;
        this.getChildCategoryItemsUseCase = getChildCategoryItemsUseCase;
        this.getCustomFoodAndPortionItemsUseCase = getCustomFoodAndPortionItemsUseCase;
        this.getCustomFoodItemsUseCase = getCustomFoodItemsUseCase;
        this.getCustomFoodUseCase = getCustomFoodUseCase;
        this.getCustomRecipeAndPortionItemsUseCase = getCustomRecipeAndPortionItemsUseCase;
        this.getCustomRecipeIngredientItemsUseCase = getCustomRecipeIngredientItemsUseCase;
        this.getCustomRecipeItemsUseCase = getCustomRecipeItemsUseCase;
        this.getCustomRecipeUseCase = getCustomRecipeUseCase;
        this.getDailyCartPortionItemsUseCase = getDailyCartPortionItemsUseCase;
        this.getDashboardStatisticsItemsUseCase = getDashboardStatisticsItemsUseCase;
        this.getDebtEvolutionChartPointItemsUseCase = getDebtEvolutionChartPointItemsUseCase;
        this.getDebtRefundingChartPointItemsUseCase = getDebtRefundingChartPointItemsUseCase;
        this.getFoodAndPortionItemsUseCase = getFoodAndPortionItemsUseCase;
        this.getFoodItemsUseCase = getFoodItemsUseCase;
        this.getFoodUseCase = getFoodUseCase;
        this.getGenderUseCase = getGenderUseCase;
        this.getParentCategoryItemsUseCase = getParentCategoryItemsUseCase;
        this.getRecipeAndPortionItemsUseCase = getRecipeAndPortionItemsUseCase;
        this.getRecipeIngredientItemsUseCase = getRecipeIngredientItemsUseCase;
        this.getRecipeItemsUseCase = getRecipeItemsUseCase;
        this.getRecipeSectionItemsUseCase = getRecipeSectionItemsUseCase;
        this.getRecipeUseCase = getRecipeUseCase;
        this.getScannedFoodAndPortionItemsUseCase = getScannedFoodAndPortionItemsUseCase;
        this.getScannedFoodItemsUseCase = getScannedFoodItemsUseCase;
        this.getScannedFoodUseCase = getScannedFoodUseCase;
        // Here the unit-system provider is stored before the statistic-progress one, matching
        // field order. The final call in get passes them in the other order.
        this.getUnitSystemUseCase = getUnitSystemUseCase;
        this.getStatisticProgressUseCase = getStatisticProgressUseCase;
        this.getTodayWeightUseCase = getTodayWeightUseCase;
        this.getWeightEvolutionChartPointItemsUseCase = getWeightEvolutionChartPointItemsUseCase;
        this.hasImperialSystemUseCase = hasImperialSystemUseCase;
        this.isFavoriteFoodUseCase = isFavoriteFoodUseCase;
        this.isFavoriteRecipeUseCase = isFavoriteRecipeUseCase;
        this.resetStartingDebtUseCase = resetStartingDebtUseCase;
        this.saveTodayWeightUseCase = saveTodayWeightUseCase;
        this.scheduleNotificationsUseCase = scheduleNotificationsUseCase;
        this.setFavoriteCustomFoodUseCase = setFavoriteCustomFoodUseCase;
        this.setFavoriteCustomRecipeUseCase = setFavoriteCustomRecipeUseCase;
        this.setFavoriteFoodUseCase = setFavoriteFoodUseCase;
        this.setFavoriteRecipeUseCase = setFavoriteRecipeUseCase;
        this.setFavoriteScannedFoodUseCase = setFavoriteScannedFoodUseCase;
        this.setFloBubbleModeUseCase = setFloBubbleModeUseCase;
        this.setUserSettingsUseCase = setUserSettingsUseCase;
        this.shouldShowCartFirstLaunchUseCase = shouldShowCartFirstLaunchUseCase;
        this.shouldShowFirstLaunchUseCase = shouldShowFirstLaunchUseCase;
        this.shouldShowHealthAlertUseCase = shouldShowHealthAlertUseCase;
        this.shouldShowInterstitialAdUseCase = shouldShowInterstitialAdUseCase;
        this.shouldShowPortionFirstLaunchUseCase = shouldShowPortionFirstLaunchUseCase;
        this.shouldShowRecipeFirstLaunchUseCase = shouldShowRecipeFirstLaunchUseCase;
        this.shouldShowTwelveCommandmentsUseCase = shouldShowTwelveCommandmentsUseCase;
    }

    /**
     * Returns a new UseCaseDependencies on every call, built in three passes: read all seventy
     * providers, pass each value with its name to ye.g_2.f, then construct the bundle.
     */
    @Override
    public final Object get() {
        // Every provider is read before the first ye.g_2.f call, so all seventy get calls have run
        // before any check does. Interleaving reads and checks would change that order.
        UnitAction computeDayChangeUseCase = this.computeDayChangeUseCase.get();
        CartPortionCreator createCartPortionsUseCase = this.createCartPortionsUseCase.get();
        CustomFoodCreator createCustomFoodUseCase = this.createCustomFoodUseCase.get();
        CustomRecipeIngredientsCreator createCustomRecipeIngredientsUseCase = this.createCustomRecipeIngredientsUseCase.get();
        CustomRecipeCreator createCustomRecipeUseCase = this.createCustomRecipeUseCase.get();
        ScannedFoodCreator createScannedFoodUseCase = this.createScannedFoodUseCase.get();
        CartPortionDeleter deleteCartPortionUseCase = this.deleteCartPortionUseCase.get();
        CustomFoodDeleter deleteCustomFoodUseCase = this.deleteCustomFoodUseCase.get();
        CustomRecipeIngredientDeleter deleteCustomRecipeIngredientUseCase = this.deleteCustomRecipeIngredientUseCase.get();
        CustomRecipeDeleter deleteCustomRecipeUseCase = this.deleteCustomRecipeUseCase.get();
        ScannedFoodDeleter deleteScannedFoodUseCase = this.deleteScannedFoodUseCase.get();
        CustomFoodEditor editCustomFoodUseCase = this.editCustomFoodUseCase.get();
        CustomRecipePreparationEditor editCustomRecipePreparationUseCase = this.editCustomRecipePreparationUseCase.get();
        CustomRecipeEditor editCustomRecipeUseCase = this.editCustomRecipeUseCase.get();
        EditScannedFoodUseCase editScannedFoodUseCase = this.editScannedFoodUseCase.get();
        // The read group starts here. Each line is a fresh get on its provider, not a value cached
        // from an earlier call to this method.
        AddPortionDateIntervalProvider getAddPortionDateIntervalUseCase = this.getAddPortionDateIntervalUseCase.get();
        CustomFoodItemsProvider getAllFavoriteFoodItemsUseCase = this.getAllFavoriteFoodItemsUseCase.get();
        RecipeFoodItemsProvider getAllFoodItemsUseCase = this.getAllFoodItemsUseCase.get();
        CalorieConsumedItemsProvider getCalorieConsumedItemsUseCase = this.getCalorieConsumedItemsUseCase.get();
        CategoryFoodItemsProvider getCategoryFoodItemsUseCase = this.getCategoryFoodItemsUseCase.get();
        CategoryProvider getCategoryUseCase = this.getCategoryUseCase.get();
        ChildCategoryItemsProvider getChildCategoryItemsUseCase = this.getChildCategoryItemsUseCase.get();
        CustomFoodItemsProvider2 getCustomFoodAndPortionItemsUseCase = this.getCustomFoodAndPortionItemsUseCase.get();
        DeletableCustomFoodItemsProvider getCustomFoodItemsUseCase = this.getCustomFoodItemsUseCase.get();
        CustomFoodProvider getCustomFoodUseCase = this.getCustomFoodUseCase.get();
        CustomRecipeProvider2 getCustomRecipeAndPortionItemsUseCase = this.getCustomRecipeAndPortionItemsUseCase.get();
        CustomRecipePortionSource getCustomRecipeIngredientItemsUseCase = this.getCustomRecipeIngredientItemsUseCase.get();
        ShoppingListSource getCustomRecipeItemsUseCase = this.getCustomRecipeItemsUseCase.get();
        CustomRecipeProvider getCustomRecipeUseCase = this.getCustomRecipeUseCase.get();
        DailyCartPortionItemsProvider getDailyCartPortionItemsUseCase = this.getDailyCartPortionItemsUseCase.get();
        DashboardStatisticsProvider getDashboardStatisticsItemsUseCase = this.getDashboardStatisticsItemsUseCase.get();
        DebtEvolutionItemsProvider getDebtEvolutionChartPointItemsUseCase = this.getDebtEvolutionChartPointItemsUseCase.get();
        DebtRefundingChartProvider getDebtRefundingChartPointItemsUseCase = this.getDebtRefundingChartPointItemsUseCase.get();
        FoodPortionItemsProvider getFoodAndPortionItemsUseCase = this.getFoodAndPortionItemsUseCase.get();
        PlaceholderContract getFoodItemsUseCase = this.getFoodItemsUseCase.get();
        FoodProvider getFoodUseCase = this.getFoodUseCase.get();
        GenderProvider getGenderUseCase = this.getGenderUseCase.get();
        ParentCategoryItemsProvider getParentCategoryItemsUseCase = this.getParentCategoryItemsUseCase.get();
        PortionItemsProvider getRecipeAndPortionItemsUseCase = this.getRecipeAndPortionItemsUseCase.get();
        RecipeIngredientSource getRecipeIngredientItemsUseCase = this.getRecipeIngredientItemsUseCase.get();
        FoodCategorySource getRecipeItemsUseCase = this.getRecipeItemsUseCase.get();
        RecipeSectionProvider getRecipeSectionItemsUseCase = this.getRecipeSectionItemsUseCase.get();
        RecipeProvider getRecipeUseCase = this.getRecipeUseCase.get();
        ScannedFoodProvider getScannedFoodAndPortionItemsUseCase = this.getScannedFoodAndPortionItemsUseCase.get();
        DeletableScannedFoodItemsProvider getScannedFoodItemsUseCase = this.getScannedFoodItemsUseCase.get();
        ScannedFoodProvider2 getScannedFoodUseCase = this.getScannedFoodUseCase.get();
        // These three reads keep field order. Only the final constructor call reorders them.
        UnitSystemProvider getUnitSystemUseCase = this.getUnitSystemUseCase.get();
        StatisticProgressProvider getStatisticProgressUseCase = this.getStatisticProgressUseCase.get();
        TodayWeightProvider getTodayWeightUseCase = this.getTodayWeightUseCase.get();
        WeightEvolutionChartProvider getWeightEvolutionChartPointItemsUseCase = this.getWeightEvolutionChartPointItemsUseCase.get();
        ImperialSystemProvider hasImperialSystemUseCase = this.hasImperialSystemUseCase.get();
        FavoriteStatusProvider isFavoriteFoodUseCase = this.isFavoriteFoodUseCase.get();
        RecipeFavoriteSource isFavoriteRecipeUseCase = this.isFavoriteRecipeUseCase.get();
        NutritionCalculator resetStartingDebtUseCase = this.resetStartingDebtUseCase.get();
        TodayWeightSaver saveTodayWeightUseCase = this.saveTodayWeightUseCase.get();
        // This method calls no method on any use case. It only collects them, so building the
        // bundle runs none of them.
        NotificationsAction scheduleNotificationsUseCase = this.scheduleNotificationsUseCase.get();
        CustomFoodFavoriteSetter setFavoriteCustomFoodUseCase = this.setFavoriteCustomFoodUseCase.get();
        CustomRecipeFavoriteSetter setFavoriteCustomRecipeUseCase = this.setFavoriteCustomRecipeUseCase.get();
        ScannedFoodFavoriteSetter setFavoriteFoodUseCase = this.setFavoriteFoodUseCase.get();
        FavoriteRecipeSetter setFavoriteRecipeUseCase = this.setFavoriteRecipeUseCase.get();
        FavoriteScannedFoodSetter setFavoriteScannedFoodUseCase = this.setFavoriteScannedFoodUseCase.get();
        FloBubbleModeSetter setFloBubbleModeUseCase = this.setFloBubbleModeUseCase.get();
        UserSettingsSetter setUserSettingsUseCase = this.setUserSettingsUseCase.get();
        CartFirstLaunchProvider shouldShowCartFirstLaunchUseCase = this.shouldShowCartFirstLaunchUseCase.get();
        FirstLaunchProvider shouldShowFirstLaunchUseCase = this.shouldShowFirstLaunchUseCase.get();
        FlowProvider shouldShowHealthAlertUseCase = this.shouldShowHealthAlertUseCase.get();
        InterstitialAdSource shouldShowInterstitialAdUseCase = this.shouldShowInterstitialAdUseCase.get();
        SettingsFlowSource shouldShowPortionFirstLaunchUseCase = this.shouldShowPortionFirstLaunchUseCase.get();
        ShouldShowRecipeFirstLaunch shouldShowRecipeFirstLaunchUseCase = this.shouldShowRecipeFirstLaunchUseCase.get();
        TwelveCommandmentsFlow shouldShowTwelveCommandmentsUseCase = this.shouldShowTwelveCommandmentsUseCase.get();
        
        // Each value is passed with a string equal to its local name. Keep the string in step when
        // renaming, since nothing ties the two together at compile time.
        ye.g_2.f(
                        computeDayChangeUseCase, "computeDayChangeUseCase");
        ye.g_2.f(
                        createCartPortionsUseCase, "createCartPortionsUseCase");
        ye.g_2.f(
                        createCustomFoodUseCase, "createCustomFoodUseCase");
        ye.g_2.f(
                        createCustomRecipeIngredientsUseCase, "createCustomRecipeIngredientsUseCase");
        ye.g_2.f(
                        createCustomRecipeUseCase, "createCustomRecipeUseCase");
        ye.g_2.f(
                        createScannedFoodUseCase, "createScannedFoodUseCase");
        ye.g_2.f(
                        deleteCartPortionUseCase, "deleteCartPortionUseCase");
        ye.g_2.f(
                        deleteCustomFoodUseCase, "deleteCustomFoodUseCase");
        ye.g_2.f(
                        deleteCustomRecipeIngredientUseCase,
                        "deleteCustomRecipeIngredientUseCase");
        ye.g_2.f(
                        deleteCustomRecipeUseCase, "deleteCustomRecipeUseCase");
        ye.g_2.f(
                        deleteScannedFoodUseCase, "deleteScannedFoodUseCase");
        ye.g_2.f(
                        editCustomFoodUseCase, "editCustomFoodUseCase");
        ye.g_2.f(
                        editCustomRecipePreparationUseCase, "editCustomRecipePreparationUseCase");
        ye.g_2.f(
                        editCustomRecipeUseCase, "editCustomRecipeUseCase");
        ye.g_2.f(
                        editScannedFoodUseCase, "editScannedFoodUseCase");
        ye.g_2.f(
                        getAddPortionDateIntervalUseCase, "getAddPortionDateIntervalUseCase");
        ye.g_2.f(
                        getAllFavoriteFoodItemsUseCase, "getAllFavoriteFoodItemsUseCase");
        ye.g_2.f(
                        getAllFoodItemsUseCase, "getAllFoodItemsUseCase");
        ye.g_2.f(
                        getCalorieConsumedItemsUseCase, "getCalorieConsumedItemsUseCase");
        ye.g_2.f(
                        getCategoryFoodItemsUseCase, "getCategoryFoodItemsUseCase");
        // The checks follow the field order exactly, one call per value, seventy in all.
        ye.g_2.f(
                        getCategoryUseCase, "getCategoryUseCase");
        ye.g_2.f(
                        getChildCategoryItemsUseCase, "getChildCategoryItemsUseCase");
        ye.g_2.f(
                        getCustomFoodAndPortionItemsUseCase,
                        "getCustomFoodAndPortionItemsUseCase");
        ye.g_2.f(
                        getCustomFoodItemsUseCase, "getCustomFoodItemsUseCase");
        ye.g_2.f(
                        getCustomFoodUseCase, "getCustomFoodUseCase");
        ye.g_2.f(
                        getCustomRecipeAndPortionItemsUseCase,
                        "getCustomRecipeAndPortionItemsUseCase");
        ye.g_2.f(
                        getCustomRecipeIngredientItemsUseCase,
                        "getCustomRecipeIngredientItemsUseCase");
        ye.g_2.f(
                        getCustomRecipeItemsUseCase, "getCustomRecipeItemsUseCase");
        ye.g_2.f(
                        getCustomRecipeUseCase, "getCustomRecipeUseCase");
        ye.g_2.f(
                        getDailyCartPortionItemsUseCase, "getDailyCartPortionItemsUseCase");
        ye.g_2.f(
                        getDashboardStatisticsItemsUseCase,
                        "getDashboardStatisticsItemsUseCase");
        ye.g_2.f(
                        getDebtEvolutionChartPointItemsUseCase,
                        "getDebtEvolutionChartPointItemsUseCase");
        ye.g_2.f(
                        getDebtRefundingChartPointItemsUseCase,
                        "getDebtRefundingChartPointItemsUseCase");
        ye.g_2.f(
                        getFoodAndPortionItemsUseCase, "getFoodAndPortionItemsUseCase");
        ye.g_2.f(
                        getFoodItemsUseCase, "getFoodItemsUseCase");
        ye.g_2.f(
                        getFoodUseCase, "getFoodUseCase");
        ye.g_2.f(
                        getGenderUseCase, "getGenderUseCase");
        ye.g_2.f(
                        getParentCategoryItemsUseCase, "getParentCategoryItemsUseCase");
        ye.g_2.f(
                        getRecipeAndPortionItemsUseCase, "getRecipeAndPortionItemsUseCase");
        ye.g_2.f(
                        getRecipeIngredientItemsUseCase, "getRecipeIngredientItemsUseCase");
        ye.g_2.f(
                        getRecipeItemsUseCase, "getRecipeItemsUseCase");
        ye.g_2.f(
                        getRecipeSectionItemsUseCase, "getRecipeSectionItemsUseCase");
        ye.g_2.f(
                        getRecipeUseCase, "getRecipeUseCase");
        ye.g_2.f(
                        getScannedFoodAndPortionItemsUseCase,
                        "getScannedFoodAndPortionItemsUseCase");
        ye.g_2.f(
                        getScannedFoodItemsUseCase, "getScannedFoodItemsUseCase");
        ye.g_2.f(
                        getScannedFoodUseCase, "getScannedFoodUseCase");
        // The checks also follow field order, so getUnitSystemUseCase is checked before
        // getStatisticProgressUseCase even though it is passed after it.
        ye.g_2.f(
                        getUnitSystemUseCase, "getUnitSystemUseCase");
        ye.g_2.f(
                        getStatisticProgressUseCase, "getStatisticProgressUseCase");
        ye.g_2.f(
                        getTodayWeightUseCase, "getTodayWeightUseCase");
        ye.g_2.f(
                        getWeightEvolutionChartPointItemsUseCase,
                        "getWeightEvolutionChartPointItemsUseCase");
        ye.g_2.f(
                        hasImperialSystemUseCase, "hasImperialSystemUseCase");
        ye.g_2.f(
                        isFavoriteFoodUseCase, "isFavoriteFoodUseCase");
        ye.g_2.f(
                        isFavoriteRecipeUseCase, "isFavoriteRecipeUseCase");
        ye.g_2.f(
                        resetStartingDebtUseCase, "resetStartingDebtUseCase");
        ye.g_2.f(
                        saveTodayWeightUseCase, "saveTodayWeightUseCase");
        // Like every check here, this one only receives the value. The notification use case
        // itself is not invoked.
        ye.g_2.f(
                        scheduleNotificationsUseCase, "scheduleNotificationsUseCase");
        ye.g_2.f(
                        setFavoriteCustomFoodUseCase, "setFavoriteCustomFoodUseCase");
        ye.g_2.f(
                        setFavoriteCustomRecipeUseCase, "setFavoriteCustomRecipeUseCase");
        ye.g_2.f(
                        setFavoriteFoodUseCase, "setFavoriteFoodUseCase");
        ye.g_2.f(
                        setFavoriteRecipeUseCase, "setFavoriteRecipeUseCase");
        ye.g_2.f(
                        setFavoriteScannedFoodUseCase, "setFavoriteScannedFoodUseCase");
        ye.g_2.f(
                        setFloBubbleModeUseCase, "setFloBubbleModeUseCase");
        ye.g_2.f(
                        setUserSettingsUseCase, "setUserSettingsUseCase");
        ye.g_2.f(
                        shouldShowCartFirstLaunchUseCase,
                        "shouldShowCartFirstLaunchUseCase");
        ye.g_2.f(
                        shouldShowFirstLaunchUseCase, "shouldShowFirstLaunchUseCase");
        ye.g_2.f(
                        shouldShowHealthAlertUseCase, "shouldShowHealthAlertUseCase");
        ye.g_2.f(
                        shouldShowInterstitialAdUseCase,
                        "shouldShowInterstitialAdUseCase");
        ye.g_2.f(
                        shouldShowPortionFirstLaunchUseCase,
                        "shouldShowPortionFirstLaunchUseCase");
        ye.g_2.f(
                        shouldShowRecipeFirstLaunchUseCase,
                        "shouldShowRecipeFirstLaunchUseCase");
        // Last check. The constructor call below runs only once all seventy ye.g_2.f calls have
        // returned.
        ye.g_2.f(
                        shouldShowTwelveCommandmentsUseCase,
                        "shouldShowTwelveCommandmentsUseCase");
        
        // Arguments are positional. Positions 1 to 46 and 50 to 70 follow field order, while 47 to
        // 49 are getStatisticProgressUseCase, getTodayWeightUseCase and getUnitSystemUseCase. For
        // example, the 49th field read, getTodayWeightUseCase, lands at argument 48, and the 47th,
        // getUnitSystemUseCase, lands at 49. Any change must follow the order UseCaseDependencies
        // declares its parameters.
        return (Object) new UseCaseDependencies(computeDayChangeUseCase, createCartPortionsUseCase, createCustomFoodUseCase, createCustomRecipeIngredientsUseCase, createCustomRecipeUseCase, createScannedFoodUseCase, deleteCartPortionUseCase, deleteCustomFoodUseCase, deleteCustomRecipeIngredientUseCase, deleteCustomRecipeUseCase, deleteScannedFoodUseCase, editCustomFoodUseCase, editCustomRecipePreparationUseCase, editCustomRecipeUseCase, editScannedFoodUseCase, getAddPortionDateIntervalUseCase, getAllFavoriteFoodItemsUseCase, getAllFoodItemsUseCase, getCalorieConsumedItemsUseCase, getCategoryFoodItemsUseCase, getCategoryUseCase, getChildCategoryItemsUseCase, getCustomFoodAndPortionItemsUseCase, getCustomFoodItemsUseCase, getCustomFoodUseCase, getCustomRecipeAndPortionItemsUseCase, getCustomRecipeIngredientItemsUseCase, getCustomRecipeItemsUseCase, getCustomRecipeUseCase, getDailyCartPortionItemsUseCase, getDashboardStatisticsItemsUseCase, getDebtEvolutionChartPointItemsUseCase, getDebtRefundingChartPointItemsUseCase, getFoodAndPortionItemsUseCase, getFoodItemsUseCase, getFoodUseCase, getGenderUseCase, getParentCategoryItemsUseCase, getRecipeAndPortionItemsUseCase, getRecipeIngredientItemsUseCase, getRecipeItemsUseCase, getRecipeSectionItemsUseCase, getRecipeUseCase, getScannedFoodAndPortionItemsUseCase, getScannedFoodItemsUseCase, getScannedFoodUseCase, getStatisticProgressUseCase, getTodayWeightUseCase, getUnitSystemUseCase, getWeightEvolutionChartPointItemsUseCase, hasImperialSystemUseCase, isFavoriteFoodUseCase, isFavoriteRecipeUseCase, resetStartingDebtUseCase, saveTodayWeightUseCase, scheduleNotificationsUseCase, setFavoriteCustomFoodUseCase, setFavoriteCustomRecipeUseCase, setFavoriteFoodUseCase, setFavoriteRecipeUseCase, setFavoriteScannedFoodUseCase, setFloBubbleModeUseCase, setUserSettingsUseCase, shouldShowCartFirstLaunchUseCase, shouldShowFirstLaunchUseCase, shouldShowHealthAlertUseCase, shouldShowInterstitialAdUseCase, shouldShowPortionFirstLaunchUseCase, shouldShowRecipeFirstLaunchUseCase, shouldShowTwelveCommandmentsUseCase);
    }
}
