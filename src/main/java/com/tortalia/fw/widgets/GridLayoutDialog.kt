/*
 * Binds the bottom popup's inflated content to a list of place beans. Each cell tap flips that
 * bean's selected flag and redraws only that cell. Confirm closes the popup and passes the
 * selected beans to the block set through setItemClickProvider. The flags are written on the
 * caller's own bean objects, so they stay set after the popup closes.
 */
package com.tortalia.fw.widgets

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.tortalia.fw.R
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.LocationBean
import com.tortalia.fw.databinding.PopupGridLayoutBinding

/**
 * A grid of places to choose several of. A tap toggles a cell; the confirm button closes the
 * popup and hands the chosen ones to the provider block.
 */
class GridLayoutDialog(context: Context, private val items: ArrayList<LocationBean>) : BottomPopupView(context) {
    /**
     * Defaults to a no-op, so confirming before setItemClickProvider is called only closes the
     * popup.
     */
    private var mProvider: (List<LocationBean>) -> Unit = {}

    override fun getImplLayoutId() = R.layout.popup_grid_layout

    override fun initPopupContent() {
        super.initPopupContent()
        // If the content view has no binding, the method returns early, and neither cell taps nor
        // confirm are wired.
        val binding: PopupGridLayoutBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0)) ?: return
        binding.items = items
        binding.onItemClickListener = object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                items[position].selected = !items[position].selected
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }
        }
        binding.executePendingBindings()
        binding.textConfirm.setOnClickListener {
            dismiss()
            // Runs after dismiss and keeps list order: with cells 2 and 0 toggled on, the block
            // gets beans 0 then 2.
            mProvider(items.filter { it.selected })
        }
    }

    fun setItemClickProvider(provider: (List<LocationBean>) -> Unit) {
        mProvider = provider
    }
}
