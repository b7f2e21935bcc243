/*
 * Shows a bottom sheet listing the map apps that MapUtil reports as installed, so the user can
 * pick one. initPopupContent appends a label to mItemList for each detected app, or a single
 * placeholder message when the list is still empty. It then hands that same list to the inner
 * adapter. Tapping a row passes its position and label to the listener unless the row is the
 * placeholder, and then dismisses the popup.
 */
package com.tortalia.fw.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.tortalia.fw.R
import com.tortalia.fw.base.beans.LocationBean
import com.tortalia.fw.utils.MapUtil

class MapNavDialog(context: Context) : BottomPopupView(context) {
    private lateinit var mAdapter: MyAdapter
    /**
     * The adapter is given this list object as its backing list, so the click handler can read a
     * row's label from it by position.
     */
    val mItemList = ArrayList<String>()
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mLocationBean: LocationBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_map_nav
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val textCancel = bottomPopupContainer.findViewById<View>(R.id.text_cancel)
        textCancel.setOnClickListener { dismiss() }

        //RecyclerView设置
        val recyclerView: RecyclerView = bottomPopupContainer.findViewById(R.id.recycler_view)
        //判断用户是否安装了某个地图软件
        if (MapUtil.isGdMapInstalled()) {
            mItemList.add("高德地图")
        }
        if (MapUtil.isBaiduMapInstalled()) {
            mItemList.add("百度地图")
        }
        if (MapUtil.isTencentMapInstalled()) {
            mItemList.add("腾讯地图")
        }
        // This is checked after detection, so items added earlier through setItems also keep the
        // placeholder out.
        if (mItemList.size == 0) {
            mItemList.add("您还没有安装任何地图软件");
        }
        mAdapter = MyAdapter(mItemList)
        recyclerView.adapter = mAdapter
    }

    /**
     * This appends to the list that detection fills, so items added before the content is
     * initialised appear above the detected apps.
     */
    fun setItems(items: List<String>): MapNavDialog {
        mItemList.addAll(items)
        return this
    }

    fun setLocation(location: LocationBean?): MapNavDialog {
        mLocationBean = location
        return this
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): MapNavDialog {
        mOnItemClickListener = onItemClickListener
        return this
    }

    interface OnItemClickListener {
        fun onItemClickListener(position: Int, text: String)
    }

    inner class MyAdapter(private val mItems: List<String>) : RecyclerView.Adapter<MyAdapter.MyViewHolder>() {
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var mTextView: TextView = itemView.findViewById(R.id.text_name)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_map_nav, viewGroup, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
            viewHolder.mTextView.text = mItems[position]
            viewHolder.mTextView.setOnClickListener {
                // 如果安装没有任何地图, 则点击不响应
                if (mItemList[position] != "您还没有安装任何地图软件") {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClickListener(position, mItemList[position])
                    }
                }
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return mItems.size
        }
    }
}
