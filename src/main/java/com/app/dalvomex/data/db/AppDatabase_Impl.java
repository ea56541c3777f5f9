/*
 * Builds the Room database's SQLite helper: a RoomOpenHelper delegate creates or drops the Player
 * table and records the schema hash, and on each open keeps the connection and starts invalidation
 * tracking for Player. clearAllTables empties Player in one transaction, and playerDao hands out a
 * single PlayerDaoImpl made on first use.
 */
package com.app.dalvomex.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.player.dao.PlayerDao;
import app.player.dao.PlayerDaoImpl;

/**
 * AppDatabase as Room's annotation processor would write it (none runs in this build; Room.databaseBuilder
 * looks this class up by name): version 2 of the database, with the Player table that PlayerDaoImpl reads
 * and writes, one row per player id.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a thread reading it without the lock sees a fully constructed DAO.
   */
  private volatile PlayerDao _playerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Player` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `apiPlayerId` INTEGER NOT NULL, `playerName` TEXT, `playerScore` TEXT, `playerPosition` TEXT, `currentPosition` TEXT, `playerPrice` TEXT, `playerImage` TEXT, `availableStatus` TEXT, `injuryStatus` TEXT, `teamId` INTEGER NOT NULL, `teamName` TEXT, `teamLogo` TEXT, `selectedPlayerCount` INTEGER NOT NULL, `isChoosen` INTEGER NOT NULL, `isCaptain` INTEGER NOT NULL, `isViceCaptain` INTEGER NOT NULL, `isSelectSubPlayerPosition` INTEGER NOT NULL DEFAULT 0, `playerNumber` INTEGER NOT NULL DEFAULT 0, `isSelected` INTEGER NOT NULL)");
        // Allows at most one row per id; a clashing insert follows the statement's conflict rule.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Player_id` ON `Player` (`id`)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The stored hash equals the one given to RoomOpenHelper below, which Room checks on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dalvomex-player-v2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Player`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Accepts every schema without checking the columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dalvomex-player-v2", "dalvomex-player-v2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Player");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Player`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; an exception rolls the delete back.
      super.endTransaction();
    }
  }

  @Override
  public PlayerDao playerDao() {
    // Checked again under the lock so two threads racing here create one DAO.
    if (_playerDao == null) {
      synchronized (this) {
        if (_playerDao == null) {
          _playerDao = new PlayerDaoImpl(this);
        }
      }
    }
    return _playerDao;
  }
}
