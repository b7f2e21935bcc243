/*
 * Builds a tabbed screen from a bottom navigation bar and a ViewPager kept in step. Subclasses
 * supply tab items through getItems() and pages through getFragments(), and initial() wires both.
 * A tab tap moves the pager without animation, and a swipe selects the matching tab, so item i and
 * fragment i must belong together.
 */
package com.tortalia.fw.base.activities

import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.tortalia.fw.R
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.fw.databinding.ActivityCommonBottomNavigationbarBinding

open class CommonBottomNavigationBarActivity<VM : ViewModel> : BaseAppCompatActivity<ActivityCommonBottomNavigationbarBinding, VM>(), BottomNavigationBar.OnTabSelectedListener {

    override fun getLayoutId() = R.layout.activity_common_bottom_navigationbar

    protected lateinit var mFragments: Array<BaseFragment<*, *>>

    override fun initial() {
        mBinding.bottomNavigationBar
            .setMode(BottomNavigationBar.MODE_FIXED)
            .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE)
            .setBarBackgroundColor(getCheckedColor())
            .setInActiveColor(getInActiveColor())
            .setActiveColor(getNavigationBackgroundColor())
            .setFirstSelectedPosition(0)

        // When getItems() returns null, no tabs are added.
        getItems()?.forEach { mBinding.bottomNavigationBar.addItem(it) }

        mBinding.bottomNavigationBar.setTabSelectedListener(this)

        // getFragments() must be overridden to return non-null. Otherwise mFragments stays
        // uninitialised, and the first read below throws UninitializedPropertyAccessException.
        getFragments()?.let { mFragments = it }

        // Called after the items and listener are set, so the bar is built from the items added
        // above, with position 0 selected first.
        mBinding.bottomNavigationBar.initialise()

        mFragments.let { fragments ->
            mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): BaseFragment<*, *> {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // A swipe updates the bar, whose own listener then calls setCurrentItem with the
                // page that is already current.
                mBinding.bottomNavigationBar.selectTab(position)
            }
        })

        // A limit equal to the page count keeps every page alive. For example, with 4 fragments
        // the limit is 4, so switching between any two tabs never destroys or rebuilds a page's
        // view.
        mBinding.viewPager.offscreenPageLimit = mFragments.size
    }

    open fun getFragments(): Array<BaseFragment<*, *>>? {
        return null
    }

    @ColorRes
    open fun getNavigationBackgroundColor() = R.color.white

    @ColorRes
    open fun getCheckedColor() = R.color.colorAccent

    @ColorRes
    open fun getInActiveColor() = R.color.gray

    open fun getItems(): Array<BottomNavigationItem>? {
        return null
    }

    override fun onTabReselected(position: Int) {

    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onTabSelected(position: Int) {
        // Passing false jumps straight to the page instead of scrolling through the pages in
        // between.
        mBinding.viewPager.setCurrentItem(position, false)
    }
}
