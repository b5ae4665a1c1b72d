package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeFoodItemsProviderFactory implements dagger.internal.Factory
{
    public final javax.inject.Provider<app.data.repository.CustomFoodRepository> customFoodRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.CustomRecipeRepository> customRecipeRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.FoodRepository> foodRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.RecipeRepository> recipeRepositoryProvider;
    public final javax.inject.Provider<app.data.repository.ScannedFoodRepository> scannedFoodRepositoryProvider;

    public RecipeFoodItemsProviderFactory(javax.inject.Provider<app.data.repository.CustomFoodRepository> customFoodRepositoryProvider, javax.inject.Provider<app.data.repository.CustomRecipeRepository> customRecipeRepositoryProvider, javax.inject.Provider<app.data.repository.FoodRepository> foodRepositoryProvider, javax.inject.Provider<app.data.repository.RecipeRepository> recipeRepositoryProvider, javax.inject.Provider<app.data.repository.ScannedFoodRepository> scannedFoodRepositoryProvider)
    {
        this.customFoodRepositoryProvider = customFoodRepositoryProvider;
        this.customRecipeRepositoryProvider = customRecipeRepositoryProvider;
        this.foodRepositoryProvider = foodRepositoryProvider;
        this.recipeRepositoryProvider = recipeRepositoryProvider;
        this.scannedFoodRepositoryProvider = scannedFoodRepositoryProvider;
    }

    @java.lang.Override
    public final java.lang.Object get()
    {
        app.data.repository.CustomFoodRepository customFoodRepository = this.customFoodRepositoryProvider.get();
        app.data.repository.CustomRecipeRepository customRecipeRepository = this.customRecipeRepositoryProvider.get();
        app.data.repository.FoodRepository foodRepository = this.foodRepositoryProvider.get();
        app.data.repository.RecipeRepository recipeRepository = this.recipeRepositoryProvider.get();
        app.data.repository.ScannedFoodRepository scannedFoodRepository = this.scannedFoodRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(customFoodRepository, "customFoodRepository");
        Intrinsics.checkNotNullParameter(customRecipeRepository, "customRecipeRepository");
        Intrinsics.checkNotNullParameter(foodRepository, "foodRepository");
        Intrinsics.checkNotNullParameter(recipeRepository, "recipeRepository");
        Intrinsics.checkNotNullParameter(scannedFoodRepository, "scannedFoodRepository");
        return new com.fenmebex.usecase.GetAllFoodItemsUseCaseImpl(customFoodRepository, customRecipeRepository, foodRepository, recipeRepository, scannedFoodRepository);
    }
}
