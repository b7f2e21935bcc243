/*
 * Walks a logged-in user from the Mine tab's recharge entry into PayActivity, picks the personal
 * edition and a province, and pays twice. The first answer is unpaid by default, so the test
 * expects the cancel toast, one unpaid order for goods 1 and vipType still 0.
 * PayTask.answerNextPaidForTest then makes the next answer paid. After that the server sets
 * vipType 1, and the app's cached user follows once the main screen is paused and resumed.
 */
package com.tortalia.klb.home

import android.view.View
import com.alipay.sdk.app.PayTask
import com.tortalia.klb.MainActivity
import com.tortalia.klb.R
import com.tortalia.klb.TestBackend
import com.tortalia.klb.mine.MineFragment
import com.tortalia.klb.provider.UserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J27, paying for VIP from the Mine tab: the billing stand-in answers unpaid unless this test says paid. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {

    @Test
    fun unpaidStaysNonVipThenPaidMakesTheUserVip() {
        TestBackend.reset()
        val user = TestBackend.login("13800000027")
        val main = TestBackend.start(MainActivity::class.java)
        TestBackend.settle(1000)
        TestBackend.tab<MineFragment>(main.get(), "我的").findViewById<View>(R.id.text_recharge).performClick()
        val pay = TestBackend.follow(main.get(), PayActivity::class.java)
        val root = pay.window.decorView
        TestBackend.waitTicking { "企业版" in TestBackend.texts(root) }
        TestBackend.click(root, "企业版")
        // Choosing the enterprise edition hides the province row, so the personal edition is
        // tapped back before a province can be chosen.
        assertFalse(pay.findViewById<View>(R.id.ll_province).isShown)
        TestBackend.click(root, "个人版")
        TestBackend.click(TestBackend.choose(root, "选择省份 >", "湖北"), "确定")
        TestBackend.waitTicking { "湖北" in TestBackend.texts(pay.findViewById<View>(R.id.ll_province)) }
        TestBackend.click(root, "立即开通")
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        // The server holds orders of every user, so only this user's are kept. Exactly one is
        // expected: goods 1, not paid.
        val orders = TestBackend.server.orders.values.filter { it.userId == user.userId }
        assertEquals(listOf(1L to false), orders.map { it.goodsId to it.paid })
        assertEquals(0, TestBackend.server.users[user.userId]!!.vipType)

        PayTask.answerNextPaidForTest()
        TestBackend.click(root, "立即开通")
        TestBackend.waitUntil { pay.isFinishing }
        assertEquals(1, TestBackend.server.users[user.userId]!!.vipType)
        // UserProvider's local user is only expected to turn VIP after the main screen has gone
        // through pause and resume.
        main.pause().resume()
        TestBackend.waitUntil { UserProvider.getUser()!!.isVip }
    }
}
