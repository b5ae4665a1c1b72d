-- The embedded food catalogue, source of food_embedded.db (build it with: python3 tools/build_food_embedded_db.py).
-- Schema of FoodEmbeddedDatabase (see FoodEmbeddedDatabase_Impl); PRAGMA user_version is its Room version.
-- search_* columns hold the names lower-cased and without accents, as the search screens compare them.
PRAGMA user_version = 7;

CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `picture` TEXT NOT NULL, `is_parent` INTEGER NOT NULL, `parent_id` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `foods` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `category_name_english` TEXT NOT NULL, `category_name_french` TEXT NOT NULL, `reference` TEXT NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `picture` TEXT, `has_substitute_picture` INTEGER NOT NULL, `unit` TEXT NOT NULL, `amount` REAL, `amount_half_portion` REAL, `amount_quarter_portion` REAL, `calories` REAL, `calories_half_portion` REAL, `calories_quarter_portion` REAL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `portions` (`id` INTEGER NOT NULL, `food_id` INTEGER NOT NULL, `picture` TEXT, `amount` REAL, `calories` REAL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `recipes` (`id` INTEGER NOT NULL, `reference` TEXT NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `preparation_english` TEXT NOT NULL, `preparation_french` TEXT NOT NULL, `picture` TEXT NOT NULL, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `ingredients` (`id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, PRIMARY KEY(`id`));

-- Parent categories (parent_id NULL), then their children.
INSERT INTO categories VALUES (1, 'Fruits and vegetables', 'Fruits et légumes', 'fruits and vegetables', 'fruits et legumes', 'category_fruits_vegetables', 1, NULL);
INSERT INTO categories VALUES (2, 'Bread and cereals', 'Pains et céréales', 'bread and cereals', 'pains et cereales', 'category_bread_cereals', 1, NULL);
INSERT INTO categories VALUES (3, 'Dairy products', 'Produits laitiers', 'dairy products', 'produits laitiers', 'category_dairy', 1, NULL);
INSERT INTO categories VALUES (11, 'Fruits', 'Fruits', 'fruits', 'fruits', 'category_fruits', 0, 1);
INSERT INTO categories VALUES (12, 'Vegetables', 'Légumes', 'vegetables', 'legumes', 'category_vegetables', 0, 1);
INSERT INTO categories VALUES (21, 'Bread', 'Pains', 'bread', 'pains', 'category_bread', 0, 2);
INSERT INTO categories VALUES (22, 'Pasta and rice', 'Pâtes et riz', 'pasta and rice', 'pates et riz', 'category_pasta_rice', 0, 2);
INSERT INTO categories VALUES (31, 'Cheeses', 'Fromages', 'cheeses', 'fromages', 'category_cheeses', 0, 3);
INSERT INTO categories VALUES (32, 'Milk and yogurts', 'Laits et yaourts', 'milk and yogurts', 'laits et yaourts', 'category_milk_yogurts', 0, 3);

-- Foods: amounts of a full, a half and a quarter portion; calories for 100 g or ml, then of a half and a quarter portion.
INSERT INTO foods VALUES (101, 11, 'Fruits', 'Fruits', 'apple', 'Apple', 'Pomme', 'apple', 'pomme', 'food_apple', 0, 'g', 150, 75, 37.5, 52, 39, 19.5);
INSERT INTO foods VALUES (102, 11, 'Fruits', 'Fruits', 'banana', 'Banana', 'Banane', 'banana', 'banane', 'food_banana', 0, 'g', 120, 60, 30, 89.2, 53.5, 26.75);
INSERT INTO foods VALUES (103, 11, 'Fruits', 'Fruits', 'orange', 'Orange', 'Orange', 'orange', 'orange', 'food_orange', 0, 'g', 160, 80, 40, 46.9, 37.5, 18.75);
INSERT INTO foods VALUES (104, 12, 'Vegetables', 'Légumes', 'carrot', 'Carrot', 'Carotte', 'carrot', 'carotte', 'food_carrot', 0, 'g', 100, 50, 25, 41, 20.5, 10.25);
INSERT INTO foods VALUES (105, 12, 'Vegetables', 'Légumes', 'tomato', 'Tomato', 'Tomate', 'tomato', 'tomate', 'food_tomato', 0, 'g', 120, 60, 30, 18.3, 11, 5.5);
INSERT INTO foods VALUES (106, 21, 'Bread', 'Pains', 'baguette', 'Baguette', 'Baguette', 'baguette', 'baguette', 'food_baguette', 0, 'g', 250, 125, 62.5, 270, 337.5, 168.75);
INSERT INTO foods VALUES (107, 21, 'Bread', 'Pains', 'croissant', 'Croissant', 'Croissant', 'croissant', 'croissant', 'food_croissant', 1, 'g', 60, 30, 15, 408.3, 122.5, 61.25);
INSERT INTO foods VALUES (108, 22, 'Pasta and rice', 'Pâtes et riz', 'cooked_pasta', 'Cooked pasta', 'Pâtes cuites', 'cooked pasta', 'pates cuites', 'food_cooked_pasta', 0, 'g', 200, 100, 50, 131, 131, 65.5);
INSERT INTO foods VALUES (109, 22, 'Pasta and rice', 'Pâtes et riz', 'cooked_rice', 'Cooked rice', 'Riz cuit', 'cooked rice', 'riz cuit', 'food_cooked_rice', 0, 'g', 200, 100, 50, 130, 130, 65);
INSERT INTO foods VALUES (110, 31, 'Cheeses', 'Fromages', 'camembert', 'Camembert', 'Camembert', 'camembert', 'camembert', 'food_camembert', 0, 'g', 30, 15, 7.5, 300, 45, 22.5);
INSERT INTO foods VALUES (111, 31, 'Cheeses', 'Fromages', 'emmental', 'Emmental', 'Emmental', 'emmental', 'emmental', 'food_emmental', 0, 'g', 30, 15, 7.5, 380, 57, 28.5);
INSERT INTO foods VALUES (112, 32, 'Milk and yogurts', 'Laits et yaourts', 'semi_skimmed_milk', 'Semi-skimmed milk', 'Lait demi-écrémé', 'semi skimmed milk', 'lait demi ecreme', 'food_semi_skimmed_milk', 0, 'ml', 250, 125, 62.5, 46, 57.5, 28.75);
INSERT INTO foods VALUES (113, 32, 'Milk and yogurts', 'Laits et yaourts', 'plain_yogurt', 'Plain yogurt', 'Yaourt nature', 'plain yogurt', 'yaourt nature', 'food_plain_yogurt', 0, 'g', 125, NULL, NULL, 52.8, NULL, NULL);

-- Pictured portions of the foods.
INSERT INTO portions VALUES (1, 101, 'portion_apple_1', 150, 78);
INSERT INTO portions VALUES (2, 101, 'portion_apple_2', 75, 39);
INSERT INTO portions VALUES (3, 102, 'portion_banana_1', 120, 107);
INSERT INTO portions VALUES (4, 103, 'portion_orange_1', 160, 75);
INSERT INTO portions VALUES (5, 104, 'portion_carrot_1', 100, 41);
INSERT INTO portions VALUES (6, 105, 'portion_tomato_1', 120, 22);
INSERT INTO portions VALUES (7, 106, 'portion_baguette_1', 250, 675);
INSERT INTO portions VALUES (8, 106, 'portion_baguette_2', 62.5, 168.75);
INSERT INTO portions VALUES (9, 107, 'portion_croissant_1', 60, 245);
INSERT INTO portions VALUES (10, 108, 'portion_cooked_pasta_1', 200, 262);
INSERT INTO portions VALUES (11, 109, 'portion_cooked_rice_1', 200, 260);
INSERT INTO portions VALUES (12, 110, 'portion_camembert_1', 30, 90);
INSERT INTO portions VALUES (13, 111, 'portion_emmental_1', 30, 114);
INSERT INTO portions VALUES (14, 112, 'portion_semi_skimmed_milk_1', 250, 115);
INSERT INTO portions VALUES (15, 113, 'portion_plain_yogurt_1', 125, 66);

-- Recipes and their ingredients (the calories of a recipe are the sum of its ingredients').
INSERT INTO recipes VALUES (1, 'fruit_salad', 'Fruit salad', 'Salade de fruits', 'fruit salad', 'salade de fruits', 'Peel and dice the fruits, then mix them.', 'Épluchez et coupez les fruits en dés, puis mélangez-les.', 'recipe_fruit_salad', 'g', 430, 260);
INSERT INTO recipes VALUES (2, 'tomato_pasta', 'Tomato pasta', 'Pâtes à la tomate', 'tomato pasta', 'pates a la tomate', 'Cook the pasta, add the diced tomato and the grated emmental.', 'Faites cuire les pâtes, ajoutez la tomate en dés et l''emmental râpé.', 'recipe_tomato_pasta', 'g', 350, 398);
INSERT INTO ingredients VALUES (1, 1, 'Apple', 'Pomme', 'apple', 'pomme', 'food_apple', 'g', 150, 78);
INSERT INTO ingredients VALUES (2, 1, 'Banana', 'Banane', 'banana', 'banane', 'food_banana', 'g', 120, 107);
INSERT INTO ingredients VALUES (3, 1, 'Orange', 'Orange', 'orange', 'orange', 'food_orange', 'g', 160, 75);
INSERT INTO ingredients VALUES (4, 2, 'Cooked pasta', 'Pâtes cuites', 'cooked pasta', 'pates cuites', 'food_cooked_pasta', 'g', 200, 262);
INSERT INTO ingredients VALUES (5, 2, 'Tomato', 'Tomate', 'tomato', 'tomate', 'food_tomato', 'g', 120, 22);
INSERT INTO ingredients VALUES (6, 2, 'Emmental', 'Emmental', 'emmental', 'emmental', 'food_emmental', 'g', 30, 114);
