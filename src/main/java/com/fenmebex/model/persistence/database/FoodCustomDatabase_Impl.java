/*
 * Defines the SQLite schema for seven tables (cart portions, custom foods, custom recipes, custom
 * ingredients, scanned foods, favorite foods and favorite recipes), checks stored databases
 * against it, and lazily supplies one cart-portion DAO per database instance. Method f wraps an
 * anonymous callback in a g object and passes it on through the configuration's factory. That
 * callback creates the tables, drops them, and on open stores the database and turns on foreign
 * keys. It also compares every live table with a hand-built expected description. Method e hands
 * over the same seven table names.
 */
package com.fenmebex.model.persistence.database;

import android.content.Context;

import app.model.persistence.food.dao.CartPortionDao;
import app.model.persistence.food.dao.CartPortionDaoImpl;

import j0.w.f;
import j0.w.g;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class FoodCustomDatabase_Impl extends FoodCustomDatabase {
  /**
   * Holds the lazily created DAO; volatile so that a thread taking the unlocked fast path in
   * cartPortionDao sees a fully constructed object written by another thread.
   */
  public volatile CartPortionDao _cartPortionDao;

  @Override
  public j0.y.a.c f(j0.w.a configuration) {
    final g _openHelper = new g(configuration, new g.a(4) {
      // Creates every table and index with IF NOT EXISTS, so running it against a database that
      // already holds them changes nothing and raises no error.
      @Override
      public void a(j0.y.a.b _db) {
        ((j0.y.a.f.a) _db).e
            .execSQL("CREATE TABLE IF NOT EXISTS `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL, `food_id` INTEGER, `custom_food_id` INTEGER, `recipe_id` INTEGER, `custom_recipe_id` INTEGER, `scanned_food_id` INTEGER, FOREIGN KEY(`custom_food_id`) REFERENCES `custom_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`scanned_food_id`) REFERENCES `scanned_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // Casts once and reuses the local for every later statement; each statement goes through
        // the same wrapped handle e.
        final j0.y.a.f.a db = (j0.y.a.f.a) _db;
        // cart_portions can be created before the tables its foreign keys name, because SQLite
        // checks those references when rows change, not when the table is created.
        db.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_creation` ON `cart_portions` (`creation`)");
        db.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_food_id` ON `cart_portions` (`food_id`)");
        db.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_food_id` ON `cart_portions` (`custom_food_id`)");
        // food_id and recipe_id are indexed but carry no foreign key, so deleting rows elsewhere
        // never clears them the way ON DELETE SET NULL clears the other three link columns.
        db.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_recipe_id` ON `cart_portions` (`recipe_id`)");
        db.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_recipe_id` ON `cart_portions` (`custom_recipe_id`)");
        db.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_scanned_food_id` ON `cart_portions` (`scanned_food_id`)");
        db.e.execSQL("CREATE TABLE IF NOT EXISTS `custom_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL)");
        db.e.execSQL("CREATE TABLE IF NOT EXISTS `custom_recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `preparation` TEXT)");
        // ON DELETE NO ACTION here means that once foreign keys are on, deleting a custom recipe
        // that still has ingredients fails instead of leaving ingredients pointing at a missing
        // id.
        db.e.execSQL("CREATE TABLE IF NOT EXISTS `custom_ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_recipe_id` INTEGER NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.e.execSQL("CREATE INDEX IF NOT EXISTS `index_custom_ingredients_custom_recipe_id` ON `custom_ingredients` (`custom_recipe_id`)");
        db.e.execSQL("CREATE TABLE IF NOT EXISTS `scanned_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `nutrition_score` TEXT)");
        // The unique index makes a second scanned food with an equal barcode violate the
        // constraint, so each barcode maps to at most one row.
        db.e.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scanned_foods_barcode` ON `scanned_foods` (`barcode`)");
        // reference is both the primary key and covered by its own unique index, so each reference
        // string can be stored once per favorites table.
        db.e.execSQL("CREATE TABLE IF NOT EXISTS `favorite_foods` (`reference` TEXT NOT NULL, PRIMARY KEY(`reference`))");
        db.e.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_foods_reference` ON `favorite_foods` (`reference`)");
        db.e.execSQL("CREATE TABLE IF NOT EXISTS `favorite_recipes` (`reference` TEXT NOT NULL, PRIMARY KEY(`reference`))");
        db.e.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_recipes_reference` ON `favorite_recipes` (`reference`)");
        db.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for the fixed id, overwriting any earlier hash
        // instead of failing on the duplicate key.
        db.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a68fdfe9bfe716ae41b51af80e94e32')");
      }

      // Drops the seven data tables but leaves room_master_table and its hash row in place. It
      // then walks h only to require each entry to be non-null, throwing NullPointerException on
      // the first null.
      @Override
      public void b(j0.y.a.b _db) {
        ((j0.y.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `cart_portions`");
        final j0.y.a.f.a db = (j0.y.a.f.a) _db;
        db.e.execSQL("DROP TABLE IF EXISTS `custom_foods`");
        db.e.execSQL("DROP TABLE IF EXISTS `custom_recipes`");
        db.e.execSQL("DROP TABLE IF EXISTS `custom_ingredients`");
        db.e.execSQL("DROP TABLE IF EXISTS `scanned_foods`");
        db.e.execSQL("DROP TABLE IF EXISTS `favorite_foods`");
        db.e.execSQL("DROP TABLE IF EXISTS `favorite_recipes`");
        if (FoodCustomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = FoodCustomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(FoodCustomDatabase_Impl.this.h.get(_i));
          }
        }
      }

      // Does no database work. If h is set, it only walks the list and throws NullPointerException
      // on a null entry.
      @Override
      public void c(j0.y.a.b _db) {
        if (FoodCustomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = FoodCustomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(FoodCustomDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(j0.y.a.b _db) {
        FoodCustomDatabase_Impl.this.a_4 = _db;
        ((j0.y.a.f.a) _db).e.execSQL("PRAGMA foreign_keys = ON");
        FoodCustomDatabase_Impl.this.i(_db);
        if (FoodCustomDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = FoodCustomDatabase_Impl.this.h.size(); _i < _size; _i++) {
            FoodCustomDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Delegates entirely to j0.w.o.b.a with the same database handle.
      @Override
      public void f(j0.y.a.b _db) {
        j0.w.o.b.a(_db);
      }

      // For each table, builds an expected description from columns, foreign keys and indexes,
      // reads the live one with j0.w.o.d.a, and compares the two with equals. The first mismatch
      // returns a failure result with both descriptions. Tables are checked in a fixed order
      // starting with cart_portions, so a mismatch there hides any in later tables.
      @Override
      public g.b g(j0.y.a.b _db) {
        // Each column entry carries its SQL type, a boolean that is true exactly for NOT NULL
        // columns in the CREATE statement, and an int that is 1 only for the PRIMARY KEY column.
        // For example, picture is nullable TEXT, so it gets false, 0.
        final HashMap<String, j0.w.o.d.a> _columns = new HashMap(14);
        _columns.put("id", new j0.w.o.d.a("id", "INTEGER", true, 1, null, 1));
        _columns.put("creation", new j0.w.o.d.a("creation", "INTEGER", true, 0, null, 1));
        _columns.put("name_english", new j0.w.o.d.a("name_english", "TEXT", true, 0, null, 1));
        _columns.put("name_french", new j0.w.o.d.a("name_french", "TEXT", true, 0, null, 1));
        _columns.put("picture", new j0.w.o.d.a("picture", "TEXT", false, 0, null, 1));
        _columns.put("is_custom_picture", new j0.w.o.d.a("is_custom_picture", "INTEGER", true, 0, null, 1));
        // Unlike in custom_foods, unit and amount are nullable here, matching the CREATE
        // statement, so they get false.
        _columns.put("unit", new j0.w.o.d.a("unit", "TEXT", false, 0, null, 1));
        _columns.put("amount", new j0.w.o.d.a("amount", "REAL", false, 0, null, 1));
        _columns.put("calories", new j0.w.o.d.a("calories", "REAL", true, 0, null, 1));
        _columns.put("food_id", new j0.w.o.d.a("food_id", "INTEGER", false, 0, null, 1));
        _columns.put("custom_food_id", new j0.w.o.d.a("custom_food_id", "INTEGER", false, 0, null, 1));
        _columns.put("recipe_id", new j0.w.o.d.a("recipe_id", "INTEGER", false, 0, null, 1));
        _columns.put("custom_recipe_id", new j0.w.o.d.a("custom_recipe_id", "INTEGER", false, 0, null, 1));
        _columns.put("scanned_food_id", new j0.w.o.d.a("scanned_food_id", "INTEGER", false, 0, null, 1));
        // The two action strings follow the SQL clauses in delete-then-update order. SET NULL
        // pairs with ON DELETE and NO ACTION with ON UPDATE, each linking one local column to id
        // in the referenced table.
        final HashSet<j0.w.o.d.b> _foreignKeys = new HashSet(3);
        _foreignKeys.add(new j0.w.o.d.b("custom_foods", "SET NULL", "NO ACTION", Arrays.asList("custom_food_id"), Arrays.asList("id")));
        _foreignKeys.add(new j0.w.o.d.b("custom_recipes", "SET NULL", "NO ACTION", Arrays.asList("custom_recipe_id"), Arrays.asList("id")));
        _foreignKeys.add(new j0.w.o.d.b("scanned_foods", "SET NULL", "NO ACTION", Arrays.asList("scanned_food_id"), Arrays.asList("id")));
        // The boolean is false for all six indexes because none of them is declared UNIQUE;
        // equality depends on it matching the live index.
        final HashSet<j0.w.o.d.d_2> _indices = new HashSet(6);
        _indices.add(new j0.w.o.d.d_2("index_cart_portions_creation", false, Arrays.asList("creation")));
        _indices.add(new j0.w.o.d.d_2("index_cart_portions_food_id", false, Arrays.asList("food_id")));
        _indices.add(new j0.w.o.d.d_2("index_cart_portions_custom_food_id", false, Arrays.asList("custom_food_id")));
        _indices.add(new j0.w.o.d.d_2("index_cart_portions_recipe_id", false, Arrays.asList("recipe_id")));
        _indices.add(new j0.w.o.d.d_2("index_cart_portions_custom_recipe_id", false, Arrays.asList("custom_recipe_id")));
        _indices.add(new j0.w.o.d.d_2("index_cart_portions_scanned_food_id", false, Arrays.asList("scanned_food_id")));
        final j0.w.o.d _existingCartPortions = new j0.w.o.d("cart_portions", _columns, _foreignKeys, _indices);
        final j0.w.o.d _infoCartPortions = j0.w.o.d.a(_db, "cart_portions");
        // Any difference in a column, foreign key or index makes this fail, including nullability
        // or an index being unique when it should not be.
        if (! _existingCartPortions.equals(_infoCartPortions)) {
          return new g.b(false, "cart_portions(com.fenmebex.domain.CartPortion).\n"
                  + " Expected:\n" + _existingCartPortions + "\n"
                  + " Found:\n" + _infoCartPortions);
        }
        // custom_foods has no foreign keys or indexes, so both sets are empty and any index found
        // in the live table would break equality.
        final HashMap<String, j0.w.o.d.a> _columns1 = new HashMap(9);
        _columns1.put("id", new j0.w.o.d.a("id", "INTEGER", true, 1, null, 1));
        _columns1.put("creation", new j0.w.o.d.a("creation", "INTEGER", true, 0, null, 1));
        _columns1.put("is_favorite", new j0.w.o.d.a("is_favorite", "INTEGER", true, 0, null, 1));
        _columns1.put("name", new j0.w.o.d.a("name", "TEXT", true, 0, null, 1));
        _columns1.put("search", new j0.w.o.d.a("search", "TEXT", true, 0, null, 1));
        _columns1.put("picture", new j0.w.o.d.a("picture", "TEXT", false, 0, null, 1));
        _columns1.put("unit", new j0.w.o.d.a("unit", "TEXT", true, 0, null, 1));
        _columns1.put("amount", new j0.w.o.d.a("amount", "REAL", true, 0, null, 1));
        _columns1.put("calories", new j0.w.o.d.a("calories", "REAL", true, 0, null, 1));
        final HashSet<j0.w.o.d.b> _foreignKeys1 = new HashSet(0);
        final HashSet<j0.w.o.d.d_2> _indices1 = new HashSet(0);
        final j0.w.o.d _existingCustomFoods = new j0.w.o.d("custom_foods", _columns1, _foreignKeys1, _indices1);
        final j0.w.o.d _infoCustomFoods = j0.w.o.d.a(_db, "custom_foods");
        if (! _existingCustomFoods.equals(_infoCustomFoods)) {
          return new g.b(false, "custom_foods(com.fenmebex.domain.CustomFood).\n"
                  + " Expected:\n" + _existingCustomFoods + "\n"
                  + " Found:\n" + _infoCustomFoods);
        }
        // Same columns as custom_foods plus a nullable preparation, giving ten entries.
        final HashMap<String, j0.w.o.d.a> _columns2 = new HashMap(10);
        _columns2.put("id", new j0.w.o.d.a("id", "INTEGER", true, 1, null, 1));
        _columns2.put("creation", new j0.w.o.d.a("creation", "INTEGER", true, 0, null, 1));
        _columns2.put("is_favorite", new j0.w.o.d.a("is_favorite", "INTEGER", true, 0, null, 1));
        _columns2.put("name", new j0.w.o.d.a("name", "TEXT", true, 0, null, 1));
        _columns2.put("search", new j0.w.o.d.a("search", "TEXT", true, 0, null, 1));
        _columns2.put("picture", new j0.w.o.d.a("picture", "TEXT", false, 0, null, 1));
        _columns2.put("unit", new j0.w.o.d.a("unit", "TEXT", true, 0, null, 1));
        _columns2.put("amount", new j0.w.o.d.a("amount", "REAL", true, 0, null, 1));
        _columns2.put("calories", new j0.w.o.d.a("calories", "REAL", true, 0, null, 1));
        _columns2.put("preparation", new j0.w.o.d.a("preparation", "TEXT", false, 0, null, 1));
        final HashSet<j0.w.o.d.b> _foreignKeys2 = new HashSet(0);
        final HashSet<j0.w.o.d.d_2> _indices2 = new HashSet(0);
        final j0.w.o.d _existingCustomRecipes = new j0.w.o.d("custom_recipes", _columns2, _foreignKeys2, _indices2);
        final j0.w.o.d _infoCustomRecipes = j0.w.o.d.a(_db, "custom_recipes");
        if (! _existingCustomRecipes.equals(_infoCustomRecipes)) {
          return new g.b(false, "custom_recipes(com.fenmebex.domain.CustomRecipe).\n"
                  + " Expected:\n" + _existingCustomRecipes + "\n"
                  + " Found:\n" + _infoCustomRecipes);
        }
        final HashMap<String, j0.w.o.d.a> _columns3 = new HashMap(12);
        _columns3.put("id", new j0.w.o.d.a("id", "INTEGER", true, 1, null, 1));
        // custom_recipe_id is NOT NULL here, unlike in cart_portions, so every ingredient row must
        // name a recipe.
        _columns3.put("custom_recipe_id", new j0.w.o.d.a("custom_recipe_id", "INTEGER", true, 0, null, 1));
        _columns3.put("creation", new j0.w.o.d.a("creation", "INTEGER", true, 0, null, 1));
        _columns3.put("name_english", new j0.w.o.d.a("name_english", "TEXT", true, 0, null, 1));
        _columns3.put("name_french", new j0.w.o.d.a("name_french", "TEXT", true, 0, null, 1));
        _columns3.put("search_english", new j0.w.o.d.a("search_english", "TEXT", true, 0, null, 1));
        _columns3.put("search_french", new j0.w.o.d.a("search_french", "TEXT", true, 0, null, 1));
        _columns3.put("picture", new j0.w.o.d.a("picture", "TEXT", false, 0, null, 1));
        _columns3.put("is_custom_picture", new j0.w.o.d.a("is_custom_picture", "INTEGER", true, 0, null, 1));
        _columns3.put("unit", new j0.w.o.d.a("unit", "TEXT", true, 0, null, 1));
        _columns3.put("amount", new j0.w.o.d.a("amount", "REAL", true, 0, null, 1));
        _columns3.put("calories", new j0.w.o.d.a("calories", "REAL", true, 0, null, 1));
        final HashSet<j0.w.o.d.b> _foreignKeys3 = new HashSet(1);
        // Both actions are NO ACTION, matching ON UPDATE NO ACTION ON DELETE NO ACTION in the
        // CREATE statement.
        _foreignKeys3.add(new j0.w.o.d.b("custom_recipes", "NO ACTION", "NO ACTION", Arrays.asList("custom_recipe_id"), Arrays.asList("id")));
        final HashSet<j0.w.o.d.d_2> _indices3 = new HashSet(1);
        _indices3.add(new j0.w.o.d.d_2("index_custom_ingredients_custom_recipe_id", false, Arrays.asList("custom_recipe_id")));
        final j0.w.o.d _existingCustomIngredients = new j0.w.o.d("custom_ingredients", _columns3, _foreignKeys3, _indices3);
        final j0.w.o.d _infoCustomIngredients = j0.w.o.d.a(_db, "custom_ingredients");
        if (! _existingCustomIngredients.equals(_infoCustomIngredients)) {
          return new g.b(false, "custom_ingredients(com.fenmebex.domain.CustomIngredient).\n"
                  + " Expected:\n" + _existingCustomIngredients + "\n"
                  + " Found:\n" + _infoCustomIngredients);
        }
        final HashMap<String, j0.w.o.d.a> _columns4 = new HashMap(11);
        _columns4.put("id", new j0.w.o.d.a("id", "INTEGER", true, 1, null, 1));
        _columns4.put("creation", new j0.w.o.d.a("creation", "INTEGER", true, 0, null, 1));
        _columns4.put("is_favorite", new j0.w.o.d.a("is_favorite", "INTEGER", true, 0, null, 1));
        _columns4.put("barcode", new j0.w.o.d.a("barcode", "TEXT", true, 0, null, 1));
        _columns4.put("name", new j0.w.o.d.a("name", "TEXT", true, 0, null, 1));
        _columns4.put("search", new j0.w.o.d.a("search", "TEXT", true, 0, null, 1));
        _columns4.put("picture", new j0.w.o.d.a("picture", "TEXT", false, 0, null, 1));
        _columns4.put("unit", new j0.w.o.d.a("unit", "TEXT", true, 0, null, 1));
        _columns4.put("amount", new j0.w.o.d.a("amount", "REAL", true, 0, null, 1));
        _columns4.put("calories", new j0.w.o.d.a("calories", "REAL", true, 0, null, 1));
        _columns4.put("nutrition_score", new j0.w.o.d.a("nutrition_score", "TEXT", false, 0, null, 1));
        final HashSet<j0.w.o.d.b> _foreignKeys4 = new HashSet(0);
        final HashSet<j0.w.o.d.d_2> _indices4 = new HashSet(1);
        // true marks this index as unique, matching CREATE UNIQUE INDEX on barcode.
        _indices4.add(new j0.w.o.d.d_2("index_scanned_foods_barcode", true, Arrays.asList("barcode")));
        final j0.w.o.d _existingScannedFoods = new j0.w.o.d("scanned_foods", _columns4, _foreignKeys4, _indices4);
        final j0.w.o.d _infoScannedFoods = j0.w.o.d.a(_db, "scanned_foods");
        if (! _existingScannedFoods.equals(_infoScannedFoods)) {
          return new g.b(false, "scanned_foods(com.fenmebex.domain.ScannedFood).\n"
                  + " Expected:\n" + _existingScannedFoods + "\n"
                  + " Found:\n" + _infoScannedFoods);
        }
        final HashMap<String, j0.w.o.d.a> _columns5 = new HashMap(1);
        // The single column is both NOT NULL and the primary key, so it gets true and 1.
        _columns5.put("reference", new j0.w.o.d.a("reference", "TEXT", true, 1, null, 1));
        final HashSet<j0.w.o.d.b> _foreignKeys5 = new HashSet(0);
        final HashSet<j0.w.o.d.d_2> _indices5 = new HashSet(1);
        _indices5.add(new j0.w.o.d.d_2("index_favorite_foods_reference", true, Arrays.asList("reference")));
        final j0.w.o.d _existingFavoriteFoods = new j0.w.o.d("favorite_foods", _columns5, _foreignKeys5, _indices5);
        final j0.w.o.d _infoFavoriteFoods = j0.w.o.d.a(_db, "favorite_foods");
        if (! _existingFavoriteFoods.equals(_infoFavoriteFoods)) {
          return new g.b(false, "favorite_foods(com.fenmebex.domain.FavoriteFood).\n"
                  + " Expected:\n" + _existingFavoriteFoods + "\n"
                  + " Found:\n" + _infoFavoriteFoods);
        }
        // The favorite_recipes description is built the same way as favorite_foods; only the table
        // and index names differ.
        final HashMap<String, j0.w.o.d.a> _columns6 = new HashMap(1);
        _columns6.put("reference", new j0.w.o.d.a("reference", "TEXT", true, 1, null, 1));
        final HashSet<j0.w.o.d.b> _foreignKeys6 = new HashSet(0);
        final HashSet<j0.w.o.d.d_2> _indices6 = new HashSet(1);
        _indices6.add(new j0.w.o.d.d_2("index_favorite_recipes_reference", true, Arrays.asList("reference")));
        final j0.w.o.d _existingFavoriteRecipes = new j0.w.o.d("favorite_recipes", _columns6, _foreignKeys6, _indices6);
        final j0.w.o.d _infoFavoriteRecipes = j0.w.o.d.a(_db, "favorite_recipes");
        if (! _existingFavoriteRecipes.equals(_infoFavoriteRecipes)) {
          return new g.b(false, "favorite_recipes(com.fenmebex.domain.FavoriteRecipe).\n"
                  + " Expected:\n" + _existingFavoriteRecipes + "\n"
                  + " Found:\n" + _infoFavoriteRecipes);
        }
        // Success is reached only after all seven tables have matched their expected descriptions.
        return new g.b(true, null);
      }

      // Intentionally does nothing for this callback hook.
      @Override
      public void e(j0.y.a.b _db) {
      }
    }, "4a68fdfe9bfe716ae41b51af80e94e32", "314a832879693f6d0cfebda5b46c8049");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The g object has already been built by this point, but the null context is rejected before
    // anything is handed to the factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final j0.y.a.c.b _sqliteConfig = new j0.y.a.c.b(_context, _name, _openHelper);
    // Returns the factory's result as is; this method keeps no reference to it.
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public f e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap(0);
    return new f(this, _shadowTablesMap, _viewTables, "cart_portions","custom_foods","custom_recipes","custom_ingredients","scanned_foods","favorite_foods","favorite_recipes");
  }

  @Override
  public CartPortionDao cartPortionDao() {
    if (_cartPortionDao != null) {
      return _cartPortionDao;
    } else {
      synchronized(this) {
        if(_cartPortionDao == null) {
          _cartPortionDao = new CartPortionDaoImpl(this);
        }
        return _cartPortionDao;
      }
    }
  }
}
