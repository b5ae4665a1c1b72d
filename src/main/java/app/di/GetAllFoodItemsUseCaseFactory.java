/*
 * Creates a GetAllFoodItemsUseCaseImpl from five repository providers: custom foods, custom
 * recipes, foods, recipes and scanned foods. Each get() asks every provider for its repository,
 * checks all five with NullChecks, and passes them to the constructor in that fixed order. Nothing
 * is cached here, so every call yields a new use case object, even when the providers hand back
 * shared repositories.
 */
package app.di;

import checks.NullChecks;

public final class GetAllFoodItemsUseCaseFactory implements factory.InstanceFactory
{
    public final provider.InstanceProvider<app.data.repository.CustomFoodRepository> customFoodRepositoryProvider;
    public final provider.InstanceProvider<app.data.repository.CustomRecipeRepository> customRecipeRepositoryProvider;
    public final provider.InstanceProvider<app.data.repository.FoodRepository> foodRepositoryProvider;
    public final provider.InstanceProvider<app.data.repository.RecipeRepository> recipeRepositoryProvider;
    public final provider.InstanceProvider<app.data.repository.ScannedFoodRepository> scannedFoodRepositoryProvider;

    /**
     * Only stores the providers; none of them is called until get(), so building this factory does
     * not create any repository.
     */
    public GetAllFoodItemsUseCaseFactory(provider.InstanceProvider<app.data.repository.CustomFoodRepository> customFoodRepositoryProvider, provider.InstanceProvider<app.data.repository.CustomRecipeRepository> customRecipeRepositoryProvider, provider.InstanceProvider<app.data.repository.FoodRepository> foodRepositoryProvider, provider.InstanceProvider<app.data.repository.RecipeRepository> recipeRepositoryProvider, provider.InstanceProvider<app.data.repository.ScannedFoodRepository> scannedFoodRepositoryProvider)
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
        // All five providers run before any null check, so a null from an early provider is
        // reported only after every later provider has also been called.
        app.data.repository.CustomFoodRepository customFoodRepository = this.customFoodRepositoryProvider.get();
        app.data.repository.CustomRecipeRepository customRecipeRepository = this.customRecipeRepositoryProvider.get();
        app.data.repository.FoodRepository foodRepository = this.foodRepositoryProvider.get();
        app.data.repository.RecipeRepository recipeRepository = this.recipeRepositoryProvider.get();
        app.data.repository.ScannedFoodRepository scannedFoodRepository = this.scannedFoodRepositoryProvider.get();
        // The checks run in parameter order, so when several values are null, the exception names
        // the first one, customFoodRepository before the others.
        NullChecks.checkNotNullParameter((java.lang.Object)customFoodRepository, "customFoodRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)customRecipeRepository, "customRecipeRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)foodRepository, "foodRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)recipeRepository, "recipeRepository");
        NullChecks.checkNotNullParameter((java.lang.Object)scannedFoodRepository, "scannedFoodRepository");
        // The argument order matches the use case constructor: custom food, custom recipe, food,
        // recipe, then scanned food.
        return new com.fenmebex.usecase.GetAllFoodItemsUseCaseImpl(customFoodRepository, customRecipeRepository, foodRepository, recipeRepository, scannedFoodRepository);
    }
}
