/*
 * Stores and reads item rows in the Room table mod_gjih, turning each row into an MItemEntity_gjih
 * and back. The constructor builds an insert adapter, an update adapter and four shared SQL
 * statements, all bound to the same database. Each write method acquires its statement, binds the
 * arguments, runs it inside a transaction and releases it in a finally block. The single-row reads
 * copy one cursor row into an entity or return null, while the two list reads return LiveData that
 * runs the query again whenever mod_gjih changes. The favourite flag is stored as the integer 1 or
 * 0, and null strings are bound as SQL NULL.
 */
package dod.cycle.cold.m_db_gjih;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MItemDao_gjih_Impl implements MItemDao_gjih {
  // Shared by every method; each one calls assertNotSuspendingTransaction before it touches the
  // database, which is Room's check against a blocking call made inside a suspending transaction.
  private final RoomDatabase __db;

  // Binds all six columns of an entity into the INSERT statement built below; used only by
  // insertMod_gjih.
  private final EntityInsertionAdapter<MItemEntity_gjih> __insertionAdapterOfMItemEntity_gjih;

  // Binds an entity into the UPDATE statement below, using its id both as the new value and as the
  // row key.
  private final EntityDeletionOrUpdateAdapter<MItemEntity_gjih> __updateAdapterOfMItemEntity_gjih;

  // The four shared statements are created once here, taken with acquire() in their method and
  // handed back with release() in a finally block so that later calls can reuse them.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMod_gjih;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMod_gjih;

  private final SharedSQLiteStatement __preparedStmtOfAddIntoFavourites_gjih;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavourites_gjih;

  public MItemDao_gjih_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMItemEntity_gjih = new EntityInsertionAdapter<MItemEntity_gjih>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new key, for example an entity
        // with id 0 gets the next free id, while one with id 7 is stored as 7. OR ABORT makes a
        // clash on an existing id throw, which rolls back the transaction in insertMod_gjih.
        return "INSERT OR ABORT INTO `mod_gjih` (`mItemId_gjih`,`title_gjih`,`description_gjih`,`mItemImage_gjih`,`mItemFile_gjih`,`is_favourite_gjih`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MItemEntity_gjih value) {
        // Positions 1 to 6 follow the column order in the INSERT text; changing either one means
        // changing the other to match.
        stmt.bindLong(1, value.getMItemId_gjih());
        if (value.getTitle_gjih() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle_gjih());
        }
        if (value.getDescription_gjih() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription_gjih());
        }
        if (value.getMItemImage_gjih() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMItemImage_gjih());
        }
        if (value.getMItemFile_gjih() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMItemFile_gjih());
        }
        final int _tmp;
        // The boolean becomes 1 or 0; the reads below turn any nonzero value back into true.
        _tmp = value.is_favourite_gjih() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfMItemEntity_gjih = new EntityDeletionOrUpdateAdapter<MItemEntity_gjih>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the WHERE id, and the same id is written back into mItemId_gjih, so
        // the key never changes. If no row has that id, nothing is updated and no row is inserted.
        return "UPDATE OR REPLACE `mod_gjih` SET `mItemId_gjih` = ?,`title_gjih` = ?,`description_gjih` = ?,`mItemImage_gjih` = ?,`mItemFile_gjih` = ?,`is_favourite_gjih` = ? WHERE `mItemId_gjih` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MItemEntity_gjih value) {
        stmt.bindLong(1, value.getMItemId_gjih());
        if (value.getTitle_gjih() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle_gjih());
        }
        if (value.getDescription_gjih() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription_gjih());
        }
        if (value.getMItemImage_gjih() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMItemImage_gjih());
        }
        if (value.getMItemFile_gjih() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMItemFile_gjih());
        }
        final int _tmp;
        _tmp = value.is_favourite_gjih() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Position 7 is the WHERE key, bound from the same getter as position 1.
        stmt.bindLong(7, value.getMItemId_gjih());
      }
    };
    this.__preparedStmtOfUpdateMod_gjih = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by mItemFile_gjih rather than by id, so every row with that file value
        // gets the new title, description and image, and is_favourite_gjih keeps its value. A null
        // file value matches no row, because "= NULL" is never true in SQL.
        final String _query = "UPDATE mod_gjih SET title_gjih = ?, description_gjih = ?, mItemImage_gjih = ? WHERE mItemFile_gjih = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMod_gjih = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite "==" is the same test as "="; an id with no row deletes nothing and raises no
        // error.
        final String _query = "DELETE FROM mod_gjih WHERE mItemId_gjih == ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddIntoFavourites_gjih = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag column changes; setting it on a row that is already a favourite leaves
        // that row as it was.
        final String _query = "UPDATE mod_gjih SET is_favourite_gjih = 1 WHERE mItemId_gjih == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavourites_gjih = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag without deleting the row, so the row drops out of
        // getMItemFavourites_gjih but stays in getMItems_gjih.
        final String _query = "UPDATE mod_gjih SET is_favourite_gjih = 0 WHERE mItemId_gjih == ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMod_gjih(MItemEntity_gjih mItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the work back.
      __insertionAdapterOfMItemEntity_gjih.insert(mItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMod_gjih(MItemEntity_gjih mItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE for this entity; the count of changed rows it returns is not used
      // here.
      __updateAdapterOfMItemEntity_gjih.handle(mItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMod_gjih(String mItemFile, String title, String description,
      String mItemImage) {
    __db.assertNotSuspendingTransaction();
    // mItemFile is the first parameter but is bound last, at position 4, because its placeholder
    // sits in the WHERE clause after the three SET values.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMod_gjih.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 3;
    if (mItemImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mItemImage);
    }
    _argIndex = 4;
    if (mItemFile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mItemFile);
    }
    // Arguments are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and inside finally, so the statement is returned
      // even when the update throws.
      __preparedStmtOfUpdateMod_gjih.release(_stmt);
    }
  }

  @Override
  public void deleteMod_gjih(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMod_gjih.acquire();
    int _argIndex = 1;
    // The int id is widened to a long for binding; SQLite compares it as an integer key.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMod_gjih.release(_stmt);
    }
  }

  @Override
  public void addIntoFavourites_gjih(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddIntoFavourites_gjih.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that matches no row changes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddIntoFavourites_gjih.release(_stmt);
    }
  }

  @Override
  public void deleteFavourites_gjih(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavourites_gjih.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavourites_gjih.release(_stmt);
    }
  }

  @Override
  public MItemEntity_gjih getMod_gjih(int id) {
    final String _sql = "SELECT * FROM mod_gjih WHERE mItemId_gjih == ?";
    // Takes a pooled query with one argument slot; the finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false means no copy of the cursor is made, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is absent from the result.
      final int _cursorIndexOfMItemId_gjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemId_gjih");
      final int _cursorIndexOfTitleGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "title_gjih");
      final int _cursorIndexOfDescriptionGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "description_gjih");
      final int _cursorIndexOfMItemImageGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemImage_gjih");
      final int _cursorIndexOfMItemFileGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemFile_gjih");
      final int _cursorIndexOfIsFavouriteGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_gjih");
      final MItemEntity_gjih _result;
      // Only the first row is read; when no row has this id the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpMItemId_gjih;
        _tmpMItemId_gjih = _cursor.getInt(_cursorIndexOfMItemId_gjih);
        final String _tmpTitle_gjih;
        if (_cursor.isNull(_cursorIndexOfTitleGjih)) {
          _tmpTitle_gjih = null;
        } else {
          _tmpTitle_gjih = _cursor.getString(_cursorIndexOfTitleGjih);
        }
        final String _tmpDescription_gjih;
        if (_cursor.isNull(_cursorIndexOfDescriptionGjih)) {
          _tmpDescription_gjih = null;
        } else {
          _tmpDescription_gjih = _cursor.getString(_cursorIndexOfDescriptionGjih);
        }
        final String _tmpMItemImage_gjih;
        if (_cursor.isNull(_cursorIndexOfMItemImageGjih)) {
          _tmpMItemImage_gjih = null;
        } else {
          _tmpMItemImage_gjih = _cursor.getString(_cursorIndexOfMItemImageGjih);
        }
        final String _tmpMItemFile_gjih;
        if (_cursor.isNull(_cursorIndexOfMItemFileGjih)) {
          _tmpMItemFile_gjih = null;
        } else {
          _tmpMItemFile_gjih = _cursor.getString(_cursorIndexOfMItemFileGjih);
        }
        final boolean _tmpIs_favourite_gjih;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavouriteGjih);
        // Any nonzero stored value reads as true, so 1 reads as true and 0 reads as false.
        _tmpIs_favourite_gjih = _tmp != 0;
        _result = new MItemEntity_gjih(_tmpMItemId_gjih,_tmpTitle_gjih,_tmpDescription_gjih,_tmpMItemImage_gjih,_tmpMItemFile_gjih,_tmpIs_favourite_gjih);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // building the entity throws.
      _statement.release();
    }
  }

  @Override
  public MItemEntity_gjih getMod_gjih(String mItemFile) {
    // If several rows share this file value, only the first row SQLite returns is used. A null
    // argument is bound as NULL, which "==" never matches, so the result is then null.
    final String _sql = "SELECT * FROM mod_gjih WHERE mItemFile_gjih == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mItemFile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mItemFile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMItemId_gjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemId_gjih");
      final int _cursorIndexOfTitleGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "title_gjih");
      final int _cursorIndexOfDescriptionGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "description_gjih");
      final int _cursorIndexOfMItemImageGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemImage_gjih");
      final int _cursorIndexOfMItemFileGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemFile_gjih");
      final int _cursorIndexOfIsFavouriteGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_gjih");
      final MItemEntity_gjih _result;
      // When moveToFirst finds no row, the method returns null; callers have to check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpMItemId_gjih;
        _tmpMItemId_gjih = _cursor.getInt(_cursorIndexOfMItemId_gjih);
        final String _tmpTitle_gjih;
        if (_cursor.isNull(_cursorIndexOfTitleGjih)) {
          _tmpTitle_gjih = null;
        } else {
          _tmpTitle_gjih = _cursor.getString(_cursorIndexOfTitleGjih);
        }
        final String _tmpDescription_gjih;
        if (_cursor.isNull(_cursorIndexOfDescriptionGjih)) {
          _tmpDescription_gjih = null;
        } else {
          _tmpDescription_gjih = _cursor.getString(_cursorIndexOfDescriptionGjih);
        }
        final String _tmpMItemImage_gjih;
        if (_cursor.isNull(_cursorIndexOfMItemImageGjih)) {
          _tmpMItemImage_gjih = null;
        } else {
          _tmpMItemImage_gjih = _cursor.getString(_cursorIndexOfMItemImageGjih);
        }
        final String _tmpMItemFile_gjih;
        if (_cursor.isNull(_cursorIndexOfMItemFileGjih)) {
          _tmpMItemFile_gjih = null;
        } else {
          _tmpMItemFile_gjih = _cursor.getString(_cursorIndexOfMItemFileGjih);
        }
        final boolean _tmpIs_favourite_gjih;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavouriteGjih);
        _tmpIs_favourite_gjih = _tmp != 0;
        _result = new MItemEntity_gjih(_tmpMItemId_gjih,_tmpTitle_gjih,_tmpDescription_gjih,_tmpMItemImage_gjih,_tmpMItemFile_gjih,_tmpIs_favourite_gjih);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MItemEntity_gjih>> getMItemFavourites_gjih() {
    final String _sql = "SELECT * FROM mod_gjih WHERE is_favourite_gjih == 1";
    // The query has no arguments and is created once per LiveData; each run of the Callable below
    // uses it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs the Callable again on a background thread after any write to mod_gjih while
    // the LiveData is observed; false means the query does not run inside a transaction. For
    // example, after addIntoFavourites_gjih(3) observers get a new list that includes item 3.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mod_gjih"}, false, new Callable<List<MItemEntity_gjih>>() {
      @Override
      public List<MItemEntity_gjih> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMItemId_gjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemId_gjih");
          final int _cursorIndexOfTitleGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "title_gjih");
          final int _cursorIndexOfDescriptionGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "description_gjih");
          final int _cursorIndexOfMItemImageGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemImage_gjih");
          final int _cursorIndexOfMItemFileGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemFile_gjih");
          final int _cursorIndexOfIsFavouriteGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_gjih");
          // The list is sized from the row count; with no favourite rows the result is an empty
          // list, never null.
          final List<MItemEntity_gjih> _result = new ArrayList<MItemEntity_gjih>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits every row once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final MItemEntity_gjih _item;
            final int _tmpMItemId_gjih;
            _tmpMItemId_gjih = _cursor.getInt(_cursorIndexOfMItemId_gjih);
            final String _tmpTitle_gjih;
            if (_cursor.isNull(_cursorIndexOfTitleGjih)) {
              _tmpTitle_gjih = null;
            } else {
              _tmpTitle_gjih = _cursor.getString(_cursorIndexOfTitleGjih);
            }
            final String _tmpDescription_gjih;
            if (_cursor.isNull(_cursorIndexOfDescriptionGjih)) {
              _tmpDescription_gjih = null;
            } else {
              _tmpDescription_gjih = _cursor.getString(_cursorIndexOfDescriptionGjih);
            }
            final String _tmpMItemImage_gjih;
            if (_cursor.isNull(_cursorIndexOfMItemImageGjih)) {
              _tmpMItemImage_gjih = null;
            } else {
              _tmpMItemImage_gjih = _cursor.getString(_cursorIndexOfMItemImageGjih);
            }
            final String _tmpMItemFile_gjih;
            if (_cursor.isNull(_cursorIndexOfMItemFileGjih)) {
              _tmpMItemFile_gjih = null;
            } else {
              _tmpMItemFile_gjih = _cursor.getString(_cursorIndexOfMItemFileGjih);
            }
            final boolean _tmpIs_favourite_gjih;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavouriteGjih);
            _tmpIs_favourite_gjih = _tmp != 0;
            _item = new MItemEntity_gjih(_tmpMItemId_gjih,_tmpTitle_gjih,_tmpDescription_gjih,_tmpMItemImage_gjih,_tmpMItemFile_gjih,_tmpIs_favourite_gjih);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query lives as long as the Callable, so it goes back to the pool only when the
        // Callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MItemEntity_gjih>> getMItems_gjih() {
    // Reads every row, favourites and others alike, with no ORDER BY, so the order of the list is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM mod_gjih";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same table as the favourites query, so one write to mod_gjih makes both lists
    // run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mod_gjih"}, false, new Callable<List<MItemEntity_gjih>>() {
      @Override
      public List<MItemEntity_gjih> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMItemId_gjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemId_gjih");
          final int _cursorIndexOfTitleGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "title_gjih");
          final int _cursorIndexOfDescriptionGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "description_gjih");
          final int _cursorIndexOfMItemImageGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemImage_gjih");
          final int _cursorIndexOfMItemFileGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "mItemFile_gjih");
          final int _cursorIndexOfIsFavouriteGjih = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_gjih");
          // An empty table gives an empty list rather than null, so observers can use the value
          // without a null check.
          final List<MItemEntity_gjih> _result = new ArrayList<MItemEntity_gjih>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MItemEntity_gjih _item;
            final int _tmpMItemId_gjih;
            _tmpMItemId_gjih = _cursor.getInt(_cursorIndexOfMItemId_gjih);
            final String _tmpTitle_gjih;
            if (_cursor.isNull(_cursorIndexOfTitleGjih)) {
              _tmpTitle_gjih = null;
            } else {
              _tmpTitle_gjih = _cursor.getString(_cursorIndexOfTitleGjih);
            }
            final String _tmpDescription_gjih;
            if (_cursor.isNull(_cursorIndexOfDescriptionGjih)) {
              _tmpDescription_gjih = null;
            } else {
              _tmpDescription_gjih = _cursor.getString(_cursorIndexOfDescriptionGjih);
            }
            final String _tmpMItemImage_gjih;
            if (_cursor.isNull(_cursorIndexOfMItemImageGjih)) {
              _tmpMItemImage_gjih = null;
            } else {
              _tmpMItemImage_gjih = _cursor.getString(_cursorIndexOfMItemImageGjih);
            }
            final String _tmpMItemFile_gjih;
            if (_cursor.isNull(_cursorIndexOfMItemFileGjih)) {
              _tmpMItemFile_gjih = null;
            } else {
              _tmpMItemFile_gjih = _cursor.getString(_cursorIndexOfMItemFileGjih);
            }
            final boolean _tmpIs_favourite_gjih;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavouriteGjih);
            _tmpIs_favourite_gjih = _tmp != 0;
            _item = new MItemEntity_gjih(_tmpMItemId_gjih,_tmpTitle_gjih,_tmpDescription_gjih,_tmpMItemImage_gjih,_tmpMItemFile_gjih,_tmpIs_favourite_gjih);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with the favourites query, the pooled query is released only once this Callable is
        // finalized.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because the only non-string field, the boolean, is turned into
  // 1 or 0 inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
