/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each annotated method into a
 * request against the base URL and parses the JSON reply with the Gson converter. Most methods are
 * form-encoded POSTs returning an RxJava Single that emits the parsed response or an error once
 * subscribed. Three paged post feeds are suspend functions that return the body directly. Two
 * multipart methods upload form parts with optional files. When built from ApiClientFactory's
 * Retrofit, every call also gets AuthInterceptor's headers and the 60-second timeouts.
 */
package app.network.api

import android.text.Editable

import com.app.dalvomex.data.response.BreakingInfoResponse
import com.app.dalvomex.data.response.CheckExpiredStatusResponse
import com.app.dalvomex.data.response.CheckNameResponse
import com.app.dalvomex.data.response.CheckTeamByWeekResponse
import com.app.dalvomex.data.response.ChooseFormationResponse
import com.app.dalvomex.data.response.ChooseStadiumResponse
import com.app.dalvomex.data.response.CreateInfoResponse
import com.app.dalvomex.data.response.EndUserInfoResponse
import com.app.dalvomex.data.response.FixtureAndResultResponse
import com.app.dalvomex.data.response.FixtureDetailResponse
import com.app.dalvomex.data.response.FixtureResponse
import com.app.dalvomex.data.response.FormationListResponse
import com.app.dalvomex.data.response.HeadToHeadResponse
import com.app.dalvomex.data.response.InfoDetailResponse
import com.app.dalvomex.data.response.InfoResponse
import com.app.dalvomex.data.response.LeagueInfoResponse
import com.app.dalvomex.data.response.LeagueTableResponse
import com.app.dalvomex.data.response.LoginResponse
import com.app.dalvomex.data.response.ManagerInfoResponse
import com.app.dalvomex.data.response.NotificationListResponse
import com.app.dalvomex.data.response.PlayerListResponse
import com.app.dalvomex.data.response.PreviewCurrentFormResponse
import com.app.dalvomex.data.response.PreviewInfoResponse
import com.app.dalvomex.data.response.PreviewStandingResponse
import com.app.dalvomex.data.response.RelatedNewsByFixtureResponse
import com.app.dalvomex.data.response.SaveFavouritePlayerResponse
import com.app.dalvomex.data.response.SaveFavouritePostResponse
import com.app.dalvomex.data.response.SaveFavouriteTeamResponse
import com.app.dalvomex.data.response.SavePlayerListResponse
import com.app.dalvomex.data.response.ScoreDetailResponse
import com.app.dalvomex.data.response.StadiumListResponse
import com.app.dalvomex.data.response.TeamListResponse
import com.app.dalvomex.data.response.TeamPlayerByManagerResponse
import com.app.dalvomex.data.response.TeamStandingResponse
import com.app.dalvomex.data.response.UnsubscribeResponse
import com.app.dalvomex.data.response.UpdateCheckResponse
import com.app.dalvomex.data.response.VerifyOTPResponse
import com.app.dalvomex.data.response.WeekIdResponse
import com.app.dalvomex.data.response.WeeklyPointsResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface ApiService {

    @FormUrlEncoded
    @POST("api/check-expired-status")
    fun checkExpiredStatus(
        @Field("end_user_id") end_user_id: Int
    ): Single<CheckExpiredStatusResponse>

    @FormUrlEncoded
    @POST("api/check-manager-team-by-weekId")
    fun checkManagerTeamByWeek(
        @Field("manager_id") manager_id: Int,
        @Field("week_id") week_id: Int
    ): Single<CheckTeamByWeekResponse>

    @FormUrlEncoded
    @POST("api/check-manager-name")
    fun checkManagerName(
        @Field("name") name: String
    ): Single<CheckNameResponse>

    @FormUrlEncoded
    @POST("api/choose-formation")
    fun chooseFormation(
        @Field("manager_id") manager_id: Int,
        @Field("formation_id") formation_id: Int
    ): Single<ChooseFormationResponse>

    @FormUrlEncoded
    @POST("api/choose-stadium")
    fun chooseStadium(
        @Field("manager_id") manager_id: Int,
        @Field("stadium_id") stadium_id: Int
    ): Single<ChooseStadiumResponse>

    /**
     * Each JSONArray argument goes out as its JSON text inside a single percent-encoded form
     * field. transfer_status is sent as true or false, and remained_credit as Double text such as
     * 12.5.
     */
    @FormUrlEncoded
    @POST("api/create-team-by-manager")
    fun createTeamByManager(
        @Field("line_up_player") line_up_players: JSONArray,
        @Field("sub_player") sub_players: JSONArray,
        @Field("manager_id") manager_id: Int,
        @Field("week_id") week_id: Int,
        @Field("transfer_status") transfer_status: Boolean,
        @Field("wrong_position_player") wrong_position_player: Int,
        @Field("remained_credit") remained_credit: Double
    ): Single<SavePlayerListResponse>

    @FormUrlEncoded
    @POST("api/get-enduser-info")
    fun getEndUserInfo(
        @Field("end_user_id") end_user_id: Int,
        @Field("device_token") device_token: String
    ): Single<EndUserInfoResponse>

    /**
     * Mixes body and URL parameters: date goes in the form body, while league_id is appended to
     * the query string, for example api/get-latest-week-fixtures?league_id=3.
     */
    @FormUrlEncoded
    @POST("api/get-latest-week-fixtures")
    fun getLatestWeekFixtures(
        @Field("date") date: String,
        @Query("league_id") league_id: Int
    ): Single<FixtureAndResultResponse>

    @FormUrlEncoded
    @POST("api/get-fixture-by-date")
    fun getFixturesByDate(
        @Field("date") date: String
    ): Single<FixtureResponse>

    @FormUrlEncoded
    @POST("api/get-fixture-detail")
    fun getFixtureDetail(
        @Field("fixture_id") fixture_id: Int
    ): Single<FixtureDetailResponse>

    @FormUrlEncoded
    @POST("api/get-fixture-related-news")
    fun getFixtureRelatedNews(
        @Field("fixture_id") fixture_id: Int
    ): Single<RelatedNewsByFixtureResponse>

    @FormUrlEncoded
    @POST("api/formation-list")
    fun getFormationList(
        @Field("paginate") paginate: Int
    ): Single<FormationListResponse>

    /**
     * The only GET here; having no body, it carries end_user_id in the query string.
     */
    @GET("api/get-apk-version")
    fun getApkVersion(
        @Query("end_user_id") end_user_id: Int
    ): Single<UpdateCheckResponse>

    /**
     * This call and the three after it take only fixture_id and differ just by path and response
     * type.
     */
    @FormUrlEncoded
    @POST("api/get-h2h-data")
    fun getHeadToHead(
        @Field("fixture_id") fixture_id: Int
    ): Single<HeadToHeadResponse>

    @FormUrlEncoded
    @POST("api/get-preview-info")
    fun getPreviewInfo(
        @Field("fixture_id") fixture_id: Int
    ): Single<PreviewInfoResponse>

    @FormUrlEncoded
    @POST("api/get-team-form")
    fun getTeamForm(
        @Field("fixture_id") fixture_id: Int
    ): Single<PreviewCurrentFormResponse>

    @FormUrlEncoded
    @POST("api/get-preview-standings")
    fun getPreviewStandings(
        @Field("fixture_id") fixture_id: Int
    ): Single<PreviewStandingResponse>

    @POST("api/get-team-standings")
    fun getTeamStandings(
        @Query("league_id") league_id: Int,
        @Query("team_id") team_id: Int
    ): Single<TeamStandingResponse>

    /**
     * Same query-string style as getTeamStandings; the key here is userid, without the underscore
     * that the form-based calls use for user_id.
     */
    @POST("api/get-noti-list")
    fun getNotificationList(
        @Query("userid") userid: Int
    ): Single<NotificationListResponse>

    @FormUrlEncoded
    @POST("api/breaking-news")
    fun getBreakingNews(
        @Field("user_id") user_id: Int
    ): Single<BreakingInfoResponse>

    @FormUrlEncoded
    @POST("api/get-favourite-players-posts")
    fun getFavouritePlayersPosts(
        @Field("user_id") user_id: Int
    ): Single<InfoResponse>

    @FormUrlEncoded
    @POST("api/get-favourite-teams-posts")
    fun getFavouriteTeamsPosts(
        @Field("user_id") user_id: Int
    ): Single<InfoResponse>

    @FormUrlEncoded
    @POST("api/get-league-related-posts")
    fun getLeagueRelatedPosts(
        @Field("user_id") user_id: Int
    ): Single<LeagueInfoResponse>

    @FormUrlEncoded
    @POST("api/get-favourite-players")
    fun getFavouritePlayers(
        @Field("user_id") user_id: Int
    ): Single<PlayerListResponse>

    /**
     * As a suspend function it returns the parsed InfoResponse directly and signals failures by
     * throwing. Callers therefore need a coroutine and exception handling rather than a Single
     * subscriber.
     */
    @FormUrlEncoded
    @POST("api/get-favourite-posts")
    suspend fun getFavouritePosts(
        @Field("user_id") user_id: Int,
        @Field("paginate") paginate: Int
    ): InfoResponse

    @FormUrlEncoded
    @POST("api/get-favourite-teams")
    fun getFavouriteTeams(
        @Field("user_id") user_id: Int
    ): Single<TeamListResponse>

    /**
     * Suspend feed keyed only by paginate; getTransferPosts below has the same shape with a
     * different path.
     */
    @FormUrlEncoded
    @POST("api/get-latest-posts")
    suspend fun getLatestPosts(
        @Field("paginate") paginate: Int
    ): InfoResponse

    @FormUrlEncoded
    @POST("api/get-score-detail")
    fun getScoreDetail(
        @Field("fixture_id") fixture_id: Int
    ): Single<ScoreDetailResponse>

    @FormUrlEncoded
    @POST("api/get-standings")
    fun getStandings(
        @Field("manager_id") manager_id: Int
    ): Single<LeagueTableResponse>

    @FormUrlEncoded
    @POST("api/get_manager_info")
    fun getManagerInfo(
        @Field("manager_id") manager_id: Int
    ): Single<ManagerInfoResponse>

    @FormUrlEncoded
    @POST("api/get-transfer-posts")
    suspend fun getTransferPosts(
        @Field("paginate") paginate: Int
    ): InfoResponse

    @FormUrlEncoded
    @POST("api/get-weekId")
    fun getWeekId(
        @Field("manager_id") manager_id: Int
    ): Single<WeekIdResponse>

    @FormUrlEncoded
    @POST("api/get-weekly-points")
    fun getWeeklyPoints(
        @Field("manager_id") manager_id: Int,
        @Field("week_id") week_id: Int
    ): Single<WeeklyPointsResponse>

    /**
     * phone_no is an Editable, so the text sent is its toString() value, not a copy taken by the
     * caller beforehand.
     */
    @FormUrlEncoded
    @POST("api/login")
    fun login(
        @Field("phone_no") phone_no: Editable
    ): Single<LoginResponse>

    @FormUrlEncoded
    @POST("api/player-list")
    fun getPlayerList(
        @Field("paginate") paginate: Int
    ): Single<PlayerListResponse>

    /**
     * Same path as getPlayerList; the added position field is the only difference in the request.
     */
    @FormUrlEncoded
    @POST("api/player-list")
    fun getPlayerListByPosition(
        @Field("position") position: String,
        @Field("paginate") paginate: Int
    ): Single<PlayerListResponse>

    @FormUrlEncoded
    @POST("api/get-player-data")
    fun getPlayerData(
        @Field("user_id") user_id: Int
    ): Single<PlayerListResponse>

    @FormUrlEncoded
    @POST("api/players-by-managerId")
    fun getPlayersByManager(
        @Field("manager_id") manager_id: Int
    ): Single<TeamPlayerByManagerResponse>

    @FormUrlEncoded
    @POST("api/post-detail")
    fun getPostDetail(
        @Field("id") id: Int
    ): Single<InfoDetailResponse>

    /**
     * A field name ending in [] combined with a List makes Retrofit repeat the field once per
     * element. For example, [3, 7] sends favourite_players_id[]=3&favourite_players_id[]=7 with
     * the brackets percent-encoded, and an empty list sends only user_id.
     */
    @FormUrlEncoded
    @POST("api/save-favourite-players")
    fun saveFavouritePlayers(
        @Field("user_id") user_id: Int,
        @Field("favourite_players_id[]") favourite_players_id: List<Int>
    ): Single<SaveFavouritePlayerResponse>

    @FormUrlEncoded
    @POST("api/save-favourite-teams")
    fun saveFavouriteTeams(
        @Field("user_id") user_id: Int,
        @Field("favourite_teams_id[]") favourite_teams_id: List<Int>?
    ): Single<SaveFavouriteTeamResponse>

    @FormUrlEncoded
    @POST("api/team-list")
    fun getTeamList(
        @Field("paginate") paginate: Int
    ): Single<TeamListResponse>

    @FormUrlEncoded
    @POST("api/stadium-list")
    fun getStadiumList(
        @Field("phone_no") phone_no: String
    ): Single<StadiumListResponse>

    @FormUrlEncoded
    @POST("api/update-favourite-post")
    fun updateFavouritePost(
        @Field("user_id") user_id: Int,
        @Field("post_id") post_id: Int
    ): Single<SaveFavouritePostResponse>

    /**
     * The only path without the api/ prefix, so it resolves directly under the base URL path;
     * msisdn is sent as given.
     */
    @FormUrlEncoded
    @POST("unsubscribe")
    fun unsubscribe(
        @Field("msisdn") msisdn: String
    ): Single<UnsubscribeResponse>

    /**
     * phone_no is a String, but otp is an Editable whose toString() text is what gets sent.
     */
    @FormUrlEncoded
    @POST("api/verify-otp")
    fun verifyOtp(
        @Field("phone_no") phone_no: String,
        @Field("otp") otp: Editable
    ): Single<VerifyOTPResponse>

    @Multipart
    @POST("api/update-info")
    fun updateInfo(
        @PartMap infoArgs: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?,
        @Part store_id_file: MultipartBody.Part?
    ): Single<CreateInfoResponse>

    /**
     * Same parts as updateInfo, posted to the create path instead.
     */
    @Multipart
    @POST("api/create-info")
    fun createInfo(
        @PartMap infoArgs: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?,
        @Part store_id_file: MultipartBody.Part?
    ): Single<CreateInfoResponse>

}
