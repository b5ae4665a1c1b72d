/*
 * Writes one CustomRecipe through the DAO's updateAdapter inside a database transaction and
 * returns Kotlin's Unit. setTransactionSuccessful is reached only if handle returns normally. If
 * handle throws, the transaction is never marked successful, and endTransaction in the finally
 * block rolls it back.
 */
package app.food.dao;

import app.model.CustomRecipe;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertEntityCallable implements Callable {
    public final CustomRecipeDaoImpl dao;

    public InsertEntityCallable(CustomRecipeDaoImpl customRecipeDaoImpl, CustomRecipe customRecipe) {
        this.dao = customRecipeDaoImpl;
        this.entity = customRecipe;
    }

    public final CustomRecipe entity;

    @Override
    public final Object call() throws Exception {
        CustomRecipeDaoImpl customRecipeDaoImpl = this.dao;
        customRecipeDaoImpl.database.beginTransaction();
        try {
            customRecipeDaoImpl.updateAdapter.handle(this.entity);
            customRecipeDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            customRecipeDaoImpl.database.endTransaction();
        }
    }
}
