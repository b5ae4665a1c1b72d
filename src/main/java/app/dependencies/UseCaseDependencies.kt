package app.dependencies

import app.bridge.AddPortionDateIntervalProvider
import app.bridge.CalorieConsumedItemsProvider
import app.bridge.CartFirstLaunchProvider
import app.bridge.CartPortionCreator
import app.bridge.CartPortionDeleter
import app.bridge.CategoryFoodItemsProvider
import app.bridge.CategoryProvider
import app.bridge.ChildCategoryItemsProvider
import app.bridge.CustomFoodCreator
import app.bridge.CustomFoodDeleter
import app.bridge.CustomFoodEditor
import app.bridge.CustomFoodFavoriteSetter
import app.bridge.CustomFoodItemsProvider
import app.bridge.CustomFoodItemsProvider2
import app.bridge.CustomFoodProvider
import app.bridge.CustomRecipeCreator
import app.bridge.CustomRecipeDeleter
import app.bridge.CustomRecipeEditor
import app.bridge.CustomRecipeFavoriteSetter
import app.bridge.CustomRecipeIngredientDeleter
import app.bridge.CustomRecipeIngredientsCreator
import app.bridge.CustomRecipePortionSource
import app.bridge.CustomRecipePreparationEditor
import app.bridge.CustomRecipeProvider
import app.bridge.CustomRecipeProvider2
import app.bridge.DailyCartPortionItemsProvider
import app.bridge.DashboardStatisticsProvider
import app.bridge.DebtEvolutionItemsProvider
import app.bridge.DebtRefundingChartProvider
import app.bridge.DeletableCustomFoodItemsProvider
import app.bridge.DeletableScannedFoodItemsProvider
import app.bridge.EditScannedFoodUseCase
import app.bridge.FavoriteRecipeSetter
import app.bridge.FavoriteStatusProvider
import app.bridge.FirstLaunchProvider
import app.bridge.FloBubbleModeSetter
import app.bridge.FlowProvider
import app.bridge.FoodCategorySource
import app.bridge.FoodFavoriteSetter
import app.bridge.PlaceholderContract
import app.bridge.FoodPortionItemsProvider
import app.bridge.FoodProvider
import app.bridge.GenderProvider
import app.bridge.ImperialSystemProvider
import app.bridge.InterstitialAdSource
import app.bridge.NotificationsAction
import app.bridge.ParentCategoryItemsProvider
import app.bridge.PortionItemsProvider
import app.bridge.RecipeFavoriteSource
import app.bridge.RecipeFoodItemsProvider
import app.bridge.RecipeIngredientSource
import app.bridge.RecipeProvider
import app.bridge.RecipeSectionProvider
import app.bridge.ScannedFoodCreator
import app.bridge.ScannedFoodDeleter
import app.bridge.FavoriteScannedFoodSetter
import app.bridge.ScannedFoodProvider
import app.bridge.ScannedFoodProvider2
import app.bridge.SettingsFlowSource
import app.bridge.ShouldShowRecipeFirstLaunch
import app.bridge.ShoppingListSource
import app.bridge.NutritionCalculator
import app.bridge.StatisticProgressProvider
import app.bridge.TodayWeightProvider
import app.bridge.TodayWeightSaver
import app.bridge.TwelveCommandmentsFlow
import app.bridge.UnitAction
import app.bridge.UnitSystemProvider
import app.bridge.UserSettingsSetter
import app.bridge.WeightEvolutionChartProvider

/**
 * Data class that holds all use case dependencies,
 * grouping them into a single dependency object.
 */
data class UseCaseDependencies(
    val computeDayChangeUseCase: UnitAction,
    val createCartPortionsUseCase: CartPortionCreator,
    val createCustomRecipeIngredientsUseCase: CustomRecipeIngredientsCreator,
    val createCustomFoodUseCase: CustomFoodCreator,
    val createScannedFoodUseCase: ScannedFoodCreator,
    val createCustomRecipeUseCase: CustomRecipeCreator,
    val deleteCartPortionUseCase: CartPortionDeleter,
    val deleteCustomFoodUseCase: CustomFoodDeleter,
    val deleteCustomRecipeIngredientUseCase: CustomRecipeIngredientDeleter,
    val deleteCustomRecipeUseCase: CustomRecipeDeleter,
    val deleteScannedFoodUseCase: ScannedFoodDeleter,
    val editCustomFoodUseCase: CustomFoodEditor,
    val editCustomRecipePreparationUseCase: CustomRecipePreparationEditor,
    val editCustomRecipeUseCase: CustomRecipeEditor,
    val editScannedFoodUseCase: EditScannedFoodUseCase,
    val getAddPortionDateIntervalUseCase: AddPortionDateIntervalProvider,
    val getAllFavoriteFoodItemsUseCase: CustomFoodItemsProvider,
    val getAllFoodItemsUseCase: RecipeFoodItemsProvider,
    val getCalorieConsumedItemsUseCase: CalorieConsumedItemsProvider,
    val getCategoryFoodItemsUseCase: CategoryFoodItemsProvider,
    val getCategoryUseCase: CategoryProvider,
    val getChildCategoryItemsUseCase: ChildCategoryItemsProvider,
    val getCustomFoodAndPortionItemsUseCase: CustomFoodItemsProvider2,
    val getCustomFoodItemsUseCase: DeletableCustomFoodItemsProvider,
    val getCustomFoodUseCase: CustomFoodProvider,
    val getCustomRecipeAndPortionItemsUseCase: CustomRecipeProvider2,
    val getCustomRecipeIngredientItemsUseCase: CustomRecipePortionSource,
    val getCustomRecipeItemsUseCase: ShoppingListSource,
    val getCustomRecipeUseCase: CustomRecipeProvider,
    val getDailyCartPortionItemsUseCase: DailyCartPortionItemsProvider,
    val getDashboardStatisticsItemsUseCase: DashboardStatisticsProvider,
    val getDebtEvolutionChartPointItemsUseCase: DebtEvolutionItemsProvider,
    val getDebtRefundingChartPointItemsUseCase: DebtRefundingChartProvider,
    val getFoodAndPortionItemsUseCase: FoodPortionItemsProvider,
    val getFoodItemsUseCase: PlaceholderContract,
    val getFoodUseCase: FoodProvider,
    val getGenderUseCase: GenderProvider,
    val getParentCategoryItemsUseCase: ParentCategoryItemsProvider,
    val getRecipeAndPortionItemsUseCase: PortionItemsProvider,
    val getRecipeIngredientItemsUseCase: RecipeIngredientSource,
    val getRecipeItemsUseCase: FoodCategorySource,
    val getRecipeSectionItemsUseCase: RecipeSectionProvider,
    val getRecipeUseCase: RecipeProvider,
    val getScannedFoodAndPortionItemsUseCase: ScannedFoodProvider,
    val getScannedFoodItemsUseCase: DeletableScannedFoodItemsProvider,
    val getScannedFoodUseCase: ScannedFoodProvider2,
    val getStatisticProgressUseCase: StatisticProgressProvider,
    val getTodayWeightUseCase: TodayWeightProvider,
    val getUnitSystemUseCase: UnitSystemProvider,
    val getWeightEvolutionChartPointItemsUseCase: WeightEvolutionChartProvider,
    val hasImperialSystemUseCase: ImperialSystemProvider,
    val isFavoriteFoodUseCase: FavoriteStatusProvider,
    val isFavoriteRecipeUseCase: RecipeFavoriteSource,
    val resetStartingDebtUseCase: NutritionCalculator,
    val saveTodayWeightUseCase: TodayWeightSaver,
    val scheduleNotificationsUseCase: NotificationsAction,
    val setFavoriteCustomFoodUseCase: CustomFoodFavoriteSetter,
    val setFavoriteCustomRecipeUseCase: CustomRecipeFavoriteSetter,
    val setFavoriteFoodUseCase: FoodFavoriteSetter,
    val setFavoriteRecipeUseCase: FavoriteRecipeSetter,
    val setFavoriteScannedFoodUseCase: FavoriteScannedFoodSetter,
    val setFloBubbleModeUseCase: FloBubbleModeSetter,
    val setUserSettingsUseCase: UserSettingsSetter,
    val shouldShowCartFirstLaunchUseCase: CartFirstLaunchProvider,
    val shouldShowFirstLaunchUseCase: FirstLaunchProvider,
    val shouldShowHealthAlertUseCase: FlowProvider,
    val shouldShowInterstitialAdUseCase: InterstitialAdSource,
    val shouldShowPortionFirstLaunchUseCase: SettingsFlowSource,
    val shouldShowRecipeFirstLaunchUseCase: ShouldShowRecipeFirstLaunch,
    val shouldShowTwelveCommandmentsUseCase: TwelveCommandmentsFlow
)
