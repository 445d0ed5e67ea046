/*
 * Implements the Room database for the single table mod_gjih. It builds the SQLite open helper,
 * whose delegate creates, drops, opens and checks that table. It also sets up change tracking for
 * the table, wipes it on request and hands out one shared DAO. RoomDatabase drives the flow: it
 * calls createOpenHelper to get the helper, and the delegate's onOpen stores the opened database
 * and starts the invalidation tracker before any registered callbacks run.
 */
package dod.cycle.cold.m_db_gjih;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MBaseDatabase_gjih_Impl extends MBaseDatabase_gjih {
    /**
     * Created lazily by modsDao_gjih. It is volatile so the unlocked fast-path read there sees a
     * fully built instance.
     */
    private volatile MItemDao_gjih _mItemDaoGjih;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 7 passed to Delegate is the schema version, which RoomOpenHelper compares with the
        // stored database version to choose between create, migrate or rebuild.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types, NOT NULL flags and the primary key here must match
                // onValidateSchema exactly, or validation fails on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mod_gjih` (`mItemId_gjih` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title_gjih` TEXT NOT NULL, `description_gjih` TEXT NOT NULL, `mItemImage_gjih` TEXT NOT NULL, `mItemFile_gjih` TEXT NOT NULL, `is_favourite_gjih` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash. It must equal the first hash string passed to
                // RoomOpenHelper below, so the two must be changed together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50474f03144879f6c28f3dbc8a06b318')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `mod_gjih`");
                // mCallbacks is null when no callbacks were registered. Otherwise each callback is
                // told that the table was dropped and its data lost.
                if (MBaseDatabase_gjih_Impl.this.mCallbacks != null) {
                    int _size = MBaseDatabase_gjih_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MBaseDatabase_gjih_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (MBaseDatabase_gjih_Impl.this.mCallbacks != null) {
                    int _size = MBaseDatabase_gjih_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MBaseDatabase_gjih_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is initialized and the callbacks run,
                // so both already see an open, assigned database.
                MBaseDatabase_gjih_Impl.this.mDatabase = _db;
                MBaseDatabase_gjih_Impl.this.internalInitInvalidationTracker(_db);
                if (MBaseDatabase_gjih_Impl.this.mCallbacks != null) {
                    int _size = MBaseDatabase_gjih_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MBaseDatabase_gjih_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before migration steps run. This table is not FTS, so
                // there may be none to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 6 matches the six columns. In each Column, true means NOT NULL, and the
                // fourth argument is the primary-key position, which is 1 only for mItemId_gjih
                // and 0 elsewhere.
                HashMap<String, TableInfo.Column> _columnsMod_gjih = new HashMap<>(6);
                _columnsMod_gjih.put("mItemId_gjih", new TableInfo.Column("mItemId_gjih", "INTEGER", true, 1, null, 1));
                _columnsMod_gjih.put("title_gjih", new TableInfo.Column("title_gjih", "TEXT", true, 0, null, 1));
                _columnsMod_gjih.put("description_gjih", new TableInfo.Column("description_gjih", "TEXT", true, 0, null, 1));
                _columnsMod_gjih.put("mItemImage_gjih", new TableInfo.Column("mItemImage_gjih", "TEXT", true, 0, null, 1));
                _columnsMod_gjih.put("mItemFile_gjih", new TableInfo.Column("mItemFile_gjih", "TEXT", true, 0, null, 1));
                _columnsMod_gjih.put("is_favourite_gjih", new TableInfo.Column("is_favourite_gjih", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMod_gjih = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMod_gjih = new HashSet<>(0);
                TableInfo _infoMod_gjih = new TableInfo("mod_gjih", _columnsMod_gjih, _foreignKeysMod_gjih, _indicesMod_gjih);
                TableInfo _existingMod_gjih = TableInfo.read(_db, "mod_gjih");
                // TableInfo.read describes the table as it actually exists on disk. On a mismatch,
                // the result is marked invalid and carries the expected and found descriptions,
                // which RoomOpenHelper reports as an error.
                if (!_infoMod_gjih.equals(_existingMod_gjih)) {
                    return new RoomOpenHelper.ValidationResult(false, "mod_gjih(dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih).\n Expected:\n" + _infoMod_gjih + "\n Found:\n" + _existingMod_gjih);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "50474f03144879f6c28f3dbc8a06b318", "e1b3cf6bd39613e829ce9e8b82f75736");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The maps are empty because there are no FTS shadow tables or views, so only mod_gjih is
        // watched for changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mod_gjih");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless the database allows it, because the delete
        // and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The finally block always ends the transaction. If setTransactionSuccessful was not
        // reached, the delete is rolled back.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `mod_gjih`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves write-ahead-log pages into the main file. VACUUM then reclaims
            // space, but it cannot run inside a transaction, which is why inTransaction is checked
            // first.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Links the DAO to the type converters it needs, so Room can check at build time that they
        // were supplied.
        _typeConvertersMap.put(MItemDao_gjih.class, MItemDao_gjih_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // dod.cycle.cold.m_db_gjih.MBaseDatabase_gjih
    public MItemDao_gjih modsDao_gjih() {
        MItemDao_gjih mItemDao_gjih;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // recheck inside synchronized stops two threads from each creating a DAO.
        if (this._mItemDaoGjih != null) {
            return this._mItemDaoGjih;
        }
        synchronized (this) {
            if (this._mItemDaoGjih == null) {
                this._mItemDaoGjih = new MItemDao_gjih_Impl(this);
            }
            mItemDao_gjih = this._mItemDaoGjih;
        }
        return mItemDao_gjih;
    }
}
