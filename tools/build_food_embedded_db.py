#!/usr/bin/env python3
"""Builds src/main/assets/food_embedded.db from src/main/assets/food_embedded.sql (the embedded food catalogue)."""
import os
import sqlite3

assets = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets')
sql_path = os.path.join(assets, 'food_embedded.sql')
db_path = os.path.join(assets, 'food_embedded.db')

if os.path.exists(db_path):
    os.remove(db_path)
connection = sqlite3.connect(db_path)
with open(sql_path, encoding='utf-8') as sql:
    connection.executescript(sql.read())
connection.commit()
connection.execute('VACUUM')
connection.close()
print('wrote', db_path)
