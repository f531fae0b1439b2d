/*
 * Room migration steps: going from version 1 to 2 changes nothing, and going from 2 to 3 empties
 * the notification table and logs a debug line.
 */
package app.storage;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import logging.Logger;

public abstract class DatabaseMigrations {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // No changes between versions 1 and 2
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Deletes every row but keeps the table itself and its columns.
            database.execSQL("DELETE from notification");
            Logger.forTag(
                "DatabaseUpgrade"
            ).debug("Database upgraded from DB version 2 to 3");
        }
    };
}
