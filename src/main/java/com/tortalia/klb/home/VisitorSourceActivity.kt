/*
 * Shows a screen where the user picks an area and a maximum count and starts a search, then lists
 * the results. The activity forwards taps to VisitorSourceViewModel and redraws from the area,
 * number and result values it observes. Results go into one ObservableArrayList that is handed to
 * the layout binding once. Listeners are bound before initial() subscribes to the view model.
 */
package com.tortalia.klb.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.klb.R
import com.tortalia.klb.databinding.ActivityVisitorSourceBinding
import com.tortalia.klb.home.viewmodels.VisitorSourceViewModel

class VisitorSourceActivity : BaseAppCompatActivity<ActivityVisitorSourceBinding, VisitorSourceViewModel>(),
    View.OnClickListener {


    private val mItems = ObservableArrayList<BaseBean>()

    override fun getLayoutId() = R.layout.activity_visitor_source

    override fun bindListeners() {
        super.bindListeners()
        // The binding holds this same list instance, so later clear/addAll calls change the
        // displayed items without rebinding.
        mBinding.items = mItems
        mBinding.layoutCommonUser?.setOnClickListener(this)
        mBinding.layoutHigherUser?.setOnClickListener(this)
        mBinding.layoutStart.setOnClickListener(this)
        mBinding.tvArea?.setOnClickListener(this)
        mBinding.tvMaxNumber?.setOnClickListener(this)
        mBinding.tvSaveBook.setOnClickListener(this)
        mBinding.tvZzExcel.setOnClickListener(this)
        mBinding.tvClear.setOnClickListener(this)
    }

    override fun initial() {
        super.initial()
        setTitleText("同城专区")
        mViewModel.area.observeForever {
            mBinding.tvArea.text = it.value
        }

        mViewModel.number.observeForever {
            // Appends a unit suffix to the raw value, so a value of 50 is shown as "50个".
            mBinding.tvMaxNumber.text = "${it.value}个"
        }

        mViewModel.result.observeForever {
            // Each result replaces the whole list; clearing first keeps earlier searches from
            // piling up.
            mItems.clear()
            mItems.addAll(it.value)
        }
    }

    override fun isImmerse() = true

    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_area -> {
                mViewModel.showAddress(this)
            }

            R.id.tv_max_number -> {
                mViewModel.showNumber(this)
            }

            R.id.layout_common_user -> {
                // The two layout branches mirror each other, so after either tap exactly one
                // layout looks selected. Only colors change, and nothing is sent to the view
                // model.
                mBinding.layoutCommonUser.setBorderColor(ContextCompat.getColor(this,R.color.colorD8A6A8))
                mBinding.layoutCommonUser.setBackgroundColor(ContextCompat.getColor(this,R.color.colorFBF0EE))
                mBinding.layoutHigherUser.setBorderColor(ContextCompat.getColor(this,R.color.colorDDDDDD))
                mBinding.layoutHigherUser.setBackgroundColor(ContextCompat.getColor(this,R.color.colorF0F4F7))
            }

            R.id.layout_higher_user -> {
                mBinding.layoutHigherUser.setBorderColor(ContextCompat.getColor(this,R.color.colorD8A6A8))
                mBinding.layoutHigherUser.setBackgroundColor(ContextCompat.getColor(this,R.color.colorFBF0EE))
                mBinding.layoutCommonUser.setBorderColor(ContextCompat.getColor(this,R.color.colorDDDDDD))
                mBinding.layoutCommonUser.setBackgroundColor(ContextCompat.getColor(this,R.color.colorF0F4F7))
            }

            R.id.layout_start -> {
                mViewModel.startSearchPhone()
            }

            R.id.tv_zz_excel -> {
                mViewModel.insertExcel(this)
            }

            R.id.tv_clear -> {
                mViewModel.clearContacts(this)
            }
            
            R.id.tv_save_book -> {
                mViewModel.saveToContacts(this)
            }
        }
    }
}
