/*
 * Gathers twenty repositories into one RepositoryDependencies object. Each get() asks every stored
 * provider for its value, in the same order as the constructor parameters. It then hands each
 * value with its parameter name to ye.g_2.f, and only after that calls the RepositoryDependencies
 * constructor with all twenty in that order. The providers are fixed at construction and the class
 * keeps no other state. Nothing is cached here, so each call builds a new bundle, and any sharing
 * of repository instances comes from the providers themselves.
 */
package app.di;

import app.data.repository.AdsRepository;
import app.data.repository.ApplicationRepository;
import app.data.repository.CartPortionRepository;
import app.data.repository.CartRepository;
import app.data.repository.CartSummaryRepository;
import app.data.repository.CategoryRepository;
import app.data.repository.CustomFoodRepository;
import app.data.repository.CustomIngredientRepository;
import app.data.repository.CustomRecipeRepository;
import app.data.repository.SelectedDateRepository;
import app.data.repository.FoodRepository;
import app.data.repository.IngredientRepository;
import app.data.repository.EventRepository;
import app.data.repository.SettingsRepository;
import app.data.repository.RecipeRepository;
import app.data.repository.ScannedFoodRepository;
import app.data.repository.DateRepository;
import app.data.repository.StatisticRepository;
import app.data.repository.CalorieBudgetRepository;
import app.data.repository.WeightRepository;
import app.dependencies.RepositoryDependencies;

public final class MainRepositoriesProvider implements me.b_2 {
    /**
     * Parameters are taken by position, and each is stored unchanged in the field of the same
     * name. Several names do not echo their types: dateTimeRepositoryProvider carries a
     * SelectedDateRepository, instagramPostRepositoryProvider an EventRepository,
     * notificationRepositoryProvider a SettingsRepository, stateRepositoryProvider a
     * DateRepository and userRepositoryProvider a CalorieBudgetRepository. When adding or moving a
     * repository, match it by type and keep the parameter order in step with get().
     */
    public MainRepositoriesProvider(ne.a_2<AdsRepository> adsRepositoryProvider, ne.a_2<ApplicationRepository> applicationRepositoryProvider, ne.a_2<CartPortionRepository> cartPortionRepositoryProvider, ne.a_2<CartRepository> cartRepositoryProvider, ne.a_2<CartSummaryRepository> cartSummaryRepositoryProvider, ne.a_2<CategoryRepository> categoryRepositoryProvider, ne.a_2<CustomFoodRepository> customFoodRepositoryProvider, ne.a_2<CustomIngredientRepository> customIngredientRepositoryProvider, ne.a_2<CustomRecipeRepository> customRecipeRepositoryProvider, ne.a_2<SelectedDateRepository> dateTimeRepositoryProvider, ne.a_2<FoodRepository> foodRepositoryProvider, ne.a_2<IngredientRepository> ingredientRepositoryProvider, ne.a_2<EventRepository> instagramPostRepositoryProvider, ne.a_2<SettingsRepository> notificationRepositoryProvider, ne.a_2<RecipeRepository> recipeRepositoryProvider, ne.a_2<ScannedFoodRepository> scannedFoodRepositoryProvider, ne.a_2<DateRepository> stateRepositoryProvider, ne.a_2<StatisticRepository> statisticRepositoryProvider, ne.a_2<CalorieBudgetRepository> userRepositoryProvider, ne.a_2<WeightRepository> weightRepositoryProvider) {
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.cartPortionRepositoryProvider = cartPortionRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartSummaryRepositoryProvider = cartSummaryRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.customFoodRepositoryProvider = customFoodRepositoryProvider;
        this.customIngredientRepositoryProvider = customIngredientRepositoryProvider;
        this.customRecipeRepositoryProvider = customRecipeRepositoryProvider;
        this.dateTimeRepositoryProvider = dateTimeRepositoryProvider;
        this.foodRepositoryProvider = foodRepositoryProvider;
        this.ingredientRepositoryProvider = ingredientRepositoryProvider;
        this.instagramPostRepositoryProvider = instagramPostRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.recipeRepositoryProvider = recipeRepositoryProvider;
        this.scannedFoodRepositoryProvider = scannedFoodRepositoryProvider;
        this.stateRepositoryProvider = stateRepositoryProvider;
        this.statisticRepositoryProvider = statisticRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.weightRepositoryProvider = weightRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Every provider is asked once per call, top to bottom, and all twenty values are in hand
        // before ye.g_2.f sees any of them. If one provider throws, the providers after it are not
        // called and no bundle is built. Keeping this list, the calls below and the constructor
        // arguments in the same order makes a missing or extra repository easy to spot.
        AdsRepository adsRepository = this.adsRepositoryProvider.get();
        ApplicationRepository applicationRepository = this.applicationRepositoryProvider.get();
        CartPortionRepository cartPortionRepository = this.cartPortionRepositoryProvider.get();
        CartRepository cartRepository = this.cartRepositoryProvider.get();
        CartSummaryRepository cartSummaryRepository = this.cartSummaryRepositoryProvider.get();
        CategoryRepository categoryRepository = this.categoryRepositoryProvider.get();
        CustomFoodRepository customFoodRepository = this.customFoodRepositoryProvider.get();
        CustomIngredientRepository customIngredientRepository = this.customIngredientRepositoryProvider.get();
        CustomRecipeRepository customRecipeRepository = this.customRecipeRepositoryProvider.get();
        SelectedDateRepository dateTimeRepository = this.dateTimeRepositoryProvider.get();
        FoodRepository foodRepository = this.foodRepositoryProvider.get();
        IngredientRepository ingredientRepository = this.ingredientRepositoryProvider.get();
        EventRepository instagramPostRepository = this.instagramPostRepositoryProvider.get();
        SettingsRepository notificationRepository = this.notificationRepositoryProvider.get();
        RecipeRepository recipeRepository = this.recipeRepositoryProvider.get();
        ScannedFoodRepository scannedFoodRepository = this.scannedFoodRepositoryProvider.get();
        DateRepository stateRepository = this.stateRepositoryProvider.get();
        StatisticRepository statisticRepository = this.statisticRepositoryProvider.get();
        CalorieBudgetRepository userRepository = this.userRepositoryProvider.get();
        WeightRepository weightRepository = this.weightRepositoryProvider.get();
        // Each value is passed with a string naming the constructor parameter it fills. The string
        // follows the variable name, not the type: the EventRepository goes with
        // "instagramPostRepository" and the CalorieBudgetRepository with "userRepository". A
        // renamed parameter needs its string changed here as well.
        ye.g_2.f(adsRepository, "adsRepository");
        ye.g_2.f(applicationRepository, "applicationRepository");
        ye.g_2.f(cartPortionRepository, "cartPortionRepository");
        ye.g_2.f(cartRepository, "cartRepository");
        ye.g_2.f(cartSummaryRepository, "cartSummaryRepository");
        ye.g_2.f(categoryRepository, "categoryRepository");
        ye.g_2.f(customFoodRepository, "customFoodRepository");
        ye.g_2.f(customIngredientRepository, "customIngredientRepository");
        ye.g_2.f(customRecipeRepository, "customRecipeRepository");
        ye.g_2.f(dateTimeRepository, "dateTimeRepository");
        ye.g_2.f(foodRepository, "foodRepository");
        ye.g_2.f(ingredientRepository, "ingredientRepository");
        ye.g_2.f(instagramPostRepository, "instagramPostRepository");
        ye.g_2.f(notificationRepository, "notificationRepository");
        ye.g_2.f(recipeRepository, "recipeRepository");
        ye.g_2.f(scannedFoodRepository, "scannedFoodRepository");
        ye.g_2.f(stateRepository, "stateRepository");
        ye.g_2.f(statisticRepository, "statisticRepository");
        ye.g_2.f(userRepository, "userRepository");
        ye.g_2.f(weightRepository, "weightRepository");
        // Builds a new RepositoryDependencies on every call, so two calls give two bundles even
        // when the providers return the same repositories. The twenty arguments follow the
        // constructor order. A repository added to the bundle must be inserted at the matching
        // position here, in the fetch list above and in the calls to ye.g_2.f.
        return new RepositoryDependencies(adsRepository, applicationRepository, cartPortionRepository, cartRepository, cartSummaryRepository, categoryRepository, customFoodRepository, customIngredientRepository, customRecipeRepository, dateTimeRepository, foodRepository, ingredientRepository, instagramPostRepository, notificationRepository, recipeRepository, scannedFoodRepository, stateRepository, statisticRepository, userRepository, weightRepository);
    }

    /**
     * Twenty public final provider fields, one per repository. They are set only by the
     * constructor and read only by get(), and their generic types fix which repository each fetch
     * in get() returns.
     */
    public final ne.a_2<AdsRepository> adsRepositoryProvider;
    public final ne.a_2<ApplicationRepository> applicationRepositoryProvider;
    public final ne.a_2<CartPortionRepository> cartPortionRepositoryProvider;
    public final ne.a_2<CartRepository> cartRepositoryProvider;
    public final ne.a_2<CartSummaryRepository> cartSummaryRepositoryProvider;
    public final ne.a_2<CategoryRepository> categoryRepositoryProvider;
    public final ne.a_2<CustomFoodRepository> customFoodRepositoryProvider;
    public final ne.a_2<CustomIngredientRepository> customIngredientRepositoryProvider;
    public final ne.a_2<CustomRecipeRepository> customRecipeRepositoryProvider;
    public final ne.a_2<SelectedDateRepository> dateTimeRepositoryProvider;
    public final ne.a_2<FoodRepository> foodRepositoryProvider;
    public final ne.a_2<IngredientRepository> ingredientRepositoryProvider;
    public final ne.a_2<EventRepository> instagramPostRepositoryProvider;
    public final ne.a_2<SettingsRepository> notificationRepositoryProvider;
    public final ne.a_2<RecipeRepository> recipeRepositoryProvider;
    public final ne.a_2<ScannedFoodRepository> scannedFoodRepositoryProvider;
    public final ne.a_2<DateRepository> stateRepositoryProvider;
    public final ne.a_2<StatisticRepository> statisticRepositoryProvider;
    public final ne.a_2<CalorieBudgetRepository> userRepositoryProvider;
    public final ne.a_2<WeightRepository> weightRepositoryProvider;
}
