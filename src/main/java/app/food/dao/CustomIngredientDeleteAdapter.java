package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.CustomIngredient;

public final class CustomIngredientDeleteAdapter extends t1.d_2 {
  public CustomIngredientDeleteAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    return "DELETE FROM `custom_ingredients` WHERE `id` = ?";
  }

  @Override
  public final void e(x1.f_2 statement, Object entity) {
    statement.B(1, ((CustomIngredient) entity).id);
  }
}
