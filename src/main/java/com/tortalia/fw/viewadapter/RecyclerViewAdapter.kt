/*
 * Binding adapter that fills a RecyclerView with a CommonAdapter for a list of BaseBean items, or
 * with a one-row page-state adapter when the list is empty. The list bound last is kept as a view
 * tag, so the next pass can tell a replaced list from the same list changed in place. Only a new
 * instance, a missing adapter or a one-row adapter causes a rebuild, and every pass ends with
 * notifyDataSetChanged. setChildClickListener walks each row's view tree to wire child clicks.
 */
package com.tortalia.fw.viewadapter

import android.view.ViewGroup
import androidx.core.view.get
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tortalia.fw.R
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.PageStateBean
import com.tortalia.fw.widgets.nine.NineGridViewWrapper

/**
 * @Describe: RecyclerViewAdapter
 */
object RecyclerViewAdapter {
  @BindingAdapter(
    value = [
      "layoutId", "items", "pageState", "pageStateLayoutId", "onItemClickListener",
      "onItemChildClickListener", "onItemLongClickListener",
      "onConvertCallback"],
    requireAll = false
  )
  @JvmStatic
  fun <T : BaseBean> bind(
    recyclerView: RecyclerView,
    layoutId: Int,
    items: List<T>?,
    pageStateBean: PageStateBean?,
    pageStateLayoutId: Int,
    onItemClickListener: CommonAdapter.OnItemClickListener?,
    onItemChildClickListener: CommonAdapter.OnItemChildClickListener?,
    onItemLongClickListener: CommonAdapter.OnItemLongClickListener?,
    convertCallback: CommonAdapter.OnConvertCallback?
  ) {
    // This count is taken before any adapter is replaced.
    val currentCount: Int = recyclerView.adapter?.itemCount ?: 0
    // The list bound last time, kept on the view: an adapter keeps the list it was built with.
    val lastItems = recyclerView.getTag(R.id.recycler_view)
    // The tag is written even when items is null, and a null tag never counts as a different list
    // on the next pass.
    recyclerView.setTag(R.id.recycler_view, items)
    // A new adapter is only built when none exists, the current one has exactly one row, such as
    // the page-state row below, or another list instance was bound before. Otherwise the existing
    // adapter is kept and only notified.
    if (items != null && !items.isNullOrEmpty()
      && (recyclerView.adapter == null || currentCount == 1 || (lastItems != null && lastItems !== items))
    ) {
      val layoutIds: IntArray = intArrayOf(layoutId)
      val commonAdapter =
        object : CommonAdapter<ViewDataBinding, T>(layoutIds, items) {
          // Listeners are attached again each time a row is bound, and each one captures that
          // bind's position.
          override fun convert(binding: ViewDataBinding, model: T, position: Int) {
            super.convert(binding, model, position)
            convertCallback?.onConvertCallback(binding, model, position)
            binding.root.setOnClickListener {
              onItemClickListener?.onItemClick(binding.root, position)
            }
            binding.root.setOnLongClickListener {
              onItemLongClickListener?.onItemLongClick(it, position)
              // Returning true consumes the long press, so no regular click follows it.
              return@setOnLongClickListener true
            }

            onItemChildClickListener?.let {
              // Child clicks are wired only when the row root is a ViewGroup.
              if (binding.root is ViewGroup) {
                binding.root.run {
                  setChildClickListener(this as ViewGroup, onItemChildClickListener, position)
                }
              }
            }
          }

          // Size is read from the list on each call. If the same list instance grows from 3 to 4
          // items and the adapter is kept, the notify at the end shows all 4 rows.
          override fun getItemCount(): Int = items.size

        }
      recyclerView.adapter = commonAdapter
    } else {
      pageStateBean?.let {
        // The page-state row replaces the adapter only for a null or empty list with a positive
        // layout id; in every other case the current adapter is kept as it is.
        if ((items == null || items.isNullOrEmpty()) && pageStateLayoutId > 0) {
          val pageObj: MutableList<PageStateBean> = arrayListOf(it)
          val layoutIds: IntArray = intArrayOf(pageStateLayoutId)
          recyclerView.adapter = CommonAdapter<ViewDataBinding, PageStateBean>(layoutIds, pageObj)
        }
      }
    }
    // Runs on every pass, including passes where neither branch changed the adapter.
    recyclerView.adapter?.notifyDataSetChanged()
  }

  /**
   * Walks the tree depth first. Clickable ViewGroups get the child listener and are still
   * descended into. Clickable leaves get it unless they are NineGridViewWrapper cells.
   * Non-clickable leaves are skipped.
   */
  fun setChildClickListener(
    viewGroup: ViewGroup,
    onItemChildClickListener: CommonAdapter.OnItemChildClickListener?,
    position: Int
  ) {
    viewGroup.apply {
      (0 until childCount).forEach {
        val childView = get(it)
        if (childView is ViewGroup) {
          if (childView.isClickable) {
            childView.setOnClickListener { view ->
              onItemChildClickListener?.onItemChildClick(view, position)
            }
          }
          setChildClickListener(childView, onItemChildClickListener, position)
        } else {
          if (childView !is NineGridViewWrapper && childView.isClickable) {
            childView.setOnClickListener {
              onItemChildClickListener?.onItemChildClick(it, position)
            }
          }
        }
      }
    }
  }
}
