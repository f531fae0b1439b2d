package app.storage;

import app.actions.Action;

import database.SqlDatabase;

import logging.Logger;

public abstract class DatabaseMigrations {

    public static final Action MIGRATION_1_2 = new Action(1, 2) {
        @Override
        public void perform(final SqlDatabase database) {
            // No changes between versions 1 and 2
        }
    };
    public static final Action MIGRATION_2_3 = new Action(2, 3) {
        @Override
        public void perform(final SqlDatabase database) {
            database.execSql("DELETE from notification");
            Logger.tag(
                "DatabaseUpgrade"
            ).debug("Database upgraded from DB version 2 to 3");
        }
    };
}
