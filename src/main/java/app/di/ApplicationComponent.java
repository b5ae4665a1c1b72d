/*
 * Builds and holds the application-wide object graph. The constructor calls initialize, which
 * first creates an injector factory provider for each of 44 activity, fragment and receiver
 * classes. It then creates the providers for databases, DAOs, preferences, data sources, network
 * clients, repositories and use cases, in dependency order. Most of these are DoubleCheck-wrapped
 * factories: each yields one instance per component, created on the first get, and each later
 * factory receives earlier provider fields as constructor arguments. Repository providers are
 * gathered into a RepositoryDependencies bundle and use-case providers into a UseCaseDependencies
 * bundle, and several public alias fields point at the same provider objects. androidInjector
 * turns the injector factory fields into a class-keyed map inside a DispatchingAndroidInjector.
 */
package app.di;

import app.ads.AdLoader;
import app.ads.ConsentRequester;
import app.bridge.AddPortionDateIntervalProvider;
import app.bridge.CalorieConsumedItemsProvider;
import app.bridge.CartFirstLaunchProvider;
import app.bridge.CartPortionCreator;
import app.bridge.CartPortionDeleter;
import app.bridge.CategoryFoodItemsProvider;
import app.bridge.CategoryProvider;
import app.bridge.ChildCategoryItemsProvider;
import app.bridge.CustomFoodCreator;
import app.bridge.CustomFoodDeleter;
import app.bridge.CustomFoodEditor;
import app.bridge.CustomFoodFavoriteSetter;
import app.bridge.CustomFoodItemsProvider;
import app.bridge.CustomFoodItemsProvider2;
import app.bridge.CustomFoodProvider;
import app.bridge.CustomRecipeCreator;
import app.bridge.CustomRecipeDeleter;
import app.bridge.CustomRecipeProvider2;
import app.bridge.CustomRecipeEditor;
import app.bridge.CustomRecipeFavoriteSetter;
import app.bridge.CustomRecipeIngredientDeleter;
import app.bridge.CustomRecipeIngredientsCreator;
import app.bridge.CustomRecipePortionSource;
import app.bridge.CustomRecipePreparationEditor;
import app.bridge.CustomRecipeProvider;
import app.bridge.DailyCartPortionItemsProvider;
import app.bridge.DashboardStatisticsProvider;
import app.bridge.DebtEvolutionItemsProvider;
import app.bridge.DebtRefundingChartProvider;
import app.bridge.DeletableCustomFoodItemsProvider;
import app.bridge.DeletableScannedFoodItemsProvider;
import app.bridge.EditScannedFoodUseCase;
import app.bridge.FavoriteRecipeSetter;
import app.bridge.FavoriteScannedFoodSetter;
import app.bridge.FavoriteStatusProvider;
import app.bridge.FirstLaunchProvider;
import app.bridge.FloBubbleModeSetter;
import app.bridge.FlowProvider;
import app.bridge.FoodCategorySource;
import app.bridge.FoodPortionItemsProvider;
import app.bridge.FoodProvider;
import app.bridge.GenderProvider;
import app.bridge.ImperialSystemProvider;
import app.bridge.InterstitialAdSource;
import app.bridge.NotificationsAction;
import app.bridge.NutritionCalculator;
import app.bridge.ParentCategoryItemsProvider;
import app.bridge.PlaceholderContract;
import app.bridge.PortionItemsProvider;
import app.bridge.RecipeFavoriteSource;
import app.bridge.RecipeFoodItemsProvider;
import app.bridge.RecipeIngredientSource;
import app.bridge.RecipeProvider;
import app.bridge.RecipeSectionProvider;
import app.bridge.ScannedFoodCreator;
import app.bridge.ScannedFoodDeleter;
import app.bridge.ScannedFoodProvider2;
import app.bridge.FoodFavoriteSetter;
import app.bridge.ScannedFoodProvider;
import app.bridge.SettingsFlowSource;
import app.bridge.ShoppingListSource;
import app.bridge.ShouldShowRecipeFirstLaunch;
import app.bridge.StatisticProgressProvider;
import app.bridge.TodayWeightProvider;
import app.bridge.TodayWeightSaver;
import app.bridge.TwelveCommandmentsFlow;
import app.bridge.UnitAction;
import app.bridge.UnitSystemProvider;
import app.bridge.UserSettingsSetter;
import app.bridge.WeightEvolutionChartProvider;
import com.google.common.collect.ImmutableMap;
import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.di.ConsentRequesterFactory;
import com.fenmebex.receiver.BootReceiver;
import com.fenmebex.receiver.BuyTheBookNotificationReceiver;
import com.fenmebex.receiver.DayChangedReceiver;
import com.fenmebex.receiver.FillTheCartNotificationReceiver;
import com.fenmebex.receiver.InactivityReminderNotificationReceiver;
import com.fenmebex.receiver.TimeChangedReceiver;
import com.fenmebex.repository.local.database.FoodCustomDatabase;
import com.fenmebex.repository.local.database.FoodEmbeddedDatabase;
import com.fenmebex.repository.local.database.StatisticDatabase;
import com.fenmebex.repository.local.database.WeightDatabase;
import com.fenmebex.repository.remote.api.ApiService;
import com.fenmebex.ui.add.recipe.custom.CustomRecipeFragment;
import com.fenmebex.ui.add.recipe.custom.ingredient.CustomRecipeIngredientFragment;
import com.fenmebex.ui.add.recipe.custom.portion.CustomRecipePortionFragment;
import com.fenmebex.ui.add.recipe.custom.preparation.CustomRecipePreparationFragment;
import com.fenmebex.ui.add.recipe.lsdp.RecipeFragment;
import com.fenmebex.ui.add.recipe.lsdp.ingredient.RecipeIngredientFragment;
import com.fenmebex.ui.add.recipe.lsdp.portion.RecipePortionFragment;
import com.fenmebex.ui.add.recipe.lsdp.preparation.RecipePreparationFragment;
import com.fenmebex.ui.cart.CartFragment;
import com.fenmebex.ui.cart.CartSingleAdLoader;
import com.fenmebex.ui.cart.portion.CartPortionFragment;
import com.fenmebex.ui.add.food.custom.CustomFoodPortionFragment;
import com.fenmebex.ui.add.food.lsdp.FoodPortionFragment;
import com.fenmebex.ui.add.food.scanned.ScannedFoodPortionFragment;
import com.fenmebex.ui.dashboard.DashboardFragment;
import com.fenmebex.ui.help.HelpFragment;
import com.fenmebex.ui.main.MainActivity;
import com.fenmebex.ui.main.MainInterstitialAdLoader;
import com.fenmebex.ui.main.commandments.TwelveCommandmentsDialogFragment;
import com.fenmebex.ui.main.commandments.TwelveCommandmentsForcedDialogFragment;
import com.fenmebex.ui.save.base.CropPictureDialogFragment;
import com.fenmebex.ui.save.food.SaveCustomFoodFragment;
import com.fenmebex.ui.save.recipe.SaveCustomRecipeFragment;
import com.fenmebex.ui.scan.ScanFoodFragment;
import com.fenmebex.ui.scan.ScanFoodSingleAdLoader;
import com.fenmebex.ui.search.category.SearchCategoryFragment;
import com.fenmebex.ui.search.category.SearchCategoryMultipleAdsLoader;
import com.fenmebex.ui.search.food.SearchFoodFragment;
import com.fenmebex.ui.search.food.SearchFoodSingleAdLoader;
import com.fenmebex.ui.search.home.SearchHomeFragment;
import com.fenmebex.ui.search.recipe.SearchRecipeFragment;
import com.fenmebex.ui.settings.information.InformationFragment;
import com.fenmebex.ui.settings.notifications.NotificationsFragment;
import com.fenmebex.ui.settings.parameters.ParametersFragment;
import com.fenmebex.ui.settings.parameters.ResetCounterDialogFragment;
import com.fenmebex.ui.statistics.StatisticsFragment;
import com.fenmebex.ui.statistics.calorie.consumption.StatisticsCalorieConsumptionFragment;
import com.fenmebex.ui.statistics.debt.evolution.StatisticsDebtEvolutionFragment;
import com.fenmebex.ui.statistics.debt.refunding.StatisticsDebtRefundingFragment;
import com.fenmebex.ui.statistics.weight.add.AddWeightDialogFragment;
import com.fenmebex.ui.statistics.weight.evolution.StatisticsWeightEvolutionFragment;
import com.fenmebex.ui.thebook.TheBookFragment;
import com.fenmebex.ui.tutorial.TutorialFragment;
import app.food.dao.CartPortionDao;
import app.food.dao.CartSummaryDao;
import app.food.dao.CategoryDao;
import app.food.dao.CustomRecipeDao;
import app.food.dao.DiaryEntryDao;
import app.food.dao.FoodDao;
import app.food.dao.FoodLogDao;
import app.food.dao.IngredientDao;
import app.food.dao.MealEntryDao;
import app.food.dao.MealPlanDao;
import app.food.dao.RecipeDao;
import app.food.dao.ScannedFoodDao;
import app.food.dao.WaterLogDao;
import app.data.LocalDataSourceHolder;
import app.data.CustomIngredientLocalDataSource;
import app.data.DailySummaryLocalDataSource;
import app.data.DiaryLocalDataSource;
import app.data.ItemRepository;
import app.data.MealLocalDataSource;
import app.data.RecipeLocalDataSource;
import app.data.NotificationRepository;
import app.data.ProductLocalDataSource;
import app.data.ProductRepository;
import app.data.RecipeLocalDataSource;
import app.data.ScheduleRepository;
import app.data.StateLocalDataSource;
import app.data.StatisticDataSource;
import app.data.StatisticsRepository;
import app.data.UserLocalDataSource;
import app.data.WeightLocalDataSource;
import app.dependencies.RepositoryDependencies;
import app.dependencies.UseCaseDependencies;
import okhttp3.OkHttpClient;
import app.lifecycle.AppEventListener;
import interceptor.CacheInterceptor;
import app.notifications.NotificationScheduler;
import app.notifications.ToastDisplayer;
import app.preferences.ApplicationPreferences;
import app.preferences.NotificationPreferences;
import app.preferences.StateStore;
import app.preferences.StatisticPreferences;
import app.preferences.UserPreferences;
import app.remote.FileDownloaderDataSource;
import app.remote.InstagramApi;
import app.remote.OpenFoodFactsRemoteSource;
import app.data.repository.AdsRepository;
import app.data.repository.ApplicationRepository;
import app.data.repository.CalorieBudgetRepository;
import app.data.repository.CartPortionRepository;
import app.data.repository.CartRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.CategoryRepository;
import app.data.repository.CustomFoodRepository;
import app.data.repository.CustomIngredientRepository;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.DateRepository;
import app.data.repository.EventRepository;
import app.data.repository.FoodRepository;
import app.data.repository.IngredientRepository;
import app.data.repository.RecipeRepository;
import app.data.repository.ScannedFoodRepository;
import app.data.repository.SelectedDateRepository;
import app.data.repository.SettingsRepository;
import app.data.repository.StatisticRepository;
import app.data.repository.WeightRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Application-wide dependency graph: holds the injector factories of the activities, fragments and
 * receivers as well as the scoped providers of databases, data sources, repositories and use cases.
 */
public final class ApplicationComponent {
  /**
   * Assigned by its field initializer, which runs before the constructor body. It is therefore
   * already set when initialize hands it to each injector factory provider, and it is always the
   * same object as this.
   */
  public final ApplicationComponent self = this;

  /**
   * Kept for callers of the component. initialize does not read this field; it wraps
   * applicationArg in InstanceFactory for applicationContextFactory, and that is the context
   * source the context-dependent factories below receive.
   */
  public final FenmeBexApplication application;

  /**
   * First of 44 injector factory provider fields, one per class keyed in androidInjector. Each is
   * built from self alone. Adding a screen or receiver means adding a field here, a construction
   * in initialize and a put in androidInjector.
   */
  public MainActivityInjectorFactoryProvider mainActivityInjectorFactory;

  public AddWeightDialogFragmentInjectorFactoryProvider addWeightDialogFragmentInjectorFactory;

  public CropPictureDialogFragmentInjectorFactoryProvider cropPictureDialogFragmentInjectorFactory;

  public ResetCounterDialogFragmentInjectorFactoryProvider resetCounterDialogFragmentInjectorFactory;

  public TwelveCommandmentsDialogFragmentInjectorFactoryProvider twelveCommandmentsDialogFragmentInjectorFactory;

  public TwelveCommandmentsForcedDialogFragmentInjectorFactoryProvider twelveCommandmentsForcedDialogFragmentInjectorFactory;

  public CartFragmentInjectorFactoryProvider cartFragmentInjectorFactory;

  public CartPortionFragmentInjectorFactoryProvider cartPortionFragmentInjectorFactory;

  public CustomFoodPortionFragmentInjectorFactoryProvider customFoodPortionFragmentInjectorFactory;

  public FoodPortionFragmentInjectorFactoryProvider foodPortionFragmentInjectorFactory;

  public ScannedFoodPortionFragmentInjectorFactoryProvider scannedFoodPortionFragmentInjectorFactory;


  public CustomRecipeFragmentInjectorFactoryProvider customRecipeFragmentInjectorFactory;

  public CustomRecipeIngredientFragmentInjectorFactoryProvider customRecipeIngredientFragmentInjectorFactory;

  public CustomRecipePortionFragmentInjectorFactoryProvider customRecipePortionFragmentInjectorFactory;

  public CustomRecipePreparationFragmentInjectorFactoryProvider customRecipePreparationFragmentInjectorFactory;

  public DashboardFragmentInjectorFactoryProvider dashboardFragmentInjectorFactory;


  public HelpFragmentInjectorFactoryProvider helpFragmentInjectorFactory;

  public InformationFragmentInjectorFactoryProvider informationFragmentInjectorFactory;

  public NotificationsFragmentInjectorFactoryProvider notificationsFragmentInjectorFactory;

  public ParametersFragmentInjectorFactoryProvider parametersFragmentInjectorFactory;

  public RecipeFragmentInjectorFactoryProvider recipeFragmentInjectorFactory;

  public RecipeIngredientFragmentInjectorFactoryProvider recipeIngredientFragmentInjectorFactory;

  public RecipePortionFragmentInjectorFactoryProvider recipePortionFragmentInjectorFactory;

  public RecipePreparationFragmentInjectorFactoryProvider recipePreparationFragmentInjectorFactory;

  public SaveCustomFoodFragmentInjectorFactoryProvider saveCustomFoodFragmentInjectorFactory;

  public SaveCustomRecipeFragmentInjectorFactoryProvider saveCustomRecipeFragmentInjectorFactory;

  public ScanFoodFragmentInjectorFactoryProvider scanFoodFragmentInjectorFactory;


  public SearchCategoryFragmentInjectorFactoryProvider searchCategoryFragmentInjectorFactory;

  public SearchFoodFragmentInjectorFactoryProvider searchFoodFragmentInjectorFactory;

  public SearchHomeFragmentInjectorFactoryProvider searchHomeFragmentInjectorFactory;

  public SearchRecipeFragmentInjectorFactoryProvider searchRecipeFragmentInjectorFactory;

  public StatisticsCalorieConsumptionFragmentInjectorFactoryProvider statisticsCalorieConsumptionFragmentInjectorFactory;

  public StatisticsDebtEvolutionFragmentInjectorFactoryProvider statisticsDebtEvolutionFragmentInjectorFactory;

  public StatisticsDebtRefundingFragmentInjectorFactoryProvider statisticsDebtRefundingFragmentInjectorFactory;

  public StatisticsWeightEvolutionFragmentInjectorFactoryProvider statisticsWeightEvolutionFragmentInjectorFactory;

  public StatisticsFragmentInjectorFactoryProvider statisticsFragmentInjectorFactory;

  public TheBookFragmentInjectorFactoryProvider theBookFragmentInjectorFactory;

  public TutorialFragmentInjectorFactoryProvider tutorialFragmentInjectorFactory;

  /**
   * The broadcast receiver factories from here on are keyed by receiver class in the same map as
   * the activity and fragments, so receivers and fragments are looked up the same way.
   */
  public BootReceiverInjectorFactoryProvider bootReceiverInjectorFactory;

  public BuyTheBookNotificationReceiverInjectorFactoryProvider buyTheBookNotificationReceiverInjectorFactory;

  public DayChangedReceiverInjectorFactoryProvider dayChangedReceiverInjectorFactory;

  public FillTheCartNotificationReceiverInjectorFactoryProvider fillTheCartNotificationReceiverInjectorFactory;

  public InactivityReminderNotificationReceiverInjectorFactoryProvider inactivityReminderNotificationReceiverInjectorFactory;

  public TimeChangedReceiverInjectorFactoryProvider timeChangedReceiverInjectorFactory;

  /**
   * Cached toast binding built from a dependency-free static factory. dependency1,
   * notifierProvider, notifierHandlerProvider and notificationManagerProvider are set to this same
   * provider object, so all five fields yield one instance per component.
   */
  public Provider<ToastDisplayer> toastDisplayerProvider;

  /**
   * Cached event listener. It is passed to each of the five screen ad loader factories and is
   * aliased by dependency2 and trackingManagerProvider, so every ad loader shares the one listener
   * instance.
   */
  public Provider<AppEventListener> appEventListenerProvider;

  /**
   * Held as its concrete factory type and never wrapped in DoubleCheck. It wraps the application
   * instance and is handed as the context argument to many factories in initialize, so they all
   * see the same application object.
   */
  public ApplicationContextFactory applicationContextFactory;

  /**
   * Shared base loader. The five screen-specific ad loaders and consentRequesterProvider each
   * receive this same provider, so they share one AdLoader instance.
   */
  public Provider<AdLoader> adLoaderProvider;

  public Provider<CartSingleAdLoader> cartSingleAdLoaderProvider;

  public Provider<MainInterstitialAdLoader> mainInterstitialAdLoaderProvider;

  public Provider<ScanFoodSingleAdLoader> scanFoodSingleAdLoaderProvider;

  public Provider<SearchCategoryMultipleAdsLoader> searchCategoryMultipleAdsLoaderProvider;

  public Provider<SearchFoodSingleAdLoader> searchFoodSingleAdLoaderProvider;

  /**
   * Combines the five screen ad loader providers. It is the first argument of
   * RepositoryDependenciesFactory and is also handed to consentRequesterProvider.
   */
  public Provider<AdsRepository> adsRepositoryProvider;

  /**
   * Built by AdLoaderFactory with a trailing 2 rather than 0, and the result is typed
   * ApplicationPreferences, not AdLoader. Between the uses of one factory class for unrelated
   * bindings, the trailing integer is what differs.
   */
  public Provider<ApplicationPreferences> appPreferencesProvider;

  public Provider<LocalDataSourceHolder> appLocalDataSourceProvider;

  public Provider<ApplicationRepository> appRepositoryProvider;

  /**
   * Seven DAO providers take this provider: cartPortionDao, waterLogDao, categoryDao,
   * customRecipeDao, scannedFoodDao, mealEntryDao and mealPlanDao. They therefore share one cached
   * database instance.
   */
  public Provider<FoodCustomDatabase> foodCustomDatabaseProvider;

  public Provider<CartPortionDao> cartPortionDaoProvider;

  public Provider<DiaryLocalDataSource> diaryLocalDataSourceProvider;

  /**
   * Built from a static factory with no dependencies. It is shared by cartRepository,
   * cartSummaryRepository, selectedDateRepository and weightRepository, and it is not one of the
   * twenty providers placed in RepositoryDependencies.
   */
  public Provider<StatisticsRepository> statisticsRepositoryProvider;

  public Provider<CartRepository> cartRepositoryProvider;

  /**
   * Backs one DAO provider, cartSummaryDaoProvider. Its data source in turn feeds
   * cartSummaryRepositoryProvider.
   */
  public Provider<StatisticDatabase> statisticDatabaseProvider;

  public Provider<CartSummaryDao> cartSummaryDaoProvider;

  public Provider<ProductLocalDataSource> productLocalDataSourceProvider;

  public Provider<UserPreferences> userPreferencesProvider;

  public Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public Provider<CartSummaryRepository> cartSummaryRepositoryProvider;

  public Provider<WaterLogDao> waterLogDaoProvider;

  public Provider<CategoryDao> categoryDaoProvider;

  public Provider<CustomRecipeDao> customRecipeDaoProvider;

  public Provider<ScannedFoodDao> scannedFoodDaoProvider;

  /**
   * Depends on five DAOs of foodCustomDatabase. It is in turn an input of the cart portion, custom
   * food, custom ingredient, custom recipe and scanned food repositories, so it is assigned before
   * any of those.
   */
  public Provider<ScheduleRepository> scheduleRepositoryProvider;

  public Provider<CalorieBudgetRepository> calorieBudgetRepositoryProvider;

  public Provider<CartPortionRepository> cartPortionRepositoryProvider;

  /**
   * Second food database, separate from foodCustomDatabaseProvider. foodDao,
   * recipeLocalDataSource, foodLogDao, ingredientDao and recipeDao are built from it.
   */
  public Provider<FoodEmbeddedDatabase> foodEmbeddedDatabaseProvider;

  public Provider<FoodDao> foodDaoProvider;

  /**
   * Built from both the application context and the embedded food database.
   * categoryRepositoryProvider is derived from it.
   */
  public Provider<RecipeLocalDataSource> recipeLocalDataSourceProvider;

  public Provider<CategoryRepository> categoryRepositoryProvider;

  public Provider<WeightLocalDataSource> weightLocalDataSourceProvider;

  public Provider<CustomFoodRepository> customFoodRepositoryProvider;

  public Provider<CustomIngredientLocalDataSource> customIngredientLocalDataSourceProvider;

  public Provider<MealLocalDataSource> mealLocalDataSourceProvider;

  public Provider<CustomIngredientRepository> customIngredientRepositoryProvider;

  public Provider<CustomRecipeRepository> customRecipeRepositoryProvider;

  public Provider<SelectedDateRepository> selectedDateRepositoryProvider;

  public Provider<MealEntryDao> mealEntryDaoProvider;

  public Provider<FoodLogDao> foodLogDaoProvider;

  public Provider<ItemRepository> itemRepositoryProvider;

  public Provider<FoodRepository> foodRepositoryProvider;

  public Provider<IngredientDao> ingredientDaoProvider;

  /**
   * Uses the fully qualified app.data.CategoryRepository because
   * app.data.repository.CategoryRepository already holds the short name through its import. This
   * provider is built from ingredientDaoProvider and feeds ingredientRepositoryProvider.
   */
  public Provider<app.data.CategoryRepository> ingredientLocalDataSourceProvider;

  public Provider<IngredientRepository> ingredientRepositoryProvider;

  /**
   * Provides an okhttp3.Cache built from the application context. httpClientProvider combines it
   * with the interceptor declared next.
   */
  public Provider<okhttp3.Cache> okHttpConfigProvider;

  public Provider<CacheInterceptor> networkInterceptorProvider;

  /**
   * One cached OkHttpClient shared by apiServiceProvider and fileDownloaderDataSourceProvider, so
   * both go through the same cache and interceptor.
   */
  public Provider<OkHttpClient> httpClientProvider;

  /**
   * Cached Moshi instance from a dependency-free static factory. In this component it is passed
   * only to apiServiceProvider.
   */
  public Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * Built from context, the HTTP client and Moshi. Two remote source providers are derived from
   * it: one feeds eventRepositoryProvider, the other feeds scannedFoodRepositoryProvider.
   */
  public Provider<ApiService> apiServiceProvider;

  public Provider<InstagramApi> instagramApiProvider;

  public Provider<EventRepository> eventRepositoryProvider;

  public Provider<NotificationPreferences> notificationPreferencesProvider;

  public Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Built from the application context plus two factories that initialize creates inline and
   * neither stores in a field nor wraps in DoubleCheck, unlike the other inputs.
   */
  public Provider<NotificationScheduler> notificationSchedulerProvider;

  public Provider<SettingsRepository> settingsRepositoryProvider;

  public Provider<MealPlanDao> mealPlanDaoProvider;

  public Provider<RecipeDao> recipeDaoProvider;

  /**
   * Same RecipeLocalDataSource type as recipeLocalDataSourceProvider, but a separate binding with
   * its own cache, built from mealPlanDao and recipeDao. recipeRepositoryProvider reads this one
   * and categoryRepositoryProvider reads the other.
   */
  public Provider<RecipeLocalDataSource> mealPlanLocalDataSourceProvider;

  public Provider<RecipeRepository> recipeRepositoryProvider;

  public Provider<FileDownloaderDataSource> fileDownloaderDataSourceProvider;

  public Provider<OpenFoodFactsRemoteSource> openFoodFactsRemoteSourceProvider;

  /**
   * Built from scannedFoodDaoProvider and passed as the last input of
   * scannedFoodRepositoryProvider.
   */
  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<ScannedFoodRepository> scannedFoodRepositoryProvider;

  public Provider<StateStore> stateStoreProvider;

  public Provider<StateLocalDataSource> stateLocalDataSourceProvider;

  /**
   * Reached through stateStore and then stateLocalDataSource. Seven use-case bindings near the end
   * of initialize are derived from it: bubble mode, cart first launch, first launch, interstitial
   * source, settings flow, recipe first launch and commandments flow.
   */
  public Provider<DateRepository> dateRepositoryProvider;

  public Provider<StatisticPreferences> statisticPreferencesProvider;

  public Provider<StatisticDataSource> statisticDataSourceProvider;

  public Provider<StatisticRepository> statisticRepositoryProvider;

  /**
   * Feeds diaryEntryDao, then dailySummaryLocalDataSource, then weightRepository, in that order in
   * initialize.
   */
  public Provider<WeightDatabase> weightDatabaseProvider;

  public Provider<DiaryEntryDao> diaryEntryDaoProvider;

  public Provider<DailySummaryLocalDataSource> dailySummaryLocalDataSourceProvider;

  public Provider<WeightRepository> weightRepositoryProvider;

  /**
   * Bundles twenty repository providers. dependency66 and useCaseBundleProvider point at this same
   * provider object.
   */
  public Provider<RepositoryDependencies> repositoryDependenciesProvider;

  public Provider<ConsentRequester> consentRequesterProvider;

  /**
   * First of seventy use-case provider fields. Each is built from repository providers, and all
   * seventy are passed to UseCaseDependenciesFactory in the same order as these declarations.
   */
  public Provider<UnitAction> unitActionProvider;

  public Provider<CartPortionCreator> cartPortionCreatorProvider;

  public Provider<CustomFoodCreator> customFoodCreatorProvider;

  public Provider<CustomRecipeIngredientsCreator> customRecipeIngredientsCreatorProvider;

  public Provider<CustomRecipeCreator> customRecipeCreatorProvider;

  public Provider<ScannedFoodCreator> scannedFoodCreatorProvider;

  public Provider<CartPortionDeleter> cartPortionDeleterProvider;

  public Provider<CustomFoodDeleter> customFoodDeleterProvider;

  public Provider<CustomRecipeIngredientDeleter> customRecipeIngredientDeleterProvider;

  public Provider<CustomRecipeDeleter> customRecipeDeleterProvider;

  public Provider<ScannedFoodDeleter> scannedFoodDeleterProvider;

  public Provider<CustomFoodEditor> customFoodEditorProvider;

  public Provider<CustomRecipePreparationEditor> customRecipePreparationEditorProvider;

  public Provider<CustomRecipeEditor> customRecipeEditorProvider;

  public Provider<EditScannedFoodUseCase> editScannedFoodUseCaseProvider;

  public Provider<AddPortionDateIntervalProvider> addPortionDateIntervalProvider;

  public Provider<CustomFoodItemsProvider> customFoodItemsProvider;

  public Provider<RecipeFoodItemsProvider> recipeFoodItemsProvider;

  public Provider<CalorieConsumedItemsProvider> calorieConsumedItemsProvider;

  public Provider<CategoryFoodItemsProvider> categoryFoodItemsProvider;

  public Provider<CategoryProvider> categoryProvider;

  public Provider<ChildCategoryItemsProvider> childCategoryItemsProvider;

  /**
   * Typed CustomFoodItemsProvider2 and separate from customFoodItemsProvider. It is built from
   * customFoodRepositoryProvider alone, while customFoodItemsProvider takes five repositories.
   */
  public Provider<CustomFoodItemsProvider2> customFoodListProvider;

  public Provider<DeletableCustomFoodItemsProvider> deletableCustomFoodItemsProvider;

  public Provider<CustomFoodProvider> customFoodProvider;

  /**
   * Typed CustomRecipeProvider2. It is a separate binding from customRecipeProvider, though both
   * are built from customRecipeRepositoryProvider with different factory classes.
   */
  public Provider<CustomRecipeProvider2> customRecipeDetailsProvider;

  public Provider<CustomRecipePortionSource> customRecipePortionSourceProvider;

  public Provider<ShoppingListSource> shoppingListSourceProvider;

  public Provider<CustomRecipeProvider> customRecipeProvider;

  public Provider<DailyCartPortionItemsProvider> dailyCartPortionItemsProvider;

  public Provider<DashboardStatisticsProvider> dashboardStatisticsProvider;

  public Provider<DebtEvolutionItemsProvider> debtEvolutionItemsProvider;

  public Provider<DebtRefundingChartProvider> debtRefundingChartProvider;

  public Provider<FoodPortionItemsProvider> foodPortionItemsProvider;

  public Provider<PlaceholderContract> placeholderContractProvider;

  public Provider<FoodProvider> foodProvider;

  public Provider<GenderProvider> genderProvider;

  public Provider<ParentCategoryItemsProvider> parentCategoryItemsProvider;

  public Provider<PortionItemsProvider> portionItemsProvider;

  public Provider<RecipeIngredientSource> recipeIngredientSourceProvider;

  public Provider<FoodCategorySource> foodCategorySourceProvider;

  public Provider<RecipeSectionProvider> recipeSectionProvider;

  public Provider<RecipeProvider> recipeProvider;

  public Provider<ScannedFoodProvider> scannedFoodProvider;

  public Provider<DeletableScannedFoodItemsProvider> deletableScannedFoodItemsProvider;

  /**
   * Typed ScannedFoodProvider2. It is cached separately from scannedFoodProvider, though both are
   * built from scannedFoodRepositoryProvider.
   */
  public Provider<ScannedFoodProvider2> scannedFoodDetailsProvider;

  public Provider<UnitSystemProvider> unitSystemProvider;

  public Provider<StatisticProgressProvider> statisticProgressProvider;

  public Provider<TodayWeightProvider> todayWeightProvider;

  public Provider<WeightEvolutionChartProvider> weightEvolutionChartProvider;

  public Provider<ImperialSystemProvider> imperialSystemProvider;

  public Provider<FavoriteStatusProvider> favoriteStatusProvider;

  public Provider<RecipeFavoriteSource> recipeFavoriteSourceProvider;

  public Provider<NutritionCalculator> nutritionCalculatorProvider;

  public Provider<TodayWeightSaver> todayWeightSaverProvider;

  public Provider<NotificationsAction> notificationsActionProvider;

  public Provider<CustomFoodFavoriteSetter> customFoodFavoriteSetterProvider;

  public Provider<CustomRecipeFavoriteSetter> customRecipeFavoriteSetterProvider;

  /**
   * Typed FoodFavoriteSetter and built from foodRepositoryProvider.
   * favoriteScannedFoodSetterProvider is the binding derived from scannedFoodRepositoryProvider.
   */
  public Provider<FoodFavoriteSetter> scannedFoodFavoriteSetterProvider;

  public Provider<FavoriteRecipeSetter> favoriteRecipeSetterProvider;

  public Provider<FavoriteScannedFoodSetter> favoriteScannedFoodSetterProvider;

  public Provider<FloBubbleModeSetter> floBubbleModeSetterProvider;

  public Provider<UserSettingsSetter> userSettingsSetterProvider;

  public Provider<CartFirstLaunchProvider> cartFirstLaunchProvider;

  public Provider<FirstLaunchProvider> firstLaunchProvider;

  public Provider<FlowProvider> flowProvider;

  public Provider<InterstitialAdSource> interstitialAdSourceProvider;

  public Provider<SettingsFlowSource> settingsFlowSourceProvider;

  public Provider<ShouldShowRecipeFirstLaunch> shouldShowRecipeFirstLaunchProvider;

  public Provider<TwelveCommandmentsFlow> twelveCommandmentsFlowProvider;

  /**
   * Bundles the seventy use-case providers. dependency138 and dateAdapterProvider refer to this
   * same provider object.
   */
  public Provider<UseCaseDependencies> useCaseDependenciesProvider;

  // Names some injectors read for the same bindings.
  public Provider<ToastDisplayer> dependency1;

  /**
   * Holds the same provider object as appEventListenerProvider, so get returns the one shared
   * listener.
   */
  public Provider<AppEventListener> dependency2;

  /**
   * Holds the same provider object as repositoryDependenciesProvider, so it yields the same bundle
   * instance.
   */
  public Provider<RepositoryDependencies> dependency66;

  /**
   * Holds the same provider object as useCaseDependenciesProvider, so it yields the same bundle
   * instance.
   */
  public Provider<UseCaseDependencies> dependency138;

  /**
   * Another alias of toastDisplayerProvider. Like the other aliases, it copies the reference at
   * the end of initialize, so reassigning the original field later would leave this one pointing
   * at the old provider.
   */
  public Provider<ToastDisplayer> notifierProvider;

  public Provider<ToastDisplayer> notifierHandlerProvider;

  /**
   * Despite the name, typed Provider<ToastDisplayer> and set to toastDisplayerProvider.
   */
  public Provider<ToastDisplayer> notificationManagerProvider;

  /**
   * Typed Provider<AppEventListener> and set to appEventListenerProvider.
   */
  public Provider<AppEventListener> trackingManagerProvider;

  /**
   * Typed Provider<RepositoryDependencies> and set to repositoryDependenciesProvider, not to the
   * use-case bundle.
   */
  public Provider<RepositoryDependencies> useCaseBundleProvider;

  /**
   * Typed Provider<UseCaseDependencies> and set to useCaseDependenciesProvider.
   */
  public Provider<UseCaseDependencies> dateAdapterProvider;

  /**
   * Every provider object is created during construction, but each instance behind a DoubleCheck
   * wrapper is only made on the first get of that provider. A null application fails inside
   * initialize before any scoped provider after the event listener is assigned.
   */
  public ApplicationComponent(FenmeBexApplication applicationArg) {

    this.application = applicationArg;
    initialize(applicationArg);

  }

  /**
   * Builds a new class-keyed map and a new DispatchingAndroidInjector on every call, reading the
   * 44 injector factory fields. Because the constructor has already run initialize, those fields
   * are set by the time any caller holds the component.
   */
  public final DispatchingAndroidInjector<Object> androidInjector() {
    // Keys are classes, and the raw Provider casts let each concrete injector factory provider go
    // into a map typed Provider<AndroidInjector.Factory<?>>. Guava's build throws on a duplicate
    // key, so each class may be put once. The expected size of 44 matches the 44 puts and only
    // presizes the builder.
    ImmutableMap<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClasses =
        ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(44)
            .put(MainActivity.class, (Provider) mainActivityInjectorFactory)
            .put(AddWeightDialogFragment.class, (Provider) addWeightDialogFragmentInjectorFactory)
            .put(CropPictureDialogFragment.class, (Provider) cropPictureDialogFragmentInjectorFactory)
            .put(ResetCounterDialogFragment.class, (Provider) resetCounterDialogFragmentInjectorFactory)
            .put(TwelveCommandmentsDialogFragment.class, (Provider) twelveCommandmentsDialogFragmentInjectorFactory)
            .put(TwelveCommandmentsForcedDialogFragment.class, (Provider) twelveCommandmentsForcedDialogFragmentInjectorFactory)
            .put(CartFragment.class, (Provider) cartFragmentInjectorFactory)
            .put(CartPortionFragment.class, (Provider) cartPortionFragmentInjectorFactory)
            .put(CustomFoodPortionFragment.class, (Provider) customFoodPortionFragmentInjectorFactory)
            .put(FoodPortionFragment.class, (Provider) foodPortionFragmentInjectorFactory)
            .put(ScannedFoodPortionFragment.class, (Provider) scannedFoodPortionFragmentInjectorFactory)
            .put(CustomRecipeFragment.class, (Provider) customRecipeFragmentInjectorFactory)
            .put(CustomRecipeIngredientFragment.class, (Provider) customRecipeIngredientFragmentInjectorFactory)
            .put(CustomRecipePortionFragment.class, (Provider) customRecipePortionFragmentInjectorFactory)
            .put(CustomRecipePreparationFragment.class, (Provider) customRecipePreparationFragmentInjectorFactory)
            .put(DashboardFragment.class, (Provider) dashboardFragmentInjectorFactory)
            .put(HelpFragment.class, (Provider) helpFragmentInjectorFactory)
            .put(InformationFragment.class, (Provider) informationFragmentInjectorFactory)
            .put(NotificationsFragment.class, (Provider) notificationsFragmentInjectorFactory)
            .put(ParametersFragment.class, (Provider) parametersFragmentInjectorFactory)
            .put(RecipeFragment.class, (Provider) recipeFragmentInjectorFactory)
            .put(RecipeIngredientFragment.class, (Provider) recipeIngredientFragmentInjectorFactory)
            .put(RecipePortionFragment.class, (Provider) recipePortionFragmentInjectorFactory)
            .put(RecipePreparationFragment.class, (Provider) recipePreparationFragmentInjectorFactory)
            .put(SaveCustomFoodFragment.class, (Provider) saveCustomFoodFragmentInjectorFactory)
            .put(SaveCustomRecipeFragment.class, (Provider) saveCustomRecipeFragmentInjectorFactory)
            .put(ScanFoodFragment.class, (Provider) scanFoodFragmentInjectorFactory)
            .put(SearchCategoryFragment.class, (Provider) searchCategoryFragmentInjectorFactory)
            .put(SearchFoodFragment.class, (Provider) searchFoodFragmentInjectorFactory)
            .put(SearchHomeFragment.class, (Provider) searchHomeFragmentInjectorFactory)
            .put(SearchRecipeFragment.class, (Provider) searchRecipeFragmentInjectorFactory)
            .put(StatisticsCalorieConsumptionFragment.class, (Provider) statisticsCalorieConsumptionFragmentInjectorFactory)
            .put(StatisticsDebtEvolutionFragment.class, (Provider) statisticsDebtEvolutionFragmentInjectorFactory)
            .put(StatisticsDebtRefundingFragment.class, (Provider) statisticsDebtRefundingFragmentInjectorFactory)
            .put(StatisticsWeightEvolutionFragment.class, (Provider) statisticsWeightEvolutionFragmentInjectorFactory)
            .put(StatisticsFragment.class, (Provider) statisticsFragmentInjectorFactory)
            .put(TheBookFragment.class, (Provider) theBookFragmentInjectorFactory)
            .put(TutorialFragment.class, (Provider) tutorialFragmentInjectorFactory)
            .put(BootReceiver.class, (Provider) bootReceiverInjectorFactory)
            .put(BuyTheBookNotificationReceiver.class, (Provider) buyTheBookNotificationReceiverInjectorFactory)
            .put(DayChangedReceiver.class, (Provider) dayChangedReceiverInjectorFactory)
            .put(FillTheCartNotificationReceiver.class, (Provider) fillTheCartNotificationReceiverInjectorFactory)
            .put(InactivityReminderNotificationReceiver.class, (Provider) inactivityReminderNotificationReceiverInjectorFactory)
            .put(TimeChangedReceiver.class, (Provider) timeChangedReceiverInjectorFactory)
            .build();
    // The second map, keyed by class-name strings, is empty, so lookups go through the class-keyed
    // map alone.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClasses,
        ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assigns every field in one pass, and the order is a rule. A factory captures the provider
   * fields it is given at construction, so each provider must be assigned above its first use as
   * an argument, or the factory would hold null. For example, cartRepositoryProvider reads
   * diaryLocalDataSourceProvider and statisticsRepositoryProvider, which are assigned on the two
   * lines before it.
   */
  private void initialize(final FenmeBexApplication applicationArg) {
    // The injector factory providers come first and receive only self, because the scoped
    // providers they serve are all still null at this point.
    this.mainActivityInjectorFactory = new MainActivityInjectorFactoryProvider(self);
    this.addWeightDialogFragmentInjectorFactory = new AddWeightDialogFragmentInjectorFactoryProvider(self);
    this.cropPictureDialogFragmentInjectorFactory = new CropPictureDialogFragmentInjectorFactoryProvider(self);
    this.resetCounterDialogFragmentInjectorFactory = new ResetCounterDialogFragmentInjectorFactoryProvider(self);
    this.twelveCommandmentsDialogFragmentInjectorFactory = new TwelveCommandmentsDialogFragmentInjectorFactoryProvider(self);
    this.twelveCommandmentsForcedDialogFragmentInjectorFactory = new TwelveCommandmentsForcedDialogFragmentInjectorFactoryProvider(self);
    this.cartFragmentInjectorFactory = new CartFragmentInjectorFactoryProvider(self);
    this.cartPortionFragmentInjectorFactory = new CartPortionFragmentInjectorFactoryProvider(self);
    this.customFoodPortionFragmentInjectorFactory = new CustomFoodPortionFragmentInjectorFactoryProvider(self);
    this.foodPortionFragmentInjectorFactory = new FoodPortionFragmentInjectorFactoryProvider(self);
    this.scannedFoodPortionFragmentInjectorFactory = new ScannedFoodPortionFragmentInjectorFactoryProvider(self);
    this.customRecipeFragmentInjectorFactory = new CustomRecipeFragmentInjectorFactoryProvider(self);
    this.customRecipeIngredientFragmentInjectorFactory = new CustomRecipeIngredientFragmentInjectorFactoryProvider(self);
    this.customRecipePortionFragmentInjectorFactory = new CustomRecipePortionFragmentInjectorFactoryProvider(self);
    this.customRecipePreparationFragmentInjectorFactory = new CustomRecipePreparationFragmentInjectorFactoryProvider(self);
    this.dashboardFragmentInjectorFactory = new DashboardFragmentInjectorFactoryProvider(self);
    this.helpFragmentInjectorFactory = new HelpFragmentInjectorFactoryProvider(self);
    this.informationFragmentInjectorFactory = new InformationFragmentInjectorFactoryProvider(self);
    this.notificationsFragmentInjectorFactory = new NotificationsFragmentInjectorFactoryProvider(self);
    this.parametersFragmentInjectorFactory = new ParametersFragmentInjectorFactoryProvider(self);
    this.recipeFragmentInjectorFactory = new RecipeFragmentInjectorFactoryProvider(self);
    this.recipeIngredientFragmentInjectorFactory = new RecipeIngredientFragmentInjectorFactoryProvider(self);
    this.recipePortionFragmentInjectorFactory = new RecipePortionFragmentInjectorFactoryProvider(self);
    this.recipePreparationFragmentInjectorFactory = new RecipePreparationFragmentInjectorFactoryProvider(self);
    this.saveCustomFoodFragmentInjectorFactory = new SaveCustomFoodFragmentInjectorFactoryProvider(self);
    this.saveCustomRecipeFragmentInjectorFactory = new SaveCustomRecipeFragmentInjectorFactoryProvider(self);
    this.scanFoodFragmentInjectorFactory = new ScanFoodFragmentInjectorFactoryProvider(self);
    this.searchCategoryFragmentInjectorFactory = new SearchCategoryFragmentInjectorFactoryProvider(self);
    this.searchFoodFragmentInjectorFactory = new SearchFoodFragmentInjectorFactoryProvider(self);
    this.searchHomeFragmentInjectorFactory = new SearchHomeFragmentInjectorFactoryProvider(self);
    this.searchRecipeFragmentInjectorFactory = new SearchRecipeFragmentInjectorFactoryProvider(self);
    this.statisticsCalorieConsumptionFragmentInjectorFactory = new StatisticsCalorieConsumptionFragmentInjectorFactoryProvider(self);
    this.statisticsDebtEvolutionFragmentInjectorFactory = new StatisticsDebtEvolutionFragmentInjectorFactoryProvider(self);
    this.statisticsDebtRefundingFragmentInjectorFactory = new StatisticsDebtRefundingFragmentInjectorFactoryProvider(self);
    this.statisticsWeightEvolutionFragmentInjectorFactory = new StatisticsWeightEvolutionFragmentInjectorFactoryProvider(self);
    this.statisticsFragmentInjectorFactory = new StatisticsFragmentInjectorFactoryProvider(self);
    this.theBookFragmentInjectorFactory = new TheBookFragmentInjectorFactoryProvider(self);
    this.tutorialFragmentInjectorFactory = new TutorialFragmentInjectorFactoryProvider(self);
    this.bootReceiverInjectorFactory = new BootReceiverInjectorFactoryProvider(self);
    this.buyTheBookNotificationReceiverInjectorFactory = new BuyTheBookNotificationReceiverInjectorFactoryProvider(self);
    this.dayChangedReceiverInjectorFactory = new DayChangedReceiverInjectorFactoryProvider(self);
    this.fillTheCartNotificationReceiverInjectorFactory = new FillTheCartNotificationReceiverInjectorFactoryProvider(self);
    this.inactivityReminderNotificationReceiverInjectorFactory = new InactivityReminderNotificationReceiverInjectorFactoryProvider(self);
    this.timeChangedReceiverInjectorFactory = new TimeChangedReceiverInjectorFactoryProvider(self);
    // DoubleCheck.provider wraps the static factory so the first get creates the instance and
    // every later get returns it. The static INSTANCE is shared, but the cached value lives in
    // this component's wrapper.
    this.toastDisplayerProvider = DoubleCheck.provider(ToastDisplayerFactory.InstanceHolder.INSTANCE);
    // The listener's config comes from another static factory passed straight in rather than
    // through a field. The trailing 0 separates this use of AppEventListenerFactory from its uses
    // with 1 to 4 further down.
    this.appEventListenerProvider = DoubleCheck.provider(new AppEventListenerFactory(AppEventConfigFactory.InstanceHolder.INSTANCE, 0));
    // InstanceFactory.create rejects a null application with "instance cannot be null"
    this.applicationContextFactory = new ApplicationContextFactory(InstanceFactory.create(applicationArg), 0);
    // AdLoaderFactory is used seven times in initialize, with trailing integers 0 to 6. It
    // produces AdLoader here, then FoodEmbeddedDatabase (1), ApplicationPreferences (2),
    // SelectedDateRepository (3), ScannedFoodCreator (4), CustomRecipeProvider2 (5) and
    // ScannedFoodProvider2 (6). A binding is therefore identified by class plus integer, not by
    // the class name.
    this.adLoaderProvider = DoubleCheck.provider(new AdLoaderFactory(applicationContextFactory, 0));
    // Each of the five screen loaders takes context, the shared adLoaderProvider and the listener.
    // All five must be assigned before adsRepositoryProvider, which takes them together.
    this.cartSingleAdLoaderProvider = DoubleCheck.provider(new CartSingleAdLoaderFactory(applicationContextFactory, adLoaderProvider, appEventListenerProvider));
    this.mainInterstitialAdLoaderProvider = DoubleCheck.provider(new MainInterstitialAdLoaderFactory(applicationContextFactory, adLoaderProvider, appEventListenerProvider));
    this.scanFoodSingleAdLoaderProvider = DoubleCheck.provider(new ScanFoodSingleAdLoaderFactory(applicationContextFactory, adLoaderProvider, appEventListenerProvider));
    this.searchCategoryMultipleAdsLoaderProvider = DoubleCheck.provider(new SearchCategoryMultipleAdsLoaderFactory(applicationContextFactory, adLoaderProvider, appEventListenerProvider));
    this.searchFoodSingleAdLoaderProvider = DoubleCheck.provider(new SearchFoodSingleAdLoaderFactory(applicationContextFactory, adLoaderProvider, appEventListenerProvider));
    // AdsRepositoryFactory with trailing 0 combines the five loaders. The same class with trailing
    // 1 later builds customFoodItemsProvider from five repositories.
    this.adsRepositoryProvider = DoubleCheck.provider(new AdsRepositoryFactory(cartSingleAdLoaderProvider, mainInterstitialAdLoaderProvider, scanFoodSingleAdLoaderProvider, searchCategoryMultipleAdsLoaderProvider, searchFoodSingleAdLoaderProvider, 0));
    this.appPreferencesProvider = DoubleCheck.provider(new AdLoaderFactory(applicationContextFactory, 2));
    this.appLocalDataSourceProvider = DoubleCheck.provider(new AppLocalDataSourceFactory(appPreferencesProvider, 0));
    // appRepository is reached from preferences through appLocalDataSource. It is built by
    // MealEntryDaoFactory with trailing 2, while the same class with 0 builds mealEntryDao from
    // the custom database.
    this.appRepositoryProvider = DoubleCheck.provider(new MealEntryDaoFactory(appLocalDataSourceProvider, 2));
    // Only the provider is created here; the database instance is made on the first get, and each
    // DAO factory below holds this provider rather than a database.
    this.foodCustomDatabaseProvider = DoubleCheck.provider(new FoodCustomDatabaseFactory(applicationContextFactory, 0));
    this.cartPortionDaoProvider = DoubleCheck.provider(new CartPortionDaoFactory(foodCustomDatabaseProvider, 0));
    // Built from cartPortionDao and shared by cartRepository, cartPortionRepository and
    // customFoodRepository.
    this.diaryLocalDataSourceProvider = DoubleCheck.provider(new DiaryLocalDataSourceFactory(cartPortionDaoProvider, 0));
    this.statisticsRepositoryProvider = DoubleCheck.provider(StatisticsRepositoryFactory.InstanceHolder.INSTANCE);
    this.cartRepositoryProvider = DoubleCheck.provider(new CartRepositoryFactory(diaryLocalDataSourceProvider, statisticsRepositoryProvider));
    // Separate database from foodCustomDatabase. Its provider is read only by
    // cartSummaryDaoProvider on the next line.
    this.statisticDatabaseProvider = DoubleCheck.provider(new StatisticDatabaseFactory(applicationContextFactory, 0));
    this.cartSummaryDaoProvider = DoubleCheck.provider(new CartSummaryDaoFactory(statisticDatabaseProvider, 0));
    this.productLocalDataSourceProvider = DoubleCheck.provider(new ProductLocalDataSourceFactory(cartSummaryDaoProvider, 0));
    // userPreferences comes from DiaryLocalDataSourceFactory with trailing 1, and
    // userLocalDataSource from DiaryEntryDaoFactory with trailing 1. userLocalDataSource feeds
    // both cartSummaryRepository and calorieBudgetRepository.
    this.userPreferencesProvider = DoubleCheck.provider(new DiaryLocalDataSourceFactory(applicationContextFactory, 1));
    this.userLocalDataSourceProvider = DoubleCheck.provider(new DiaryEntryDaoFactory(userPreferencesProvider, 1));
    // Takes five inputs assigned above: context, cartRepository, productLocalDataSource,
    // statisticsRepository and userLocalDataSource. The trailing 0 separates it from the
    // CartSummaryRepositoryFactory use with 1 that builds unitActionProvider.
    this.cartSummaryRepositoryProvider = DoubleCheck.provider(new CartSummaryRepositoryFactory(applicationContextFactory, cartRepositoryProvider, productLocalDataSourceProvider, statisticsRepositoryProvider, userLocalDataSourceProvider, 0));
    this.waterLogDaoProvider = DoubleCheck.provider(new WaterLogDaoFactory(foodCustomDatabaseProvider, 0));
    this.categoryDaoProvider = DoubleCheck.provider(new CategoryDaoFactory(foodCustomDatabaseProvider, 0));
    // customRecipeDao comes from AppEventListenerFactory with trailing 1, the same class that
    // built the event listener with 0, here over the custom database.
    this.customRecipeDaoProvider = DoubleCheck.provider(new AppEventListenerFactory(foodCustomDatabaseProvider, 1));
    this.scannedFoodDaoProvider = DoubleCheck.provider(new ScannedFoodDaoFactory(foodCustomDatabaseProvider, 0));
    // ScheduleRepositoryFactory with trailing 0 takes five DAOs of foodCustomDatabase plus
    // context. The same class with trailing 1 builds cartPortionRepository two lines below from
    // five repositories.
    this.scheduleRepositoryProvider = DoubleCheck.provider(new ScheduleRepositoryFactory(applicationContextFactory, cartPortionDaoProvider, waterLogDaoProvider, categoryDaoProvider, customRecipeDaoProvider, scannedFoodDaoProvider, 0));
    // Its only inputs are context and userLocalDataSource. Besides cartPortionRepository, it is
    // read by the unit action, gender, unit system, imperial system, nutrition, user settings and
    // flow bindings.
    this.calorieBudgetRepositoryProvider = DoubleCheck.provider(new CalorieBudgetRepositoryFactory(applicationContextFactory, userLocalDataSourceProvider));
    // Last of the cart chain. It needs diaryLocalDataSource, cartRepository,
    // cartSummaryRepository, scheduleRepository and calorieBudgetRepository, so it follows all
    // five.
    this.cartPortionRepositoryProvider = DoubleCheck.provider(new ScheduleRepositoryFactory(applicationContextFactory, diaryLocalDataSourceProvider, cartRepositoryProvider, cartSummaryRepositoryProvider, scheduleRepositoryProvider, calorieBudgetRepositoryProvider, 1));
    this.foodEmbeddedDatabaseProvider = DoubleCheck.provider(new AdLoaderFactory(applicationContextFactory, 1));
    this.foodDaoProvider = DoubleCheck.provider(new FoodDaoFactory(foodEmbeddedDatabaseProvider, 0));
    // recipeLocalDataSource comes from ConsentRequesterFactory with trailing 1, over context and
    // the embedded database. The same class with 0 builds consentRequesterProvider from the two ad
    // providers.
    this.recipeLocalDataSourceProvider = DoubleCheck.provider(new ConsentRequesterFactory(applicationContextFactory, foodEmbeddedDatabaseProvider, 1));
    this.categoryRepositoryProvider = DoubleCheck.provider(new RecipeDaoFactory(recipeLocalDataSourceProvider, 2));
    // weightLocalDataSource is built from waterLogDao via CartSummaryDaoFactory with trailing 1
    // and is read by customFoodRepositoryProvider.
    this.weightLocalDataSourceProvider = DoubleCheck.provider(new CartSummaryDaoFactory(waterLogDaoProvider, 1));
    this.customFoodRepositoryProvider = DoubleCheck.provider(new CustomFoodRepositoryFactory(applicationContextFactory, diaryLocalDataSourceProvider, weightLocalDataSourceProvider, scheduleRepositoryProvider));
    // customIngredientLocalDataSource is built from categoryDao and mealLocalDataSource from
    // customRecipeDao. Both custom ingredient and custom recipe repositories then take the same
    // four inputs and differ only in factory class.
    this.customIngredientLocalDataSourceProvider = DoubleCheck.provider(new FoodDaoFactory(categoryDaoProvider, 1));
    this.mealLocalDataSourceProvider = DoubleCheck.provider(new WaterLogDaoFactory(customRecipeDaoProvider, 1));
    this.customIngredientRepositoryProvider = DoubleCheck.provider(new CustomIngredientRepositoryFactory(applicationContextFactory, customIngredientLocalDataSourceProvider, mealLocalDataSourceProvider, scheduleRepositoryProvider));
    this.customRecipeRepositoryProvider = DoubleCheck.provider(new CustomRecipeRepositoryFactory(applicationContextFactory, customIngredientLocalDataSourceProvider, mealLocalDataSourceProvider, scheduleRepositoryProvider));
    // selectedDateRepository depends on statisticsRepository alone, which is assigned well above.
    this.selectedDateRepositoryProvider = DoubleCheck.provider(new AdLoaderFactory(statisticsRepositoryProvider, 3));
    this.mealEntryDaoProvider = DoubleCheck.provider(new MealEntryDaoFactory(foodCustomDatabaseProvider, 0));
    this.foodLogDaoProvider = DoubleCheck.provider(new FoodLogDaoFactory(foodEmbeddedDatabaseProvider, 0));
    // Combines mealEntryDao from the custom database with foodLogDao from the embedded database.
    // foodRepositoryProvider on the next line wraps it, and many later use cases read
    // foodRepository.
    this.itemRepositoryProvider = DoubleCheck.provider(new ItemRepositoryFactory(applicationContextFactory, mealEntryDaoProvider, foodLogDaoProvider));
    this.foodRepositoryProvider = DoubleCheck.provider(new FoodRepositoryFactory(applicationContextFactory, itemRepositoryProvider, 0));
    this.ingredientDaoProvider = DoubleCheck.provider(new IngredientDaoFactory(foodEmbeddedDatabaseProvider, 0));
    // The ingredient data source comes from AppEventListenerFactory with trailing 2 over
    // ingredientDao.
    this.ingredientLocalDataSourceProvider = DoubleCheck.provider(new AppEventListenerFactory(ingredientDaoProvider, 2));
    this.ingredientRepositoryProvider = DoubleCheck.provider(new IngredientRepositoryFactory(applicationContextFactory, ingredientLocalDataSourceProvider));
    // The HTTP cache comes from WaterLogDaoFactory with trailing 2 over the application context,
    // while trailing 0 builds waterLogDao.
    this.okHttpConfigProvider = DoubleCheck.provider(new WaterLogDaoFactory(applicationContextFactory, 2));
    this.networkInterceptorProvider = DoubleCheck.provider(NetworkInterceptorFactory.InstanceHolder.INSTANCE);
    // The client takes only the cache and the interceptor, both assigned on the two lines above,
    // and no context.
    this.httpClientProvider = DoubleCheck.provider(new HttpClientFactory(okHttpConfigProvider, networkInterceptorProvider));
    this.moshiProvider = DoubleCheck.provider(JsonParserFactory.InstanceHolder.INSTANCE);
    // Needs context, httpClientProvider and moshiProvider, so it follows all three.
    this.apiServiceProvider = DoubleCheck.provider(new ApiServiceProviderFactory(applicationContextFactory, httpClientProvider, moshiProvider));
    // Remote source built from apiServiceProvider by CartPortionDaoFactory with trailing 1.
    // eventRepositoryProvider on the next line reads it.
    this.instagramApiProvider = DoubleCheck.provider(new CartPortionDaoFactory(apiServiceProvider, 1));
    this.eventRepositoryProvider = DoubleCheck.provider(new EventRepositoryFactory(applicationContextFactory, instagramApiProvider));
    this.notificationPreferencesProvider = DoubleCheck.provider(new StatisticDatabaseFactory(applicationContextFactory, 1));
    // notificationPreferences comes from StatisticDatabaseFactory with trailing 1, and
    // notificationRepository from MealEntryDaoFactory with trailing 1.
    this.notificationRepositoryProvider = DoubleCheck.provider(new MealEntryDaoFactory(notificationPreferencesProvider, 1));
    // The two inline factories are not memoized by this component, since they are neither stored
    // in a field nor wrapped in DoubleCheck.
    this.notificationSchedulerProvider = DoubleCheck.provider(new NotificationSchedulerFactory(applicationContextFactory, new MealEntryDaoFactory(applicationContextFactory, 3), new FoodLogDaoFactory(applicationContextFactory, 1)));
    // Built from the notification repository and scheduler. It is read by
    // notificationsActionProvider and flowProvider.
    this.settingsRepositoryProvider = DoubleCheck.provider(new SettingsRepositoryFactory(notificationRepositoryProvider, notificationSchedulerProvider));
    // mealPlanDao comes from ApplicationContextFactory with trailing 1 over the custom database.
    // The same class with trailing 0 is applicationContextFactory itself, which wraps the
    // application.
    this.mealPlanDaoProvider = DoubleCheck.provider(new ApplicationContextFactory(foodCustomDatabaseProvider, 1));
    this.recipeDaoProvider = DoubleCheck.provider(new RecipeDaoFactory(foodEmbeddedDatabaseProvider, 0));
    // Combines DAOs from both databases: mealPlanDao from the custom one and recipeDao from the
    // embedded one.
    this.mealPlanLocalDataSourceProvider = DoubleCheck.provider(new MealPlanLocalDataSourceFactory(applicationContextFactory, mealPlanDaoProvider, recipeDaoProvider));
    this.recipeRepositoryProvider = DoubleCheck.provider(new RecipeRepositoryFactory(applicationContextFactory, mealPlanLocalDataSourceProvider));
    // The file downloader is built from the shared HTTP client. The remote source on the next line
    // is built from apiServiceProvider with trailing 2.
    this.fileDownloaderDataSourceProvider = DoubleCheck.provider(new ProductLocalDataSourceFactory(httpClientProvider, 1));
    this.openFoodFactsRemoteSourceProvider = DoubleCheck.provider(new CartSummaryDaoFactory(apiServiceProvider, 2));
    this.productRepositoryProvider = DoubleCheck.provider(new IngredientDaoFactory(scannedFoodDaoProvider, 1));
    // Takes five inputs: context, file downloader, remote source, scheduleRepository and
    // productRepository. It must therefore follow the network chain and the schedule repository.
    this.scannedFoodRepositoryProvider = DoubleCheck.provider(new ScannedFoodRepositoryFactory(applicationContextFactory, fileDownloaderDataSourceProvider, openFoodFactsRemoteSourceProvider, scheduleRepositoryProvider, productRepositoryProvider));
    // stateStore comes from WeightDatabaseFactory with trailing 1. The same class with trailing 0
    // builds weightDatabaseProvider further down.
    this.stateStoreProvider = DoubleCheck.provider(new WeightDatabaseFactory(applicationContextFactory, 1));
    this.stateLocalDataSourceProvider = DoubleCheck.provider(new RecipeDaoFactory(stateStoreProvider, 1));
    this.dateRepositoryProvider = DoubleCheck.provider(new FoodDaoFactory(stateLocalDataSourceProvider, 2));
    this.statisticPreferencesProvider = DoubleCheck.provider(new AppLocalDataSourceFactory(applicationContextFactory, 1));
    this.statisticDataSourceProvider = DoubleCheck.provider(new ScannedFoodDaoFactory(statisticPreferencesProvider, 1));
    // statisticRepository is reached through statisticPreferences and statisticDataSource. It is a
    // separate binding from statisticsRepositoryProvider, which was built with no inputs.
    this.statisticRepositoryProvider = DoubleCheck.provider(new WaterLogDaoFactory(statisticDataSourceProvider, 3));
    this.weightDatabaseProvider = DoubleCheck.provider(new WeightDatabaseFactory(applicationContextFactory, 0));
    this.diaryEntryDaoProvider = DoubleCheck.provider(new DiaryEntryDaoFactory(weightDatabaseProvider, 0));
    this.dailySummaryLocalDataSourceProvider = DoubleCheck.provider(new FoodCustomDatabaseFactory(diaryEntryDaoProvider, 1));
    // Combines context, statisticsRepository and dailySummaryLocalDataSource, the last built
    // through diaryEntryDao from the weight database.
    this.weightRepositoryProvider = DoubleCheck.provider(new WeightRepositoryFactory(applicationContextFactory, statisticsRepositoryProvider, dailySummaryLocalDataSourceProvider));
    // The twenty repository providers are positional arguments, and all of them are assigned above
    // this call. A new repository needs its provider assigned before this line and placed in the
    // factory's parameter order.
    this.repositoryDependenciesProvider = DoubleCheck.provider(new RepositoryDependenciesFactory(adsRepositoryProvider, appRepositoryProvider,
        cartPortionRepositoryProvider, cartRepositoryProvider, cartSummaryRepositoryProvider, categoryRepositoryProvider,
        customFoodRepositoryProvider, customIngredientRepositoryProvider, customRecipeRepositoryProvider,
        selectedDateRepositoryProvider, foodRepositoryProvider, ingredientRepositoryProvider, eventRepositoryProvider,
        settingsRepositoryProvider, recipeRepositoryProvider, scannedFoodRepositoryProvider, dateRepositoryProvider,
        statisticRepositoryProvider, calorieBudgetRepositoryProvider, weightRepositoryProvider));
    // Assigned after adsRepositoryProvider because it reads both that provider and
    // adLoaderProvider.
    this.consentRequesterProvider = DoubleCheck.provider(new ConsentRequesterFactory(adLoaderProvider, adsRepositoryProvider, 0));
    // unitAction reads five repositories and comes from CartSummaryRepositoryFactory with trailing
    // 1.
    this.unitActionProvider = DoubleCheck.provider(new CartSummaryRepositoryFactory(cartRepositoryProvider, cartSummaryRepositoryProvider, selectedDateRepositoryProvider, dateRepositoryProvider, calorieBudgetRepositoryProvider, 1));
    // From here to the bundle, each use case is one DoubleCheck binding over repository providers
    // already assigned, and most take one repository plus a trailing integer. For example,
    // RecipeDaoFactory appears with 0 to 6 for recipeDao, stateLocalDataSource,
    // categoryRepository, cartPortionCreator, childCategoryItems, recipeSection and
    // floBubbleModeSetter.
    this.cartPortionCreatorProvider = DoubleCheck.provider(new RecipeDaoFactory(cartPortionRepositoryProvider, 3));
    this.customFoodCreatorProvider = DoubleCheck.provider(new ScannedFoodDaoFactory(customFoodRepositoryProvider, 2));
    this.customRecipeIngredientsCreatorProvider = DoubleCheck.provider(new DiaryEntryDaoFactory(customIngredientRepositoryProvider, 2));
    this.customRecipeCreatorProvider = DoubleCheck.provider(new FoodCustomDatabaseFactory(customRecipeRepositoryProvider, 2));
    this.scannedFoodCreatorProvider = DoubleCheck.provider(new AdLoaderFactory(scannedFoodRepositoryProvider, 4));
    this.cartPortionDeleterProvider = DoubleCheck.provider(new StatisticDatabaseFactory(cartPortionRepositoryProvider, 2));
    this.customFoodDeleterProvider = DoubleCheck.provider(new WeightDatabaseFactory(customFoodRepositoryProvider, 2));
    this.customRecipeIngredientDeleterProvider = DoubleCheck.provider(new AppLocalDataSourceFactory(customIngredientRepositoryProvider, 2));
    this.customRecipeDeleterProvider = DoubleCheck.provider(new DiaryLocalDataSourceFactory(customRecipeRepositoryProvider, 2));
    this.scannedFoodDeleterProvider = DoubleCheck.provider(new ProductLocalDataSourceFactory(scannedFoodRepositoryProvider, 2));
    this.customFoodEditorProvider = DoubleCheck.provider(new CartPortionDaoFactory(customFoodRepositoryProvider, 2));
    this.customRecipePreparationEditorProvider = DoubleCheck.provider(new CartSummaryDaoFactory(customRecipeRepositoryProvider, 3));
    this.customRecipeEditorProvider = DoubleCheck.provider(new FoodDaoFactory(customRecipeRepositoryProvider, 3));
    this.editScannedFoodUseCaseProvider = DoubleCheck.provider(new WaterLogDaoFactory(scannedFoodRepositoryProvider, 4));
    this.addPortionDateIntervalProvider = DoubleCheck.provider(new CategoryDaoFactory(cartSummaryRepositoryProvider, 1));
    // Built by AdsRepositoryFactory with trailing 1 from the custom food, custom recipe, food,
    // recipe and scanned food repositories. recipeFoodItemsProvider on the next line takes the
    // same five inputs through its own factory.
    this.customFoodItemsProvider = DoubleCheck.provider(new AdsRepositoryFactory(customFoodRepositoryProvider, customRecipeRepositoryProvider, foodRepositoryProvider, recipeRepositoryProvider, scannedFoodRepositoryProvider, 1));
    this.recipeFoodItemsProvider = DoubleCheck.provider(new RecipeFoodItemsProviderFactory(customFoodRepositoryProvider, customRecipeRepositoryProvider, foodRepositoryProvider, recipeRepositoryProvider, scannedFoodRepositoryProvider));
    this.calorieConsumedItemsProvider = DoubleCheck.provider(new ApplicationContextFactory(cartSummaryRepositoryProvider, 2));
    this.categoryFoodItemsProvider = DoubleCheck.provider(new FoodLogDaoFactory(foodRepositoryProvider, 2));
    this.categoryProvider = DoubleCheck.provider(new IngredientDaoFactory(categoryRepositoryProvider, 2));
    this.childCategoryItemsProvider = DoubleCheck.provider(new RecipeDaoFactory(categoryRepositoryProvider, 4));
    this.customFoodListProvider = DoubleCheck.provider(new ScannedFoodDaoFactory(customFoodRepositoryProvider, 3));
    this.deletableCustomFoodItemsProvider = DoubleCheck.provider(new DiaryEntryDaoFactory(customFoodRepositoryProvider, 3));
    this.customFoodProvider = DoubleCheck.provider(new FoodCustomDatabaseFactory(customFoodRepositoryProvider, 3));
    this.customRecipeDetailsProvider = DoubleCheck.provider(new AdLoaderFactory(customRecipeRepositoryProvider, 5));
    this.customRecipePortionSourceProvider = DoubleCheck.provider(new StatisticDatabaseFactory(customIngredientRepositoryProvider, 3));
    this.shoppingListSourceProvider = DoubleCheck.provider(new WeightDatabaseFactory(customRecipeRepositoryProvider, 3));
    this.customRecipeProvider = DoubleCheck.provider(new AppLocalDataSourceFactory(customRecipeRepositoryProvider, 3));
    this.dailyCartPortionItemsProvider = DoubleCheck.provider(new DiaryLocalDataSourceFactory(cartPortionRepositoryProvider, 3));
    this.dashboardStatisticsProvider = DoubleCheck.provider(new ProductLocalDataSourceFactory(cartSummaryRepositoryProvider, 3));
    this.debtEvolutionItemsProvider = DoubleCheck.provider(new CartPortionDaoFactory(cartSummaryRepositoryProvider, 3));
    this.debtRefundingChartProvider = DoubleCheck.provider(new CartSummaryDaoFactory(cartSummaryRepositoryProvider, 4));
    this.foodPortionItemsProvider = DoubleCheck.provider(new FoodDaoFactory(foodRepositoryProvider, 4));
    this.placeholderContractProvider = DoubleCheck.provider(new WaterLogDaoFactory(foodRepositoryProvider, 5));
    this.foodProvider = DoubleCheck.provider(new CategoryDaoFactory(foodRepositoryProvider, 2));
    this.genderProvider = DoubleCheck.provider(new AppEventListenerFactory(calorieBudgetRepositoryProvider, 3));
    this.parentCategoryItemsProvider = DoubleCheck.provider(new MealEntryDaoFactory(categoryRepositoryProvider, 4));
    this.portionItemsProvider = DoubleCheck.provider(new ApplicationContextFactory(recipeRepositoryProvider, 3));
    this.recipeIngredientSourceProvider = DoubleCheck.provider(new FoodLogDaoFactory(ingredientRepositoryProvider, 3));
    this.foodCategorySourceProvider = DoubleCheck.provider(new IngredientDaoFactory(recipeRepositoryProvider, 3));
    this.recipeSectionProvider = DoubleCheck.provider(new RecipeDaoFactory(recipeRepositoryProvider, 5));
    this.recipeProvider = DoubleCheck.provider(new ScannedFoodDaoFactory(recipeRepositoryProvider, 4));
    this.scannedFoodProvider = DoubleCheck.provider(new DiaryEntryDaoFactory(scannedFoodRepositoryProvider, 4));
    this.deletableScannedFoodItemsProvider = DoubleCheck.provider(new FoodCustomDatabaseFactory(scannedFoodRepositoryProvider, 4));
    this.scannedFoodDetailsProvider = DoubleCheck.provider(new AdLoaderFactory(scannedFoodRepositoryProvider, 6));
    this.unitSystemProvider = DoubleCheck.provider(new AppLocalDataSourceFactory(calorieBudgetRepositoryProvider, 4));
    // statisticProgress comes from FoodRepositoryFactory with trailing 1, reading
    // cartSummaryRepository and weightRepository. Trailing 0 is used for foodRepositoryProvider.
    this.statisticProgressProvider = DoubleCheck.provider(new FoodRepositoryFactory(cartSummaryRepositoryProvider, weightRepositoryProvider, 1));
    this.todayWeightProvider = DoubleCheck.provider(new WeightDatabaseFactory(weightRepositoryProvider, 4));
    this.weightEvolutionChartProvider = DoubleCheck.provider(new DiaryLocalDataSourceFactory(weightRepositoryProvider, 4));
    this.imperialSystemProvider = DoubleCheck.provider(new ProductLocalDataSourceFactory(calorieBudgetRepositoryProvider, 4));
    this.favoriteStatusProvider = DoubleCheck.provider(new CartPortionDaoFactory(foodRepositoryProvider, 4));
    this.recipeFavoriteSourceProvider = DoubleCheck.provider(new CartSummaryDaoFactory(recipeRepositoryProvider, 5));
    // Reads four repositories: cart portion, cart summary, calorie budget and weight.
    this.nutritionCalculatorProvider = DoubleCheck.provider(new NutritionCalculatorFactory(cartPortionRepositoryProvider, cartSummaryRepositoryProvider, calorieBudgetRepositoryProvider, weightRepositoryProvider));
    this.todayWeightSaverProvider = DoubleCheck.provider(new WaterLogDaoFactory(weightRepositoryProvider, 6));
    this.notificationsActionProvider = DoubleCheck.provider(new CategoryDaoFactory(settingsRepositoryProvider, 3));
    this.customFoodFavoriteSetterProvider = DoubleCheck.provider(new AppEventListenerFactory(customFoodRepositoryProvider, 4));
    this.customRecipeFavoriteSetterProvider = DoubleCheck.provider(new MealEntryDaoFactory(customRecipeRepositoryProvider, 5));
    // Built from foodRepositoryProvider. The scanned food repository setter follows two lines
    // below.
    this.scannedFoodFavoriteSetterProvider = DoubleCheck.provider(new ApplicationContextFactory(foodRepositoryProvider, 4));
    this.favoriteRecipeSetterProvider = DoubleCheck.provider(new FoodLogDaoFactory(recipeRepositoryProvider, 4));
    this.favoriteScannedFoodSetterProvider = DoubleCheck.provider(new IngredientDaoFactory(scannedFoodRepositoryProvider, 4));
    this.floBubbleModeSetterProvider = DoubleCheck.provider(new RecipeDaoFactory(dateRepositoryProvider, 6));
    this.userSettingsSetterProvider = DoubleCheck.provider(new ScannedFoodDaoFactory(calorieBudgetRepositoryProvider, 5));
    this.cartFirstLaunchProvider = DoubleCheck.provider(new DiaryEntryDaoFactory(dateRepositoryProvider, 5));
    this.firstLaunchProvider = DoubleCheck.provider(new FoodCustomDatabaseFactory(dateRepositoryProvider, 5));
    // Reads cart, settings and calorie budget repositories through its own factory class.
    this.flowProvider = DoubleCheck.provider(new FlowProviderFactory(cartRepositoryProvider, settingsRepositoryProvider, calorieBudgetRepositoryProvider));
    this.interstitialAdSourceProvider = DoubleCheck.provider(new StatisticDatabaseFactory(dateRepositoryProvider, 4));
    this.settingsFlowSourceProvider = DoubleCheck.provider(new WeightDatabaseFactory(dateRepositoryProvider, 5));
    this.shouldShowRecipeFirstLaunchProvider = DoubleCheck.provider(new AppLocalDataSourceFactory(dateRepositoryProvider, 5));
    this.twelveCommandmentsFlowProvider = DoubleCheck.provider(new DiaryLocalDataSourceFactory(dateRepositoryProvider, 5));
    // The seventy use-case providers are positional arguments in the same order as their field
    // declarations, and each is assigned above this call. A new use case needs its provider
    // assigned before this line and inserted at its place in the factory's parameter list.
    this.useCaseDependenciesProvider = DoubleCheck.provider(new UseCaseDependenciesFactory(unitActionProvider,
        cartPortionCreatorProvider, customFoodCreatorProvider, customRecipeIngredientsCreatorProvider,
        customRecipeCreatorProvider, scannedFoodCreatorProvider, cartPortionDeleterProvider, customFoodDeleterProvider,
        customRecipeIngredientDeleterProvider, customRecipeDeleterProvider, scannedFoodDeleterProvider,
        customFoodEditorProvider, customRecipePreparationEditorProvider, customRecipeEditorProvider,
        editScannedFoodUseCaseProvider, addPortionDateIntervalProvider, customFoodItemsProvider,
        recipeFoodItemsProvider, calorieConsumedItemsProvider, categoryFoodItemsProvider, categoryProvider,
        childCategoryItemsProvider, customFoodListProvider, deletableCustomFoodItemsProvider, customFoodProvider,
        customRecipeDetailsProvider, customRecipePortionSourceProvider, shoppingListSourceProvider,
        customRecipeProvider, dailyCartPortionItemsProvider, dashboardStatisticsProvider, debtEvolutionItemsProvider,
        debtRefundingChartProvider, foodPortionItemsProvider, placeholderContractProvider, foodProvider,
        genderProvider, parentCategoryItemsProvider, portionItemsProvider, recipeIngredientSourceProvider,
        foodCategorySourceProvider, recipeSectionProvider, recipeProvider, scannedFoodProvider,
        deletableScannedFoodItemsProvider, scannedFoodDetailsProvider, unitSystemProvider, statisticProgressProvider,
        todayWeightProvider, weightEvolutionChartProvider, imperialSystemProvider, favoriteStatusProvider,
        recipeFavoriteSourceProvider, nutritionCalculatorProvider, todayWeightSaverProvider,
        notificationsActionProvider, customFoodFavoriteSetterProvider, customRecipeFavoriteSetterProvider,
        scannedFoodFavoriteSetterProvider, favoriteRecipeSetterProvider, favoriteScannedFoodSetterProvider,
        floBubbleModeSetterProvider, userSettingsSetterProvider, cartFirstLaunchProvider, firstLaunchProvider,
        flowProvider, interstitialAdSourceProvider, settingsFlowSourceProvider, shouldShowRecipeFirstLaunchProvider,
        twelveCommandmentsFlowProvider));
    // The aliases are assigned last, after the providers they copy. Each takes the same reference,
    // so every alias returns the instances cached by the original provider.
    this.dependency1 = toastDisplayerProvider;
    this.dependency2 = appEventListenerProvider;
    // dependency66 shares repositoryDependenciesProvider and dependency138 shares
    // useCaseDependenciesProvider.
    this.dependency66 = repositoryDependenciesProvider;
    this.dependency138 = useCaseDependenciesProvider;
    // Three more aliases of the toast provider, so four fields besides toastDisplayerProvider
    // resolve to one instance.
    this.notifierProvider = toastDisplayerProvider;
    this.notifierHandlerProvider = toastDisplayerProvider;
    this.notificationManagerProvider = toastDisplayerProvider;
    this.trackingManagerProvider = appEventListenerProvider;
    // useCaseBundleProvider takes the repository bundle and dateAdapterProvider the use-case
    // bundle, as their declared types require.
    this.useCaseBundleProvider = repositoryDependenciesProvider;
    this.dateAdapterProvider = useCaseDependenciesProvider;
  }
}
