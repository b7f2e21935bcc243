/*
 * Shows a swipeable guide of three full-screen images with a row of dot indicators under them. The
 * images list drives everything: the pager has one page per entry, one dot is built per entry in
 * the same order, and page selection repaints the dots by index. The "is_entered" flag goes to
 * CacheManager as soon as setup runs. The button appears only on the last page, and tapping it
 * hands an intent for the login screen to jumpActivityThenKill.
 */
package com.tortalia.fw.base.activities

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tortalia.fw.R
import com.tortalia.fw.base.vm.BaseViewModel
import com.tortalia.fw.common.cache.CacheManager
import com.tortalia.fw.databinding.ActivityGuideBinding

/**
 * description: 引导页
 */
class GuideActivity : BaseAppCompatActivity<ActivityGuideBinding, BaseViewModel>() {
    /**
     * The order here is the page order, and the size sets both the page count and the dot count.
     */
    private val images = arrayListOf(
        R.mipmap.img_guide_1,
        R.mipmap.img_guide_2,
        R.mipmap.img_guide_3
    )

    override fun getLayoutId() = R.layout.activity_guide

    override fun isImmerse() = true

    override fun initial() {
        val ll_indicator_container = mBinding.llIndicatorContainer
        val view_pager = mBinding.viewPager
        val btn = mBinding.btn
        // Written when the guide opens, not when the button is tapped.
        CacheManager.put("is_entered", true)

        // Dots are added in image order, so child i of the container belongs to page i, and
        // onPageSelected relies on that match.
        images.forEachIndexed { index, _ ->
            val indicator = ImageView(mContext)
            val layoutParams = LinearLayout.LayoutParams(
                indicator.resources.getDimensionPixelSize(R.dimen.dp_5),
                indicator.resources.getDimensionPixelSize(R.dimen.dp_5)
            )
            // These margins are raw pixels, while the dot size comes from a dimension resource.
            layoutParams.setMargins(5, 5, 5, 5)
            indicator.layoutParams = layoutParams
            // The first dot starts selected because the pager opens on page 0, and onPageSelected
            // is not fired for that first page.
            if (index == 0) {
                indicator.setImageResource(R.drawable.banner_indicator_selected)
            } else {
                indicator.setImageResource(R.drawable.banner_indicator_unselected)
            }

            ll_indicator_container.addView(indicator)
        }

        view_pager.adapter = object : PagerAdapter() {
            // Each page gets a new ImageView that is added to the container and returned as the
            // page's key object, which destroyItem later removes.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(this@GuideActivity)
                imageView.setImageResource(images[position])
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }

            // A plain equality check is enough because instantiateItem returns the view itself as
            // the key.
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return `object` == view
            }

            override fun getCount(): Int {
                return images.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(position: Int, offset: Float, offset2PX: Int) = Unit

            override fun onPageSelected(position: Int) {
                // With three images, lastIndex is 2, so the button shows only on the third page
                // and hides again when swiping back.
                btn.visibility = if (position == images.lastIndex) View.VISIBLE else View.GONE

                // Every dot is repainted on each selection, so exactly one shows as selected.
                for (i in 0 until ll_indicator_container.childCount) {
                    if (i == position) {
                        val img = ll_indicator_container.getChildAt(i) as ImageView
                        img.setImageResource(R.drawable.banner_indicator_selected)
                    } else {
                        val img = ll_indicator_container.getChildAt(i) as ImageView
                        img.setImageResource(R.drawable.banner_indicator_unselected)
                    }
                }
            }
        })
        btn.setOnClickListener {
            val intent = Intent()
            // The target is named by a string, so nothing at build time checks it exists: for
            // package "a.b" it resolves to "a.b.mine.activities.LoginActivity".
            intent.component = ComponentName(
                packageName,
                "$packageName.mine.activities.LoginActivity"
            )
            jumpActivityThenKill(intent)
        }
    }
}
