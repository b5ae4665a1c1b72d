package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

/**
 * Base of the Room migrations: runs [runMigration]; each table is migrated by [migrateTable], and a table whose
 * migration fails is logged and handed to [recreateTables].
 */
abstract class TableMigration(
    private val databaseName: String,
    fromVersion: Int,
    toVersion: Int
) : Migration(fromVersion, toVersion) {

    abstract fun runMigration(database: SupportSQLiteDatabase)

    open fun recreateTables(database: SupportSQLiteDatabase) {}

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.d("Migrating '%s' from %d to %d", databaseName, startVersion, endVersion)
        runMigration(db)
    }

    fun migrateTable(database: SupportSQLiteDatabase, tableName: String, migrationProvider: () -> Unit) {
        try {
            migrationProvider()
        } catch (exception: Exception) {
            Timber.e(exception, "Migration of table '%s' of '%s' failed", tableName, databaseName)
            recreateTables(database)
        }
    }
}
