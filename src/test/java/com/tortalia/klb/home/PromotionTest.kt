/*
 * Opens the promotion list from the first entry of the Home menu grid and checks the first page
 * against the server's resources. It then opens the image viewer for a row that has an image.
 * Finally it empties the server list and triggers a refresh to reach the empty-state text.
 */
package com.tortalia.klb.home

import androidx.recyclerview.widget.RecyclerView
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** J21: the promotion zone from the Home menu grid, its list, image viewer and empty state. */
@RunWith(RobolectricTestRunner::class)
class PromotionTest : JobsUi() {

    @Test
    fun promotionListsResourcesOpensImageAndShowsEmptyState() {
        TestBackend.reset()
        TestBackend.login()
        val (_, home) = homeTab()
        row(home.requireView().findViewById(R.id.recycler_view), 0).performClick()
        val promotion = TestBackend.start(PromotionActivity::class.java, started()).get()
        val list = promotion.mBinding.refreshContainer.recyclerView
        val resources = TestBackend.server.resources
        waitFor { rows(list) == minOf(resources.size, StubServer.PAGE_SIZE) }
        // The server list is searched in reverse order, so the index found is taken as the first
        // displayed row with a non-empty url.
        val withImage = resources.reversed().indexOfFirst { !it.url.isNullOrEmpty() }
        row(list, withImage).findViewById<android.view.View>(com.tortalia.fw.R.id.image).performClick()
        assertTrue(dialog().isShowing && dialog().findViewById<android.view.View>(com.lxj.xpopup.R.id.pager) != null)

        val kept = resources.toList()
        resources.clear()
        // The server's resources are put back in finally even when the wait fails, so they end as
        // they began.
        try {
            promotion.mBinding.refreshContainer.refreshLayout.autoRefresh()
            waitFor { TestBackend.texts(promotion).contains("暂无任何推广资源哦") }
        } finally {
            resources.addAll(kept)
        }
    }
}
