/*
 * A tab fragment that wires its layout's taps to a shared view model. Taps open the area and count
 * pickers, start a number search, or import, clear or save contacts. The model's area, number and
 * result live data feed the area label, the count label and an observable list bound to the
 * layout. Two user-type panels trade highlight colours when tapped.
 */
package com.tortalia.klb.city

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.fragments.BaseFragment
import com.tortalia.klb.R
import com.tortalia.klb.databinding.FragmentSameCityBinding
import com.tortalia.klb.home.viewmodels.VisitorSourceViewModel

/**
 * The 同城 tab: the same number generator as VisitorSourceActivity, on the same view model.
 */
class SameCityFragment : BaseFragment<FragmentSameCityBinding, VisitorSourceViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance(): SameCityFragment = SameCityFragment()
    }

    /**
     * One list object is used for the fragment's whole life. The binding receives it once in
     * bindListeners, and new results refill it in place.
     */
    private val mItems = ObservableArrayList<BaseBean>()

    override fun getLayoutId() = R.layout.fragment_same_city

    override fun bindListeners() {
        mBinding.items = mItems
        mBinding.layoutCommonUser.setOnClickListener(this)
        mBinding.layoutHigherUser.setOnClickListener(this)
        mBinding.layoutStart.setOnClickListener(this)
        mBinding.tvArea.setOnClickListener(this)
        mBinding.tvMaxNumber.setOnClickListener(this)
        mBinding.tvSaveBook.setOnClickListener(this)
        mBinding.tvZzExcel.setOnClickListener(this)
        mBinding.tvClear.setOnClickListener(this)
    }

    override fun initial() {
        mBinding.toolbar.textTitle.text = "同城专区"
        // observeForever observers are not tied to the fragment's lifecycle, so these receive
        // every update, whether or not the view is started.
        mViewModel.area.observeForever {
            mBinding.tvArea.text = it.value
        }

        mViewModel.number.observeForever {
            // A value of 50 shows as "50个".
            mBinding.tvMaxNumber.text = "${it.value}个"
        }

        mViewModel.result.observeForever {
            // Clearing and then adding into the same list, instead of assigning a new one, keeps
            // the object the binding holds, so the bound view redraws with the new items.
            mItems.clear()
            mItems.addAll(it.value)
        }
    }

    override fun onClick(v: View?) {
        // requireActivity throws if the fragment is detached. The cast expects the host to be an
        // AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        when (v?.id) {
            R.id.tv_area -> mViewModel.showAddress(activity)

            R.id.tv_max_number -> mViewModel.showNumber(activity)

            // The tapped panel gets the accent border and fill, and the other is reset to grey.
            // Nothing is stored in the fragment, so these colours are the only record of which
            // panel was chosen.
            R.id.layout_common_user -> {
                mBinding.layoutCommonUser.setBorderColor(ContextCompat.getColor(activity, R.color.colorD8A6A8))
                mBinding.layoutCommonUser.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorFBF0EE))
                mBinding.layoutHigherUser.setBorderColor(ContextCompat.getColor(activity, R.color.colorDDDDDD))
                mBinding.layoutHigherUser.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF0F4F7))
            }

            R.id.layout_higher_user -> {
                mBinding.layoutHigherUser.setBorderColor(ContextCompat.getColor(activity, R.color.colorD8A6A8))
                mBinding.layoutHigherUser.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorFBF0EE))
                mBinding.layoutCommonUser.setBorderColor(ContextCompat.getColor(activity, R.color.colorDDDDDD))
                mBinding.layoutCommonUser.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF0F4F7))
            }

            R.id.layout_start -> mViewModel.startSearchPhone()

            R.id.tv_zz_excel -> mViewModel.insertExcel(activity)

            R.id.tv_clear -> mViewModel.clearContacts(activity)

            R.id.tv_save_book -> mViewModel.saveToContacts(activity)
        }
    }
}
