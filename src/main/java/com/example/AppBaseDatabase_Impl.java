/*
 * Room database implementation backed by the single table `HistoryBean`. `createOpenHelper` wraps
 * a RoomOpenHelper delegate that creates or drops the table, checks the on-disk schema on open,
 * and forwards create, open and destructive-migration events to the registered callbacks.
 * `clearAllTables` empties the table in a transaction, then checkpoints and compacts the file. The
 * invalidation tracker watches only `HistoryBean`, no auto-migrations are defined, and one type
 * converter class is declared as required.
 */
package com.example;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import converter.DataConverters;

public final class AppBaseDatabase_Impl extends AppBaseDatabase {
    /**
     * Plain public constant; the schema version handed to the open helper is the 1 given to the
     * Delegate below.
     */
    public static final int version = 0;

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, since the delete, checkpoint and VACUUM below block
        // on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, `setTransactionSuccessful` is skipped, so `endTransaction` in
            // the finally block rolls it back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `HistoryBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so the deletion is flushed from the write-ahead log;
            // VACUUM is skipped while an outer transaction is open, because SQLite cannot vacuum
            // inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views, leaving `HistoryBean` as the only
        // observed table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "HistoryBean");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version the helper compares with the stored database version to
        // decide on create, migrate or open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `uid` is the autoincrement key; the master-table row with id 42 stores the
                // identity hash that Room checks on each open to detect schema changes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBean` (`time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `local` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f83e55a1f307f5589e5168cfda6f44e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped before callbacks are told of the destructive migration, so
                // they see the database already emptied.
                _db.execSQL("DROP TABLE IF EXISTS `HistoryBean`");
                if (AppBaseDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppBaseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppBaseDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppBaseDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppBaseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppBaseDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference is stored and the invalidation tracker set up before user
                // callbacks run, so `onOpen` callbacks can already query and observe.
                AppBaseDatabase_Impl.this.mDatabase = _db;
                AppBaseDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppBaseDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppBaseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppBaseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before a migration; with no FTS tables here, none are
                // expected.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, not-null, primary-key position (1 for `uid`, 0
                // for the rest), default value and origin.
                HashMap<String, TableInfo.Column> _columnsHistoryBean = new HashMap<>(4);
                _columnsHistoryBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0, (String) null, 1));
                _columnsHistoryBean.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String) null, 1));
                _columnsHistoryBean.put("local", new TableInfo.Column("local", "TEXT", true, 0, (String) null, 1));
                _columnsHistoryBean.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHistoryBean = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHistoryBean = new HashSet<>(0);
                TableInfo _infoHistoryBean = new TableInfo("HistoryBean", _columnsHistoryBean, _foreignKeysHistoryBean, _indicesHistoryBean);
                TableInfo _existingHistoryBean = TableInfo.read(_db, "HistoryBean");
                // Any difference in columns, keys or indices gives a failed result carrying the
                // expected and found descriptions, which the open helper reports as an error
                // instead of opening the database.
                if (!_infoHistoryBean.equals(_existingHistoryBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryBean(com.example.bean.HistoryBean).\n Expected:\n" + _infoHistoryBean + "\n Found:\n" + _existingHistoryBean);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "9f83e55a1f307f5589e5168cfda6f44e", "2ccdbfbaa53b674c8f9c928c6ae6901b");
        // The first hash must match the one written to room_master_table; the second is the legacy
        // hash also accepted when checking identity.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations, so only explicitly supplied migrations can upgrade the schema.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // `DataConverters` is listed with an empty list of dependent classes.
        _typeConvertersMap.put(DataConverters.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
