package com.tortalia.klb.mine

import com.tortalia.klb.MainActivity
import com.tortalia.klb.TestBackend
import com.tortalia.klb.provider.UserProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What the main screen checks for a signed-in user: J4 the card key's expiry at start, J5 the user refreshed on resume. */
@RunWith(RobolectricTestRunner::class)
class StartChecksTest {

    @Test
    fun expiredCardKeyEndsVipThenResumeRefreshesUser() {
        TestBackend.reset()
        val user = TestBackend.login(vipType = 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start()
        TestBackend.waitUntil { UserProvider.user?.vipType == 0 }
        TestBackend.server.users[user.userId]!!.name = "改过的名字"
        main.postCreate(null).resume().visible()
        TestBackend.waitUntil { UserProvider.user?.name == "改过的名字" }
    }
}
