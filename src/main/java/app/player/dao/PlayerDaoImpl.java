/*
 * Stores and reads player rows in one SQLite table through Room, copying each row to and from a
 * PlayerVO field by field. The constructor builds two reusable write statements: an
 * insert-or-replace for whole players, and an update that sets the isChoosen column by id. Each
 * write runs inside its own transaction. The four read methods follow one pattern: acquire a
 * pooled query, bind its arguments, open a cursor, resolve every column index by name, copy each
 * row into a new PlayerVO, then close the cursor and release the query in that order. Booleans
 * travel as 1 or 0, and nullable strings travel as SQL NULL, in both directions.
 */
package app.player.dao;

import android.database.Cursor;

import com.app.dalvomex.data.models.PlayerVO;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlayerDao over the table named Player. Every method blocks the calling thread until
 * SQLite finishes, and none keeps a cursor or pooled query open after it returns.
 */
public final class PlayerDaoImpl implements PlayerDao {
    /**
     * Database shared by every method. Its transaction calls wrap the two writes, and its query
     * path serves the four reads.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused for every savePlayers call. It holds the insert text and the bind
     * order that maps a PlayerVO onto the 21 placeholders.
     */
    public final EntityInsertionAdapter<PlayerVO> insertionAdapter;

    /**
     * Holds only the isChoosen update used by setPlayerFlag. The statement is acquired before each
     * call and released after it, so one instance serves repeated calls.
     */
    public final SharedSQLiteStatement updateAdapter;

  /**
   * Only wires both write statements to the given database; nothing is run against the database
   * here.
   */
  public PlayerDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Anonymous subclass supplying the insert text and the per-field binding. The library calls
    // bind once for each entity it writes.
    this.insertionAdapter = new EntityInsertionAdapter<PlayerVO>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders line up one to one with bind indexes 1 to 21 below,
        // so adding or reordering a column means changing both. nullif(?, 0) writes a uid of 0 as
        // NULL instead of 0. OR REPLACE means a row that conflicts on a unique key is replaced
        // whole instead of failing the insert.
        return "INSERT OR REPLACE INTO `Player` (`uid`,`id`,`apiPlayerId`,`playerName`,`playerScore`,`playerPosition`,`currentPosition`,`playerPrice`,`playerImage`,`availableStatus`,`injuryStatus`,`teamId`,`teamName`,`teamLogo`,`selectedPlayerCount`,`isChoosen`,`isCaptain`,`isViceCaptain`,`isSelectSubPlayerPosition`,`playerNumber`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlayerVO entity) {
        // Slot 1 feeds nullif. For example, uid 0 is bound here as 0 and stored as NULL, while uid
        // 42 is stored as 42.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getId());
        // Slots 2 and 3 carry plain numbers with no null check, since they come from primitive
        // getters rather than strings.
        statement.bindLong(3, entity.getApiPlayerId());
        // Every nullable string is checked first and bound through bindNull when null, so bindString only ever
        // receives a non-null value.
        if (entity.getPlayerName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlayerName());
        }
        if (entity.getPlayerScore() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlayerScore());
        }
        if (entity.getPlayerPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlayerPosition());
        }
        if (entity.getCurrentPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrentPosition());
        }
        if (entity.getPlayerPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPlayerPrice());
        }
        if (entity.getPlayerImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlayerImage());
        }
        if (entity.getAvailableStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAvailableStatus());
        }
        if (entity.getInjuryStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInjuryStatus());
        }
        // Numeric fields go through bindLong whatever their Java type. An int teamId such as 7
        // widens to the long 7 without loss.
        statement.bindLong(12, entity.getTeamId());
        if (entity.getTeamName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTeamName());
        }
        if (entity.getTeamLogo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTeamLogo());
        }
        statement.bindLong(15, entity.getSelectedPlayerCount());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The read methods turn
        // this back with != 0.
        _tmp = entity.isChoosen() ? 1 : 0;
        statement.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isCaptain() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isViceCaptain() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isSelectSubPlayerPosition() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        // Slots 20 and 21 close the list. Their order must match the last two columns named in the
        // insert text.
        statement.bindLong(20, entity.getPlayerNumber());
        final int _tmp_4;
        _tmp_4 = entity.isSelected() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
      }
    };
    // Second statement on the same database. setPlayerFlag fills its two placeholders with the
    // flag first and the id second.
    this.updateAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only isChoosen, on every row whose id column equals the argument, not just the
        // first one. All other columns keep their values.
        return "UPDATE Player set isChoosen = ? where id = ?";
      }
    };
  }

  /**
   * Writes the whole list as one unit. Either every player is inserted or replaced, or, if any row
   * throws, this transaction rolls back. An empty list opens and commits a transaction that
   * changes nothing.
   */
  @Override
  public void savePlayers(final ArrayList<PlayerVO> players) {
    // Throws instead of proceeding when the caller is inside a suspending transaction, so this
    // blocking write does not run as part of one.
    this.database.assertNotSuspendingTransaction();
    // Opened before any insert, so the per-row writes commit together at the end rather than one
    // by one.
    this.database.beginTransaction();
    try {
      // Binds and runs the one insert statement for each player in turn, and hands the statement
      // back even when a row throws, before the outer finally runs.
      this.insertionAdapter.insert(players);
      // Reached only when every insert returned. If one threw, this line is skipped and
      // endTransaction below rolls the batch back.
      this.database.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction never stays open. Any exception still
      // propagates to the caller afterwards.
      this.database.endTransaction();
    }
  }

  /**
   * Sets isChoosen to 1 or 0 on the rows whose id matches. For example, setPlayerFlag(true, 5)
   * runs the update with 1 and 5 and leaves every row with another id untouched. An id that
   * matches no row changes nothing and raises no error.
   */
  @Override
  public void setPlayerFlag(final boolean flag, final int id) {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens. The finally below hands it back
    // after the update.
    final SupportSQLiteStatement _stmt = this.updateAdapter.acquire();
    final int _tmp;
    // Converts the flag with the same 1/0 encoding the insert uses for isChoosen, so reads decode
    // both paths the same way.
    _tmp = flag ? 1 : 0;
    // Slot order follows the query text: the flag value fills isChoosen = ? and the id fills id =
    // ?.
    _stmt.bindLong(1, _tmp);
    _stmt.bindLong(2, id);
    this.database.beginTransaction();
    try {
      // Returns the number of rows changed. That number is ignored here, so callers can't tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released, so the statement is handed back
      // only once its update has been committed or rolled back.
      this.database.endTransaction();
      // hand the shared statement back so it can be reused
      this.updateAdapter.release(_stmt);
    }
  }

  /**
   * Returns every row of the table as a new list, in whatever order SQLite yields them, since the
   * query has no ORDER BY. An empty table gives an empty list, not null.
   */
  @Override
  public List<PlayerVO> getPlayers() {
    final String _sql = "SELECT * FROM Player";
    // Pooled query object with zero bind slots. The release call in the finally block returns it
    // to the pool, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard against suspending transactions as the writes, run before the cursor is opened.
    this.database.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The false argument asks for the cursor as it is
    // rather than a copy.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, so the table's physical column
      // order doesn't matter. A missing column makes this throw before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiPlayerId");
      final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
      final int _cursorIndexOfPlayerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerScore");
      final int _cursorIndexOfPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPosition");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
      final int _cursorIndexOfPlayerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPrice");
      final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playerImage");
      final int _cursorIndexOfAvailableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStatus");
      final int _cursorIndexOfInjuryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "injuryStatus");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamLogo");
      final int _cursorIndexOfSelectedPlayerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPlayerCount");
      final int _cursorIndexOfIsChoosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoosen");
      final int _cursorIndexOfIsCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptain");
      final int _cursorIndexOfIsViceCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isViceCaptain");
      final int _cursorIndexOfIsSelectSubPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectSubPlayerPosition");
      final int _cursorIndexOfPlayerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "playerNumber");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Sized from the cursor's row count, so the list doesn't grow while rows are added.
      final List<PlayerVO> _result = new ArrayList<PlayerVO>(_cursor.getCount());
      // Each step creates a fresh PlayerVO and fills all 21 fields through setters, so no object
      // is shared between rows.
      while(_cursor.moveToNext()) {
        final PlayerVO _item;
        _item = new PlayerVO();
        final long _tmpUid;
        // uid is read as a long, matching the long bound on insert. The other numeric columns are
        // read with getInt.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpApiPlayerId;
        _tmpApiPlayerId = _cursor.getInt(_cursorIndexOfApiPlayerId);
        _item.setApiPlayerId(_tmpApiPlayerId);
        final String _tmpPlayerName;
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
        // null and any stored string is passed to the setter unchanged.
        if (_cursor.isNull(_cursorIndexOfPlayerName)) {
          _tmpPlayerName = null;
        } else {
          _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
        }
        _item.setPlayerName(_tmpPlayerName);
        final String _tmpPlayerScore;
        if (_cursor.isNull(_cursorIndexOfPlayerScore)) {
          _tmpPlayerScore = null;
        } else {
          _tmpPlayerScore = _cursor.getString(_cursorIndexOfPlayerScore);
        }
        _item.setPlayerScore(_tmpPlayerScore);
        final String _tmpPlayerPosition;
        if (_cursor.isNull(_cursorIndexOfPlayerPosition)) {
          _tmpPlayerPosition = null;
        } else {
          _tmpPlayerPosition = _cursor.getString(_cursorIndexOfPlayerPosition);
        }
        _item.setPlayerPosition(_tmpPlayerPosition);
        final String _tmpCurrentPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
          _tmpCurrentPosition = null;
        } else {
          _tmpCurrentPosition = _cursor.getString(_cursorIndexOfCurrentPosition);
        }
        _item.setCurrentPosition(_tmpCurrentPosition);
        final String _tmpPlayerPrice;
        if (_cursor.isNull(_cursorIndexOfPlayerPrice)) {
          _tmpPlayerPrice = null;
        } else {
          _tmpPlayerPrice = _cursor.getString(_cursorIndexOfPlayerPrice);
        }
        _item.setPlayerPrice(_tmpPlayerPrice);
        final String _tmpPlayerImage;
        if (_cursor.isNull(_cursorIndexOfPlayerImage)) {
          _tmpPlayerImage = null;
        } else {
          _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
        }
        _item.setPlayerImage(_tmpPlayerImage);
        final String _tmpAvailableStatus;
        if (_cursor.isNull(_cursorIndexOfAvailableStatus)) {
          _tmpAvailableStatus = null;
        } else {
          _tmpAvailableStatus = _cursor.getString(_cursorIndexOfAvailableStatus);
        }
        _item.setAvailableStatus(_tmpAvailableStatus);
        final String _tmpInjuryStatus;
        if (_cursor.isNull(_cursorIndexOfInjuryStatus)) {
          _tmpInjuryStatus = null;
        } else {
          _tmpInjuryStatus = _cursor.getString(_cursorIndexOfInjuryStatus);
        }
        _item.setInjuryStatus(_tmpInjuryStatus);
        final int _tmpTeamId;
        _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final String _tmpTeamName;
        if (_cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        _item.setTeamName(_tmpTeamName);
        final String _tmpTeamLogo;
        if (_cursor.isNull(_cursorIndexOfTeamLogo)) {
          _tmpTeamLogo = null;
        } else {
          _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
        }
        _item.setTeamLogo(_tmpTeamLogo);
        final int _tmpSelectedPlayerCount;
        _tmpSelectedPlayerCount = _cursor.getInt(_cursorIndexOfSelectedPlayerCount);
        _item.setSelectedPlayerCount(_tmpSelectedPlayerCount);
        final boolean _tmpIsChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChoosen);
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpIsChoosen = _tmp != 0;
        _item.setChoosen(_tmpIsChoosen);
        final boolean _tmpIsCaptain;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCaptain);
        _tmpIsCaptain = _tmp_1 != 0;
        _item.setCaptain(_tmpIsCaptain);
        final boolean _tmpIsViceCaptain;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsViceCaptain);
        _tmpIsViceCaptain = _tmp_2 != 0;
        _item.setViceCaptain(_tmpIsViceCaptain);
        final boolean _tmpIsSelectSubPlayerPosition;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectSubPlayerPosition);
        _tmpIsSelectSubPlayerPosition = _tmp_3 != 0;
        _item.setSelectSubPlayerPosition(_tmpIsSelectSubPlayerPosition);
        final int _tmpPlayerNumber;
        _tmpPlayerNumber = _cursor.getInt(_cursorIndexOfPlayerNumber);
        _item.setPlayerNumber(_tmpPlayerNumber);
        final boolean _tmpIsSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_4 != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      // Returned only after the loop finishes. The finally block still closes the cursor and
      // releases the query before control reaches the caller.
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both happen even when a column lookup
      // or a row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the players of one team at one exact position, with no limit or offset, so the whole
   * matching set comes back at once. For example, teamId 3 goes to slot 1 and the position string
   * to slot 2, and only rows matching both come back.
   */
  @Override
  public List<PlayerVO> loadPlayersByPage(final int teamId, final String playerPosition) {
    final String _sql = "SELECT * FROM Player where teamId = ? and playerPosition = ?";
    // Two bind slots, filled in the order they appear in the WHERE clause: teamId first,
    // playerPosition second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, teamId);
    // A null position binds SQL NULL. Since playerPosition = NULL is never true in SQL, that call
    // returns an empty list.
    if (playerPosition == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, playerPosition);
    }
    // The guard runs after binding and before the cursor opens, the same as in the other reads.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The column lookups and the row-copy loop match getPlayers exactly. A column change in the
      // table must be mirrored in all four read methods and in the insert binding.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiPlayerId");
      final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
      final int _cursorIndexOfPlayerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerScore");
      final int _cursorIndexOfPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPosition");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
      final int _cursorIndexOfPlayerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPrice");
      final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playerImage");
      final int _cursorIndexOfAvailableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStatus");
      final int _cursorIndexOfInjuryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "injuryStatus");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamLogo");
      final int _cursorIndexOfSelectedPlayerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPlayerCount");
      final int _cursorIndexOfIsChoosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoosen");
      final int _cursorIndexOfIsCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptain");
      final int _cursorIndexOfIsViceCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isViceCaptain");
      final int _cursorIndexOfIsSelectSubPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectSubPlayerPosition");
      final int _cursorIndexOfPlayerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "playerNumber");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Empty when no row matches both filters; never null.
      final List<PlayerVO> _result = new ArrayList<PlayerVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayerVO _item;
        _item = new PlayerVO();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpApiPlayerId;
        _tmpApiPlayerId = _cursor.getInt(_cursorIndexOfApiPlayerId);
        _item.setApiPlayerId(_tmpApiPlayerId);
        final String _tmpPlayerName;
        if (_cursor.isNull(_cursorIndexOfPlayerName)) {
          _tmpPlayerName = null;
        } else {
          _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
        }
        _item.setPlayerName(_tmpPlayerName);
        final String _tmpPlayerScore;
        if (_cursor.isNull(_cursorIndexOfPlayerScore)) {
          _tmpPlayerScore = null;
        } else {
          _tmpPlayerScore = _cursor.getString(_cursorIndexOfPlayerScore);
        }
        _item.setPlayerScore(_tmpPlayerScore);
        final String _tmpPlayerPosition;
        if (_cursor.isNull(_cursorIndexOfPlayerPosition)) {
          _tmpPlayerPosition = null;
        } else {
          _tmpPlayerPosition = _cursor.getString(_cursorIndexOfPlayerPosition);
        }
        _item.setPlayerPosition(_tmpPlayerPosition);
        final String _tmpCurrentPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
          _tmpCurrentPosition = null;
        } else {
          _tmpCurrentPosition = _cursor.getString(_cursorIndexOfCurrentPosition);
        }
        _item.setCurrentPosition(_tmpCurrentPosition);
        final String _tmpPlayerPrice;
        if (_cursor.isNull(_cursorIndexOfPlayerPrice)) {
          _tmpPlayerPrice = null;
        } else {
          _tmpPlayerPrice = _cursor.getString(_cursorIndexOfPlayerPrice);
        }
        _item.setPlayerPrice(_tmpPlayerPrice);
        final String _tmpPlayerImage;
        if (_cursor.isNull(_cursorIndexOfPlayerImage)) {
          _tmpPlayerImage = null;
        } else {
          _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
        }
        _item.setPlayerImage(_tmpPlayerImage);
        final String _tmpAvailableStatus;
        if (_cursor.isNull(_cursorIndexOfAvailableStatus)) {
          _tmpAvailableStatus = null;
        } else {
          _tmpAvailableStatus = _cursor.getString(_cursorIndexOfAvailableStatus);
        }
        _item.setAvailableStatus(_tmpAvailableStatus);
        final String _tmpInjuryStatus;
        if (_cursor.isNull(_cursorIndexOfInjuryStatus)) {
          _tmpInjuryStatus = null;
        } else {
          _tmpInjuryStatus = _cursor.getString(_cursorIndexOfInjuryStatus);
        }
        _item.setInjuryStatus(_tmpInjuryStatus);
        final int _tmpTeamId;
        _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final String _tmpTeamName;
        if (_cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        _item.setTeamName(_tmpTeamName);
        final String _tmpTeamLogo;
        if (_cursor.isNull(_cursorIndexOfTeamLogo)) {
          _tmpTeamLogo = null;
        } else {
          _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
        }
        _item.setTeamLogo(_tmpTeamLogo);
        final int _tmpSelectedPlayerCount;
        _tmpSelectedPlayerCount = _cursor.getInt(_cursorIndexOfSelectedPlayerCount);
        _item.setSelectedPlayerCount(_tmpSelectedPlayerCount);
        final boolean _tmpIsChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChoosen);
        // Same 1/0 decoding as in the other reads: a stored nonzero value means chosen.
        _tmpIsChoosen = _tmp != 0;
        _item.setChoosen(_tmpIsChoosen);
        final boolean _tmpIsCaptain;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCaptain);
        _tmpIsCaptain = _tmp_1 != 0;
        _item.setCaptain(_tmpIsCaptain);
        final boolean _tmpIsViceCaptain;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsViceCaptain);
        _tmpIsViceCaptain = _tmp_2 != 0;
        _item.setViceCaptain(_tmpIsViceCaptain);
        final boolean _tmpIsSelectSubPlayerPosition;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectSubPlayerPosition);
        _tmpIsSelectSubPlayerPosition = _tmp_3 != 0;
        _item.setSelectSubPlayerPosition(_tmpIsSelectSubPlayerPosition);
        final int _tmpPlayerNumber;
        _tmpPlayerNumber = _cursor.getInt(_cursorIndexOfPlayerNumber);
        _item.setPlayerNumber(_tmpPlayerNumber);
        final boolean _tmpIsSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_4 != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      // The list holds only rows that passed both filters, in SQLite's order, since no ORDER BY is
      // given.
      return _result;
    } finally {
      // Same cleanup order as getPlayers: close the cursor, then return the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every player whose playerPosition equals the argument exactly, across all teams. The
   * query uses = rather than LIKE, so there is no partial or pattern match.
   */
  @Override
  public List<PlayerVO> searchPlayers(final String playerPosition) {
    final String _sql = "SELECT * FROM Player where playerPosition = ?";
    // One bind slot, filled below with the position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in loadPlayersByPage, null binds SQL NULL, which no row equals, so a null argument yields
    // an empty list.
    if (playerPosition == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, playerPosition);
    }
    this.database.assertNotSuspendingTransaction();
    // The cursor opens only after the single slot is bound.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiPlayerId");
      final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
      final int _cursorIndexOfPlayerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerScore");
      final int _cursorIndexOfPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPosition");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
      final int _cursorIndexOfPlayerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPrice");
      final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playerImage");
      final int _cursorIndexOfAvailableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStatus");
      final int _cursorIndexOfInjuryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "injuryStatus");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamLogo");
      final int _cursorIndexOfSelectedPlayerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPlayerCount");
      final int _cursorIndexOfIsChoosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoosen");
      final int _cursorIndexOfIsCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptain");
      final int _cursorIndexOfIsViceCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isViceCaptain");
      final int _cursorIndexOfIsSelectSubPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectSubPlayerPosition");
      final int _cursorIndexOfPlayerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "playerNumber");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Presized from the match count. It stays empty, not null, when no position matches.
      final List<PlayerVO> _result = new ArrayList<PlayerVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayerVO _item;
        _item = new PlayerVO();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpApiPlayerId;
        _tmpApiPlayerId = _cursor.getInt(_cursorIndexOfApiPlayerId);
        _item.setApiPlayerId(_tmpApiPlayerId);
        final String _tmpPlayerName;
        if (_cursor.isNull(_cursorIndexOfPlayerName)) {
          _tmpPlayerName = null;
        } else {
          _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
        }
        _item.setPlayerName(_tmpPlayerName);
        final String _tmpPlayerScore;
        if (_cursor.isNull(_cursorIndexOfPlayerScore)) {
          _tmpPlayerScore = null;
        } else {
          _tmpPlayerScore = _cursor.getString(_cursorIndexOfPlayerScore);
        }
        _item.setPlayerScore(_tmpPlayerScore);
        final String _tmpPlayerPosition;
        if (_cursor.isNull(_cursorIndexOfPlayerPosition)) {
          _tmpPlayerPosition = null;
        } else {
          _tmpPlayerPosition = _cursor.getString(_cursorIndexOfPlayerPosition);
        }
        _item.setPlayerPosition(_tmpPlayerPosition);
        final String _tmpCurrentPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
          _tmpCurrentPosition = null;
        } else {
          _tmpCurrentPosition = _cursor.getString(_cursorIndexOfCurrentPosition);
        }
        _item.setCurrentPosition(_tmpCurrentPosition);
        final String _tmpPlayerPrice;
        if (_cursor.isNull(_cursorIndexOfPlayerPrice)) {
          _tmpPlayerPrice = null;
        } else {
          _tmpPlayerPrice = _cursor.getString(_cursorIndexOfPlayerPrice);
        }
        _item.setPlayerPrice(_tmpPlayerPrice);
        final String _tmpPlayerImage;
        if (_cursor.isNull(_cursorIndexOfPlayerImage)) {
          _tmpPlayerImage = null;
        } else {
          _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
        }
        _item.setPlayerImage(_tmpPlayerImage);
        final String _tmpAvailableStatus;
        if (_cursor.isNull(_cursorIndexOfAvailableStatus)) {
          _tmpAvailableStatus = null;
        } else {
          _tmpAvailableStatus = _cursor.getString(_cursorIndexOfAvailableStatus);
        }
        _item.setAvailableStatus(_tmpAvailableStatus);
        final String _tmpInjuryStatus;
        if (_cursor.isNull(_cursorIndexOfInjuryStatus)) {
          _tmpInjuryStatus = null;
        } else {
          _tmpInjuryStatus = _cursor.getString(_cursorIndexOfInjuryStatus);
        }
        _item.setInjuryStatus(_tmpInjuryStatus);
        final int _tmpTeamId;
        _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final String _tmpTeamName;
        if (_cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        _item.setTeamName(_tmpTeamName);
        final String _tmpTeamLogo;
        if (_cursor.isNull(_cursorIndexOfTeamLogo)) {
          _tmpTeamLogo = null;
        } else {
          _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
        }
        _item.setTeamLogo(_tmpTeamLogo);
        final int _tmpSelectedPlayerCount;
        _tmpSelectedPlayerCount = _cursor.getInt(_cursorIndexOfSelectedPlayerCount);
        _item.setSelectedPlayerCount(_tmpSelectedPlayerCount);
        final boolean _tmpIsChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChoosen);
        // Stored 1 becomes true and 0 becomes false, as in every read here.
        _tmpIsChoosen = _tmp != 0;
        _item.setChoosen(_tmpIsChoosen);
        final boolean _tmpIsCaptain;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCaptain);
        _tmpIsCaptain = _tmp_1 != 0;
        _item.setCaptain(_tmpIsCaptain);
        final boolean _tmpIsViceCaptain;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsViceCaptain);
        _tmpIsViceCaptain = _tmp_2 != 0;
        _item.setViceCaptain(_tmpIsViceCaptain);
        final boolean _tmpIsSelectSubPlayerPosition;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectSubPlayerPosition);
        _tmpIsSelectSubPlayerPosition = _tmp_3 != 0;
        _item.setSelectSubPlayerPosition(_tmpIsSelectSubPlayerPosition);
        final int _tmpPlayerNumber;
        _tmpPlayerNumber = _cursor.getInt(_cursorIndexOfPlayerNumber);
        _item.setPlayerNumber(_tmpPlayerNumber);
        final boolean _tmpIsSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_4 != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      // Each element is a new PlayerVO built from one matching row.
      return _result;
    } finally {
      // Closed and released in the same order as the other reads, even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all players whose teamId equals the argument, at any position. A teamId with no rows
   * gives an empty list.
   */
  @Override
  public List<PlayerVO> loadPlayersByTeam(final int teamId) {
    final String _sql = "SELECT * FROM Player where teamId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int teamId is widened to long for the single slot. It is a primitive and can't be null,
    // so no null branch is needed here.
    _statement.bindLong(1, teamId);
    this.database.assertNotSuspendingTransaction();
    // Same blocking query path as the other reads, run with no cancellation signal and without
    // copying the cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiPlayerId");
      final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
      final int _cursorIndexOfPlayerScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerScore");
      final int _cursorIndexOfPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPosition");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPosition");
      final int _cursorIndexOfPlayerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "playerPrice");
      final int _cursorIndexOfPlayerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playerImage");
      final int _cursorIndexOfAvailableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "availableStatus");
      final int _cursorIndexOfInjuryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "injuryStatus");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamName");
      final int _cursorIndexOfTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamLogo");
      final int _cursorIndexOfSelectedPlayerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPlayerCount");
      final int _cursorIndexOfIsChoosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoosen");
      final int _cursorIndexOfIsCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptain");
      final int _cursorIndexOfIsViceCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "isViceCaptain");
      final int _cursorIndexOfIsSelectSubPlayerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectSubPlayerPosition");
      final int _cursorIndexOfPlayerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "playerNumber");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Sized to the number of players on that team, which is zero for an unknown teamId.
      final List<PlayerVO> _result = new ArrayList<PlayerVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayerVO _item;
        _item = new PlayerVO();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpApiPlayerId;
        _tmpApiPlayerId = _cursor.getInt(_cursorIndexOfApiPlayerId);
        _item.setApiPlayerId(_tmpApiPlayerId);
        final String _tmpPlayerName;
        if (_cursor.isNull(_cursorIndexOfPlayerName)) {
          _tmpPlayerName = null;
        } else {
          _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
        }
        _item.setPlayerName(_tmpPlayerName);
        final String _tmpPlayerScore;
        if (_cursor.isNull(_cursorIndexOfPlayerScore)) {
          _tmpPlayerScore = null;
        } else {
          _tmpPlayerScore = _cursor.getString(_cursorIndexOfPlayerScore);
        }
        _item.setPlayerScore(_tmpPlayerScore);
        final String _tmpPlayerPosition;
        if (_cursor.isNull(_cursorIndexOfPlayerPosition)) {
          _tmpPlayerPosition = null;
        } else {
          _tmpPlayerPosition = _cursor.getString(_cursorIndexOfPlayerPosition);
        }
        _item.setPlayerPosition(_tmpPlayerPosition);
        final String _tmpCurrentPosition;
        if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
          _tmpCurrentPosition = null;
        } else {
          _tmpCurrentPosition = _cursor.getString(_cursorIndexOfCurrentPosition);
        }
        _item.setCurrentPosition(_tmpCurrentPosition);
        final String _tmpPlayerPrice;
        if (_cursor.isNull(_cursorIndexOfPlayerPrice)) {
          _tmpPlayerPrice = null;
        } else {
          _tmpPlayerPrice = _cursor.getString(_cursorIndexOfPlayerPrice);
        }
        _item.setPlayerPrice(_tmpPlayerPrice);
        final String _tmpPlayerImage;
        if (_cursor.isNull(_cursorIndexOfPlayerImage)) {
          _tmpPlayerImage = null;
        } else {
          _tmpPlayerImage = _cursor.getString(_cursorIndexOfPlayerImage);
        }
        _item.setPlayerImage(_tmpPlayerImage);
        final String _tmpAvailableStatus;
        if (_cursor.isNull(_cursorIndexOfAvailableStatus)) {
          _tmpAvailableStatus = null;
        } else {
          _tmpAvailableStatus = _cursor.getString(_cursorIndexOfAvailableStatus);
        }
        _item.setAvailableStatus(_tmpAvailableStatus);
        final String _tmpInjuryStatus;
        if (_cursor.isNull(_cursorIndexOfInjuryStatus)) {
          _tmpInjuryStatus = null;
        } else {
          _tmpInjuryStatus = _cursor.getString(_cursorIndexOfInjuryStatus);
        }
        _item.setInjuryStatus(_tmpInjuryStatus);
        final int _tmpTeamId;
        _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
        _item.setTeamId(_tmpTeamId);
        final String _tmpTeamName;
        if (_cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        _item.setTeamName(_tmpTeamName);
        final String _tmpTeamLogo;
        if (_cursor.isNull(_cursorIndexOfTeamLogo)) {
          _tmpTeamLogo = null;
        } else {
          _tmpTeamLogo = _cursor.getString(_cursorIndexOfTeamLogo);
        }
        _item.setTeamLogo(_tmpTeamLogo);
        final int _tmpSelectedPlayerCount;
        _tmpSelectedPlayerCount = _cursor.getInt(_cursorIndexOfSelectedPlayerCount);
        _item.setSelectedPlayerCount(_tmpSelectedPlayerCount);
        final boolean _tmpIsChoosen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChoosen);
        // A player marked through setPlayerFlag(true, id) reads back here as chosen, because the
        // update stored 1.
        _tmpIsChoosen = _tmp != 0;
        _item.setChoosen(_tmpIsChoosen);
        final boolean _tmpIsCaptain;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCaptain);
        _tmpIsCaptain = _tmp_1 != 0;
        _item.setCaptain(_tmpIsCaptain);
        final boolean _tmpIsViceCaptain;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsViceCaptain);
        _tmpIsViceCaptain = _tmp_2 != 0;
        _item.setViceCaptain(_tmpIsViceCaptain);
        final boolean _tmpIsSelectSubPlayerPosition;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelectSubPlayerPosition);
        _tmpIsSelectSubPlayerPosition = _tmp_3 != 0;
        _item.setSelectSubPlayerPosition(_tmpIsSelectSubPlayerPosition);
        final int _tmpPlayerNumber;
        _tmpPlayerNumber = _cursor.getInt(_cursorIndexOfPlayerNumber);
        _item.setPlayerNumber(_tmpPlayerNumber);
        final boolean _tmpIsSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_4 != 0;
        _item.setSelected(_tmpIsSelected);
        // Added in cursor order; no sorting happens after the loop.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, so the pooled query is returned even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
