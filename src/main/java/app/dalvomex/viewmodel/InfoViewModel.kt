package app.dalvomex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.InfoDetailResponse
import com.app.dalvomex.data.response.SaveFavouritePostResponse
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.dalvomex.data.models.InfoVO
import com.app.dalvomex.data.response.BreakingInfoResponse
import com.app.dalvomex.data.response.InfoResponse
import com.app.dalvomex.data.response.LeagueInfoResponse
import kotlinx.coroutines.flow.Flow
import ui.animation.SessionManager

/** The news view model. */
class InfoViewModel : ViewModel() {
    val apiService: ApiService = DalvoMexApp.instance().apiService

    // One article (NewsDetailActivity): its detail, filled by InfoByIdLiveDataProvider, and the
    // favourite toggle, filled by PostDetailObserver. Errors are a code (digits only) or a message.
    var infoDetailLiveData: LiveData<InfoDetailResponse>? = null
    val infoDetailErrorLiveData: MutableLiveData<String>? = MutableLiveData()
    val saveFavouriteLiveData: MutableLiveData<SaveFavouritePostResponse>? = MutableLiveData()
    val saveFavouriteErrorLiveData: MutableLiveData<String>? = MutableLiveData()

    // The news tabs: the paged lists (Latest, Transfers, Follow), the league tab's posts
    // (LeagueInfoObserver) and the breaking-news marquee (BreakingInfoObserver).
    val latestPostsFlow: Flow<PagingData<InfoVO>> = pagedPosts { apiService.getLatestPosts(it) }
    val transferPostsFlow: Flow<PagingData<InfoVO>> = pagedPosts { apiService.getTransferPosts(it) }
    val leagueInfoLiveData: MutableLiveData<LeagueInfoResponse>? = MutableLiveData()
    val leagueInfoErrorLiveData: MutableLiveData<String>? = MutableLiveData()
    val breakingInfoLiveData: MutableLiveData<BreakingInfoResponse>? = MutableLiveData()

    /** The signed-in user's favourite posts (the Follow tab). */
    fun fetchFavouritePosts(): Flow<PagingData<InfoVO>> =
        pagedPosts { apiService.getFavouritePosts(SessionManager.getUserId(), it) }

    private fun pagedPosts(fetch: suspend (Int) -> InfoResponse) =
        Pager(PagingConfig(pageSize = InfoPagingSource.PAGE_SIZE)) { InfoPagingSource(fetch) }.flow.cachedIn(viewModelScope)
}
