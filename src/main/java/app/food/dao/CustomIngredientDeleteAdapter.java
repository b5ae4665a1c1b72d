/*
 * Deletes custom_ingredients rows by primary key: createQuery supplies a one-placeholder DELETE,
 * and bind fills that placeholder with the entity's id. Every other field of the CustomIngredient
 * is ignored.
 */
package app.food.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.CustomIngredient;

public final class CustomIngredientDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public CustomIngredientDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `custom_ingredients` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    statement.bindLong(1, ((CustomIngredient) entity).id);
  }
}
