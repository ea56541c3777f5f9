package app.player.dao;

import com.app.dalvomex.data.models.PlayerVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The local cache of players (the Player table) that the older squad builder filters; PlayerDaoImpl
 * implements it, and AppDatabase.playerDao() hands it out.
 */
public interface PlayerDao {
  void savePlayers(ArrayList<PlayerVO> players);

  void setPlayerFlag(boolean flag, int id);

  List<PlayerVO> getPlayers();

  List<PlayerVO> loadPlayersByPage(int teamId, String playerPosition);

  List<PlayerVO> searchPlayers(String playerPosition);

  List<PlayerVO> loadPlayersByTeam(int teamId);
}
