package app.dalvomex.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.dalvomex.data.models.InfoVO
import com.app.dalvomex.data.response.InfoResponse

/**
 * Posts page by page from one of the paged endpoints (its `paginate` is the page number, from 1);
 * an empty page ends the list.
 */
class InfoPagingSource(private val fetch: suspend (page: Int) -> InfoResponse) : PagingSource<Int, InfoVO>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InfoVO> {
        val page = params.key ?: FIRST_PAGE
        return try {
            val posts = fetch(page).dataList
            LoadResult.Page(
                data = posts,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (posts.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, InfoVO>): Int? = null

    companion object {
        const val FIRST_PAGE = 1
        /** The server's page size (stubs/api NewsRoutes). */
        const val PAGE_SIZE = 10
    }
}
