/*
 * Builds NavigationOptions positionally from the PagingView's current page, page size and initial
 * page, then the three flags and extras; isPersonalized stays false.
 */
package app.ads.model

import android.os.Bundle
import app.livedata.PagingView

fun navigationOptions(
    pagingView: PagingView<*>,
    singleTop: Boolean = false,
    clearTask: Boolean = false,
    restoreState: Boolean = false,
    extras: Bundle = Bundle(),
) = NavigationOptions(
    pagingView.currentPage,
    pagingView.pageSize,
    pagingView.initialPage,
    singleTop,
    clearTask,
    restoreState,
    extras
)
