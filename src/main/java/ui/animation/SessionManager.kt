package ui.animation

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson

/**
 * The signed-in session and the app's stored choices, over one SharedPreferences file. Callers
 * read and write it under several names; each value has one key:
 * - the end user's id, which the API takes as end_user_id, user_id and userid ("user_id");
 * - the manager id, which also stands for the fantasy team, its league and its competition in
 *   the API's manager_id ("manager_id");
 * - the phone number, as typed at sign-in or sent back as msisdn ("phone_no").
 */
object SessionManager {
    private const val FILE = "DALVOMEX"

    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    val prefs: SharedPreferences get() = sharedPreferences
    val preferences: SharedPreferences get() = sharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    private fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()
    private fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()
    private fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
    private fun string(key: String): String? = sharedPreferences.getString(key, "")

    // identity
    fun getUserId(): Int = sharedPreferences.getInt("user_id", 0)
    fun setUserId(id: Int) = putInt("user_id", id)
    fun saveUserId(id: Int) = setUserId(id)
    fun getEndUserId(): Int = getUserId()
    fun saveEndUserId(id: Int) = setUserId(id)
    fun getLoginState(): Int = getUserId()
    fun getToken(): String? = string("token")
    fun setToken(token: String) = putString("token", token)
    fun setPhone(phone: String) = putString("phone_no", phone)
    fun savePhoneNumber(phone: String) = setPhone(phone)
    fun getPhone(): String? = string("phone_no")

    // manager and fantasy team
    fun getManagerId(): Int = sharedPreferences.getInt("manager_id", 0)
    fun managerId(): Int = getManagerId()
    val managerId: Int @JvmName("managerIdProperty") get() = getManagerId()
    fun setManagerId(id: Int) = putInt("manager_id", id)
    fun saveManagerId(id: Int) = setManagerId(id)
    fun getTeamId(): Int = getManagerId()
    val teamId: Int @JvmName("teamIdProperty") get() = getManagerId()
    fun getLeagueId(): Int = getManagerId()
    fun getCompetitionId(): Int = getManagerId()

    fun getManagerName(): String? = string("manager_name")
    fun saveManagerName(name: String) = putString("manager_name", name)
    fun getCoachName(): String? = getManagerName()
    val coachName: String? @JvmName("coachNameProperty") get() = getManagerName()
    fun getTeamName(): String? = string("team_name")
    fun saveTeamName(name: String) = putString("team_name", name)
    val teamName: String? @JvmName("teamNameProperty") get() = getTeamName()
    fun getProfileImage(): String? = string("profile_photo")
    fun getProfileImagePath(): String? = getProfileImage()
    fun getProfilePhoto(): String? = getProfileImage()
    val profileUrl: String? get() = getProfileImage()
    fun saveProfilePhoto(path: String) = putString("profile_photo", path)
    fun getTeamLogo(): String? = string("team_logo")
    val logoUrl: String? get() = getTeamLogo()
    fun saveTeamLogo(path: String) = putString("team_logo", path)

    // subscription
    fun setMsisdn(msisdn: String) = setPhone(msisdn)
    fun saveMsisdn(msisdn: String) = setPhone(msisdn)
    fun setExpiredDate(date: String) = putString("expired_date", date)
    fun saveExpiredDate(date: String) = setExpiredDate(date)
    fun setProviderId(id: Int) = putInt("provider_id", id)
    fun saveProviderId(id: Int) = setProviderId(id)
    fun setSubscribeStatus(status: String) = putString("subscribe_status", status)
    fun saveSubscribeStatus(status: String) = setSubscribeStatus(status)

    // fantasy state
    fun getWeekNumber(): Int = sharedPreferences.getInt("week_id", 0)
    fun getCurrentWeek(): String = getWeekNumber().toString()
    fun getSelectedPosition(): Int = sharedPreferences.getInt("formation_index", 0)
    fun saveFormationIndex(index: Int) = putInt("formation_index", index)
    fun setTeamSaved(saved: Boolean) = putBoolean("team_saved", saved)
    fun setLineUpSaved(saved: Boolean) = setTeamSaved(saved)
    /** The line-up last saved from the edit-team screen, as JSON. */
    fun saveLineup(lineup: Any?) = putString("lineup", Gson().toJson(lineup))

    // favourites, kept as JSON lists of ids
    fun saveFavouriteIds(teamIds: List<Int>) = putString("favourite_team", Gson().toJson(teamIds))
    fun saveFavourites(playerIds: List<Int>) = putString("favourite_player", Gson().toJson(playerIds))
    fun saveFavouritePlayerIds(playerIds: List<Int>) = saveFavourites(playerIds)

    // the dashboard redirect after a web sign-in
    fun setReloadRequired(required: Boolean) = setDreamLeagueFlag(required)
    fun setDreamLeagueFlag(flag: Boolean) = putBoolean("DreamLeagueFlag", flag)

    // ui
    fun getTabMode(): Int = sharedPreferences.getInt("tab_mode", 0)
    fun isDarkModeOn(): Boolean = sharedPreferences.getBoolean("dark_mode", false)
    fun isDarkMode(): Boolean = isDarkModeOn()

    /** Stores the dark-mode choice (the More menu's switch). */
    fun setDarkMode(darkMode: Boolean) = putBoolean("dark_mode", darkMode)

    /** Applies the stored dark-mode choice, as the app starts. */
    fun applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkModeOn()) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
