/*
 * Implements the Room database for food data: it creates, drops, opens and checks seven tables at
 * schema version 6, hands out lazily built DAOs, and can empty every table. Room calls
 * createOpenHelper, whose delegate builds the tables on first creation. On each open, the delegate
 * stores the connection, turns on foreign keys and starts the invalidation tracker.
 * onValidateSchema compares the stored tables with the expected shapes, for example after
 * migrations. The DAO getters share this instance and its lock, and clearAllTables must run off
 * the main thread.
 */
package com.fenmebex.repository.local.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.food.dao.CartPortionDao;
import app.food.dao.CartPortionDao_Impl;
import app.food.dao.CustomIngredientDao;
import app.food.dao.CustomFoodDao_Impl;
import app.food.dao.CustomIngredientDaoImpl;
import app.food.dao.CustomRecipeDao;
import app.food.dao.CustomRecipeDaoImpl;
import app.food.dao.FavoriteFoodDaoImpl;
import app.food.dao.FavoriteRecipeDao;
import app.food.dao.MealEntryDao;
import app.food.dao.MealPlanDao;
import app.food.dao.ScannedFoodDao;
import app.food.dao.ScannedFoodDaoImpl;
import app.food.dao.WaterLogDao;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FoodCustomDatabase_Impl extends FoodCustomDatabase {
  /**
   * Each of the seven volatile fields below caches one DAO and stays null until the getter that
   * constructs its type first runs. Being volatile lets the unlocked null check in that getter see
   * a fully built instance written by another thread.
   */
  public volatile CartPortionDao_Impl cartPortionDao;

  public volatile CustomFoodDao_Impl customFoodDao;

  public volatile CustomIngredientDaoImpl customRecipeDao;

  public volatile CustomRecipeDaoImpl customIngredientDao;

  public volatile FavoriteFoodDaoImpl scannedFoodDao;

  public volatile FavoriteRecipeDao favoriteFoodDao;

  public volatile ScannedFoodDaoImpl favoriteRecipeDao;

  /**
   * Builds the tracker Room uses to tell observers when any of the seven listed tables changes.
   * Both maps are empty because no shadow tables or views are declared. A table added to
   * createAllTables but not to this list would not notify observers.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cart_portions","custom_foods","custom_recipes","custom_ingredients","scanned_foods","favorite_foods","favorite_recipes");
  }

  /**
   * Wraps a schema delegate in a RoomOpenHelper and hands it to the configured SQLite open-helper
   * factory. The delegate is what creates, drops, opens, migrates and validates the tables.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 is the schema version, and a fresh database is built by createAllTables. The two hash
    // strings after the delegate are the identity hash, equal to the one written into
    // room_master_table, and a legacy hash Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // cart_portions points at three local tables through nullable foreign keys with ON DELETE
        // SET NULL, so the portion row is kept. For example, deleting custom_foods row 5 turns
        // custom_food_id 5 into NULL in every portion that used it. food_id and recipe_id carry no
        // foreign key and are only indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_datetime` TEXT NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL, `food_id` INTEGER, `custom_food_id` INTEGER, `recipe_id` INTEGER, `custom_recipe_id` INTEGER, `scanned_food_id` INTEGER, FOREIGN KEY(`custom_food_id`) REFERENCES `custom_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`scanned_food_id`) REFERENCES `scanned_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // One index per reference or lookup column. onValidateSchema expects exactly these six for
        // cart_portions, so adding or renaming one here needs the same change there.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_creation_datetime` ON `cart_portions` (`creation_datetime`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_food_id` ON `cart_portions` (`food_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_food_id` ON `cart_portions` (`custom_food_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_recipe_id` ON `cart_portions` (`recipe_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_recipe_id` ON `cart_portions` (`custom_recipe_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_scanned_food_id` ON `cart_portions` (`scanned_food_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_datetime` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_datetime` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `preparation` TEXT)");
        // custom_recipe_id is NOT NULL with ON DELETE NO ACTION. With foreign keys on, deleting a
        // custom_recipes row that still has ingredients therefore fails, so its ingredients must
        // be removed first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_recipe_id` INTEGER NOT NULL, `creation_datetime` TEXT NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_custom_ingredients_custom_recipe_id` ON `custom_ingredients` (`custom_recipe_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scanned_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_datetime` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `nutrition_score` TEXT)");
        // The unique index allows at most one scanned_foods row per barcode. A second insert with
        // an existing barcode raises a constraint error unless the insert uses a conflict clause.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scanned_foods_barcode` ON `scanned_foods` (`barcode`)");
        // Each favorite table holds only a text reference as its primary key, so a reference is
        // stored at most once. No foreign key ties it to the other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_foods` (`reference` TEXT NOT NULL, PRIMARY KEY(`reference`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_foods_reference` ON `favorite_foods` (`reference`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_recipes` (`reference` TEXT NOT NULL, PRIMARY KEY(`reference`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_recipes_reference` ON `favorite_recipes` (`reference`)");
        // room_master_table keeps the identity hash in a single row with id 42. On later opens
        // Room reads it back and compares it with the hashes given to RoomOpenHelper, to catch a
        // schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3026ccf3a6897585594d86d7d596bba0')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // Tables are dropped in the same order the invalidation tracker lists them, beginning with
        // cart_portions, whose rows point into three of the others.
        _db.execSQL("DROP TABLE IF EXISTS `cart_portions`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_foods`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_recipes`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_ingredients`");
        _db.execSQL("DROP TABLE IF EXISTS `scanned_foods`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_foods`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_recipes`");
        final List<? extends RoomDatabase.Callback> _callbacks = FoodCustomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Callbacks have no work here; each one is only checked for null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = FoodCustomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Callbacks have no work here; each one is only checked for null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Runs on every open. The connection is stored first so that later calls through this
      // database use it.
      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        FoodCustomDatabase_Impl.this.mDatabase = _db;
        // SQLite starts each connection with foreign-key enforcement off, so it is switched on at
        // every open. Without it the SET NULL and NO ACTION rules in createAllTables would not be
        // applied.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Invalidation tracking is attached to this connection before the registered callbacks
        // receive it.
        FoodCustomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = FoodCustomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Nothing is needed after migrations; the schema check is done separately in
      // onValidateSchema.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Removes full-text-search sync triggers before migrations run. No CREATE statement in
      // createAllTables defines a full-text table.
      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. Tables are checked in order, and the first mismatch returns an invalid result
      // carrying both shapes, so later tables go unchecked. Room treats an invalid result as a
      // failed schema check.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each Column gives the name, type affinity, NOT NULL flag and primary-key position. id
        // gets position 1 and every other column gets 0, and the size hint matches the 14 columns.
        final HashMap<String, TableInfo.Column> _columnsCartPortions = new HashMap<String, TableInfo.Column>(14);
        _columnsCartPortions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCartPortions.put("creation_datetime", new TableInfo.Column("creation_datetime", "TEXT", true, 0, null, 1));
        _columnsCartPortions.put("name_english", new TableInfo.Column("name_english", "TEXT", true, 0, null, 1));
        _columnsCartPortions.put("name_french", new TableInfo.Column("name_french", "TEXT", true, 0, null, 1));
        _columnsCartPortions.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsCartPortions.put("is_custom_picture", new TableInfo.Column("is_custom_picture", "INTEGER", true, 0, null, 1));
        _columnsCartPortions.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsCartPortions.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsCartPortions.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, 1));
        _columnsCartPortions.put("food_id", new TableInfo.Column("food_id", "INTEGER", false, 0, null, 1));
        _columnsCartPortions.put("custom_food_id", new TableInfo.Column("custom_food_id", "INTEGER", false, 0, null, 1));
        _columnsCartPortions.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", false, 0, null, 1));
        _columnsCartPortions.put("custom_recipe_id", new TableInfo.Column("custom_recipe_id", "INTEGER", false, 0, null, 1));
        _columnsCartPortions.put("scanned_food_id", new TableInfo.Column("scanned_food_id", "INTEGER", false, 0, null, 1));
        // A ForeignKey lists its ON DELETE action before its ON UPDATE action. Changing SET NULL
        // in the CREATE statement without changing it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartPortions = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysCartPortions.add(new TableInfo.ForeignKey("custom_foods", "SET NULL", "NO ACTION", Arrays.asList("custom_food_id"), Arrays.asList("id")));
        _foreignKeysCartPortions.add(new TableInfo.ForeignKey("custom_recipes", "SET NULL", "NO ACTION", Arrays.asList("custom_recipe_id"), Arrays.asList("id")));
        _foreignKeysCartPortions.add(new TableInfo.ForeignKey("scanned_foods", "SET NULL", "NO ACTION", Arrays.asList("scanned_food_id"), Arrays.asList("id")));
        // Indices are compared by name, uniqueness, columns and sort order. false marks these six
        // as non-unique.
        final HashSet<TableInfo.Index> _indicesCartPortions = new HashSet<TableInfo.Index>(6);
        _indicesCartPortions.add(new TableInfo.Index("index_cart_portions_creation_datetime", false, Arrays.asList("creation_datetime"), Arrays.asList("ASC")));
        _indicesCartPortions.add(new TableInfo.Index("index_cart_portions_food_id", false, Arrays.asList("food_id"), Arrays.asList("ASC")));
        _indicesCartPortions.add(new TableInfo.Index("index_cart_portions_custom_food_id", false, Arrays.asList("custom_food_id"), Arrays.asList("ASC")));
        _indicesCartPortions.add(new TableInfo.Index("index_cart_portions_recipe_id", false, Arrays.asList("recipe_id"), Arrays.asList("ASC")));
        _indicesCartPortions.add(new TableInfo.Index("index_cart_portions_custom_recipe_id", false, Arrays.asList("custom_recipe_id"), Arrays.asList("ASC")));
        _indicesCartPortions.add(new TableInfo.Index("index_cart_portions_scanned_food_id", false, Arrays.asList("scanned_food_id"), Arrays.asList("ASC")));
        final TableInfo _infoCartPortions = new TableInfo("cart_portions", _columnsCartPortions, _foreignKeysCartPortions, _indicesCartPortions);
        final TableInfo _existingCartPortions = TableInfo.read(_db, "cart_portions");
        // equals compares columns, foreign keys and indices. A missing table, or one with an extra
        // or changed column, fails here.
        if (!_infoCartPortions.equals(_existingCartPortions)) {
          // The message names the table and the entity class it maps to, followed by the expected
          // and found shapes.
          return new RoomOpenHelper.ValidationResult(false, "cart_portions(com.fenmebex.domain.CartPortion).\n"
            + " Expected:\n" + _infoCartPortions + "\n"
            + " Found:\n" + _existingCartPortions);
        }
        // custom_foods declares no foreign keys or indices, so both of its sets stay empty.
        final HashMap<String, TableInfo.Column> _columnsCustomFoods = new HashMap<String, TableInfo.Column>(9);
        _columnsCustomFoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCustomFoods.put("creation_datetime", new TableInfo.Column("creation_datetime", "TEXT", true, 0, null, 1));
        _columnsCustomFoods.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsCustomFoods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCustomFoods.put("search", new TableInfo.Column("search", "TEXT", true, 0, null, 1));
        _columnsCustomFoods.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsCustomFoods.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        _columnsCustomFoods.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsCustomFoods.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomFoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomFoods = new TableInfo("custom_foods", _columnsCustomFoods, _foreignKeysCustomFoods, _indicesCustomFoods);
        final TableInfo _existingCustomFoods = TableInfo.read(_db, "custom_foods");
        if (!_infoCustomFoods.equals(_existingCustomFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_foods(com.fenmebex.domain.CustomFood).\n"
            + " Expected:\n" + _infoCustomFoods + "\n"
            + " Found:\n" + _existingCustomFoods);
        }
        // custom_recipes has the same columns as custom_foods plus a nullable preparation text, 10
        // in all.
        final HashMap<String, TableInfo.Column> _columnsCustomRecipes = new HashMap<String, TableInfo.Column>(10);
        _columnsCustomRecipes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCustomRecipes.put("creation_datetime", new TableInfo.Column("creation_datetime", "TEXT", true, 0, null, 1));
        _columnsCustomRecipes.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsCustomRecipes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCustomRecipes.put("search", new TableInfo.Column("search", "TEXT", true, 0, null, 1));
        _columnsCustomRecipes.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsCustomRecipes.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        _columnsCustomRecipes.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsCustomRecipes.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, 1));
        _columnsCustomRecipes.put("preparation", new TableInfo.Column("preparation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomRecipes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomRecipes = new TableInfo("custom_recipes", _columnsCustomRecipes, _foreignKeysCustomRecipes, _indicesCustomRecipes);
        final TableInfo _existingCustomRecipes = TableInfo.read(_db, "custom_recipes");
        if (!_infoCustomRecipes.equals(_existingCustomRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_recipes(com.fenmebex.domain.CustomRecipe).\n"
            + " Expected:\n" + _infoCustomRecipes + "\n"
            + " Found:\n" + _existingCustomRecipes);
        }
        // Here custom_recipe_id is NOT NULL, unlike the nullable column of the same name in
        // cart_portions, matching the custom_ingredients CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCustomIngredients = new HashMap<String, TableInfo.Column>(12);
        _columnsCustomIngredients.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCustomIngredients.put("custom_recipe_id", new TableInfo.Column("custom_recipe_id", "INTEGER", true, 0, null, 1));
        _columnsCustomIngredients.put("creation_datetime", new TableInfo.Column("creation_datetime", "TEXT", true, 0, null, 1));
        _columnsCustomIngredients.put("name_english", new TableInfo.Column("name_english", "TEXT", true, 0, null, 1));
        _columnsCustomIngredients.put("name_french", new TableInfo.Column("name_french", "TEXT", true, 0, null, 1));
        _columnsCustomIngredients.put("search_english", new TableInfo.Column("search_english", "TEXT", true, 0, null, 1));
        _columnsCustomIngredients.put("search_french", new TableInfo.Column("search_french", "TEXT", true, 0, null, 1));
        _columnsCustomIngredients.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsCustomIngredients.put("is_custom_picture", new TableInfo.Column("is_custom_picture", "INTEGER", true, 0, null, 1));
        _columnsCustomIngredients.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        _columnsCustomIngredients.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsCustomIngredients.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomIngredients = new HashSet<TableInfo.ForeignKey>(1);
        // NO ACTION for both delete and update must match the custom_ingredients CREATE statement.
        _foreignKeysCustomIngredients.add(new TableInfo.ForeignKey("custom_recipes", "NO ACTION", "NO ACTION", Arrays.asList("custom_recipe_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCustomIngredients = new HashSet<TableInfo.Index>(1);
        _indicesCustomIngredients.add(new TableInfo.Index("index_custom_ingredients_custom_recipe_id", false, Arrays.asList("custom_recipe_id"), Arrays.asList("ASC")));
        final TableInfo _infoCustomIngredients = new TableInfo("custom_ingredients", _columnsCustomIngredients, _foreignKeysCustomIngredients, _indicesCustomIngredients);
        final TableInfo _existingCustomIngredients = TableInfo.read(_db, "custom_ingredients");
        if (!_infoCustomIngredients.equals(_existingCustomIngredients)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_ingredients(com.fenmebex.domain.CustomIngredient).\n"
            + " Expected:\n" + _infoCustomIngredients + "\n"
            + " Found:\n" + _existingCustomIngredients);
        }
        final HashMap<String, TableInfo.Column> _columnsScannedFoods = new HashMap<String, TableInfo.Column>(11);
        _columnsScannedFoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScannedFoods.put("creation_datetime", new TableInfo.Column("creation_datetime", "TEXT", true, 0, null, 1));
        _columnsScannedFoods.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsScannedFoods.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, 1));
        _columnsScannedFoods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsScannedFoods.put("search", new TableInfo.Column("search", "TEXT", true, 0, null, 1));
        _columnsScannedFoods.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsScannedFoods.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, 1));
        _columnsScannedFoods.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsScannedFoods.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, 1));
        _columnsScannedFoods.put("nutrition_score", new TableInfo.Column("nutrition_score", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScannedFoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScannedFoods = new HashSet<TableInfo.Index>(1);
        // true marks the barcode index as unique, matching CREATE UNIQUE INDEX. A non-unique index
        // of the same name would fail validation.
        _indicesScannedFoods.add(new TableInfo.Index("index_scanned_foods_barcode", true, Arrays.asList("barcode"), Arrays.asList("ASC")));
        final TableInfo _infoScannedFoods = new TableInfo("scanned_foods", _columnsScannedFoods, _foreignKeysScannedFoods, _indicesScannedFoods);
        final TableInfo _existingScannedFoods = TableInfo.read(_db, "scanned_foods");
        if (!_infoScannedFoods.equals(_existingScannedFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "scanned_foods(com.fenmebex.domain.ScannedFood).\n"
            + " Expected:\n" + _infoScannedFoods + "\n"
            + " Found:\n" + _existingScannedFoods);
        }
        // In each favorite table, reference is the only column and the primary key at position 1,
        // and it also has a unique index.
        final HashMap<String, TableInfo.Column> _columnsFavoriteFoods = new HashMap<String, TableInfo.Column>(1);
        _columnsFavoriteFoods.put("reference", new TableInfo.Column("reference", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteFoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteFoods = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteFoods.add(new TableInfo.Index("index_favorite_foods_reference", true, Arrays.asList("reference"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteFoods = new TableInfo("favorite_foods", _columnsFavoriteFoods, _foreignKeysFavoriteFoods, _indicesFavoriteFoods);
        final TableInfo _existingFavoriteFoods = TableInfo.read(_db, "favorite_foods");
        if (!_infoFavoriteFoods.equals(_existingFavoriteFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_foods(com.fenmebex.domain.FavoriteFood).\n"
            + " Expected:\n" + _infoFavoriteFoods + "\n"
            + " Found:\n" + _existingFavoriteFoods);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteRecipes = new HashMap<String, TableInfo.Column>(1);
        _columnsFavoriteRecipes.put("reference", new TableInfo.Column("reference", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteRecipes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteRecipes = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteRecipes.add(new TableInfo.Index("index_favorite_recipes_reference", true, Arrays.asList("reference"), Arrays.asList("ASC")));
        final TableInfo _infoFavoriteRecipes = new TableInfo("favorite_recipes", _columnsFavoriteRecipes, _foreignKeysFavoriteRecipes, _indicesFavoriteRecipes);
        final TableInfo _existingFavoriteRecipes = TableInfo.read(_db, "favorite_recipes");
        if (!_infoFavoriteRecipes.equals(_existingFavoriteRecipes)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_recipes(com.fenmebex.domain.FavoriteRecipe).\n"
            + " Expected:\n" + _infoFavoriteRecipes + "\n"
            + " Found:\n" + _existingFavoriteRecipes);
        }
        // Reached only when all seven tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3026ccf3a6897585594d86d7d596bba0", "a1a6a41cbd89e4cc1c91b181d93a715e");
    // A context is required. checkNotNullParameter throws, naming context, if the configuration
    // carries none.
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final String _name = config.name;
    // The two false flags keep the file out of the no-backup directory and disallow data loss
    // during corruption recovery. A null name from the configuration gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration builds the real helper. The file is not opened until a
    // readable or writable database is requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are declared, so version upgrades depend on migrations added through
   * the database builder.
   */
  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * No auto-migration specs are required, since no automatic migrations exist.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Maps each listed DAO interface to an empty list, telling Room that none of them needs a type
   * converter supplied at build time.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CartPortionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WaterLogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomIngredientDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomRecipeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MealEntryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MealPlanDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScannedFoodDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked lazy creation. The unlocked read returns a cached DAO without locking, and
   * on a miss the check repeats under the database lock, so two racing threads build only one
   * instance. The six getters below follow the same pattern, each with its own field.
   */
  @Override
  public final CartPortionDao ingredientDao() {
    if (cartPortionDao != null) {
      return cartPortionDao;
    } else {
      synchronized(this) {
        if(cartPortionDao == null) {
          cartPortionDao = new CartPortionDao_Impl(this);
        }
        return cartPortionDao;
      }
    }
  }

  /**
   * Returns the instance held in customFoodDao under the WaterLogDao type, constructing it with
   * this database on the first call.
   */
  @Override
  public final WaterLogDao nutrientDao() {
    if (customFoodDao != null) {
      return customFoodDao;
    } else {
      synchronized(this) {
        if(customFoodDao == null) {
          customFoodDao = new CustomFoodDao_Impl(this);
        }
        return customFoodDao;
      }
    }
  }

  @Override
  public final CustomIngredientDao categoryDao() {
    if (customRecipeDao != null) {
      return customRecipeDao;
    } else {
      synchronized(this) {
        if(customRecipeDao == null) {
          customRecipeDao = new CustomIngredientDaoImpl(this);
        }
        return customRecipeDao;
      }
    }
  }

  /**
   * Returns the instance held in customIngredientDao under the CustomRecipeDao type, built once
   * under the lock.
   */
  @Override
  public final CustomRecipeDao portionDao() {
    if (customIngredientDao != null) {
      return customIngredientDao;
    } else {
      synchronized(this) {
        if(customIngredientDao == null) {
          customIngredientDao = new CustomRecipeDaoImpl(this);
        }
        return customIngredientDao;
      }
    }
  }

  @Override
  public final MealEntryDao unitDao() {
    if (scannedFoodDao != null) {
      return scannedFoodDao;
    } else {
      synchronized(this) {
        if(scannedFoodDao == null) {
          scannedFoodDao = new FavoriteFoodDaoImpl(this);
        }
        return scannedFoodDao;
      }
    }
  }

  /**
   * Returns the instance held in favoriteFoodDao under the MealPlanDao type, built once under the
   * lock.
   */
  @Override
  public final MealPlanDao recipeDao() {
    if (favoriteFoodDao != null) {
      return favoriteFoodDao;
    } else {
      synchronized(this) {
        if(favoriteFoodDao == null) {
          favoriteFoodDao = new FavoriteRecipeDao(this);
        }
        return favoriteFoodDao;
      }
    }
  }

  @Override
  public final ScannedFoodDao foodDao() {
    if (favoriteRecipeDao != null) {
      return favoriteRecipeDao;
    } else {
      synchronized(this) {
        if(favoriteRecipeDao == null) {
          favoriteRecipeDao = new ScannedFoodDaoImpl(this);
        }
        return favoriteRecipeDao;
      }
    }
  }

  /**
   * Deletes every row of the seven tables while keeping the tables themselves, then reclaims file
   * space. assertNotMainThread rejects calls from the main thread before any work is done.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      } else {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // The deletes share one transaction, so either all seven tables are emptied or, if a
      // statement throws, none is.
      _db.execSQL("DELETE FROM `cart_portions`");
      _db.execSQL("DELETE FROM `custom_foods`");
      _db.execSQL("DELETE FROM `custom_recipes`");
      _db.execSQL("DELETE FROM `custom_ingredients`");
      _db.execSQL("DELETE FROM `scanned_foods`");
      _db.execSQL("DELETE FROM `favorite_foods`");
      _db.execSQL("DELETE FROM `favorite_recipes`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure and rolls back unless setTransactionSuccessful was
      // reached. Afterwards, enforcement is switched back on for older versions.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes the deletions into the main file before VACUUM rebuilds it.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller already holds an
      // outer one and endTransaction above closed only the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
