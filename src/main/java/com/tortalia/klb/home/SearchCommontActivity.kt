/*
 * Collects a keyword, a search address and a contact-number filter, then opens
 * SearchResultActivity with them. bindListeners wires the click targets and binds mItems. initial
 * keeps the address label in step with the view model's address and fills mItems with preset
 * labels. Tapping a label copies its title into the query box, and tapping one of three filter
 * views sets mobileType and restyles all three. The search button checks the input, then forwards
 * type, mobileType, city and keyWords as intent extras.
 */
package com.tortalia.klb.home

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.tortalia.fw.base.activities.BaseAppCompatActivity
import com.tortalia.fw.base.adapters.CommonAdapter
import com.tortalia.fw.base.beans.BaseBean
import com.tortalia.fw.base.beans.LiveData
import com.tortalia.fw.ext.hideKeyboard
import com.tortalia.fw.utils.ToastUtil
import com.tortalia.klb.R
import com.tortalia.klb.bean.LableBean
import com.tortalia.klb.databinding.ActivitySearchCommontBinding
import com.tortalia.klb.home.viewmodels.CommonSearchViewModel

class SearchCommontActivity : BaseAppCompatActivity<ActivitySearchCommontBinding, CommonSearchViewModel>(),
    View.OnClickListener,CommonAdapter.OnItemClickListener{
    /**
     * Bound as the layout's items in bindListeners; onItemClick casts entries to LableBean, so
     * only LableBean instances may be added.
     */
    private val mItems = ObservableArrayList<BaseBean>()
    /**
     * Read from the launching intent on every access, defaulting to 0, and passed unchanged to the
     * result screen.
     */
    private val type: Int
        get() = intent.getIntExtra("type", 0)
    /**
     * Sent as the mobileType extra: 0 after tapping tv_all, 1 after tv_mobile, 2 after tv_tel; it
     * is 1 when no filter has been tapped.
     */
    var mobileType: Int = 1;
    override fun getLayoutId(): Int {
        return R.layout.activity_search_commont
    }

    override fun bindListeners() {
        super.bindListeners()
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.tvAll.setOnClickListener(this);
        mBinding.tvMobile.setOnClickListener(this);
        mBinding.tvTel.setOnClickListener(this);
        mBinding.tvStartSearch.setOnClickListener(this);
        // This activity handles item taps through onItemClick, and mItems becomes the list the
        // layout renders.
        mBinding.itemClickListener = this
        mBinding.items = mItems
    }

    override fun initial() {
        super.initial()
        setTitleText("全网采集");
        // Every change to the view model's address rewrites the label; because toString is applied
        // to a nullable value, a null wrapper or value shows the text "null".
        mViewModel.address.observeForever(object : Observer<LiveData<String?>> {
            override fun onChanged(data: LiveData<String?>?) {
                mBinding.tvAddress.text = data?.value.toString()
            }
        })
        // These preset labels fill the item list once per initial call, and tapping one copies its
        // title into the query box.
        mItems.addAll(arrayListOf<LableBean>(
            LableBean("汽修"),
            LableBean("服装"),
            LableBean("餐饮"),
            LableBean("教育"),
            LableBean("金融"),
            LableBean("门窗"),
            LableBean("公司")
        ))
    }

    override fun isImmerse(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // Each of the three filter branches paints the chosen view white with black text and the
        // other two transparent with white text, so only one looks selected.
        when(v?.id){
            R.id.tv_all->{
                mobileType = 0
                mBinding.tvAll.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
                mBinding.tvMobile.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.transparent));
                mBinding.tvTel.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.transparent));
                mBinding.tvAll.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.black));
                mBinding.tvMobile.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
                mBinding.tvTel.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
            }
            R.id.tv_mobile->{
                mobileType = 1
                mBinding.tvAll.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.transparent));
                mBinding.tvMobile.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
                mBinding.tvTel.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.transparent));
                mBinding.tvAll.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
                mBinding.tvMobile.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.black));
                mBinding.tvTel.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
            }
            R.id.tv_tel->{
                mobileType = 2
                mBinding.tvAll.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.transparent));
                mBinding.tvMobile.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.transparent));
                mBinding.tvTel.setBackgroundColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
                mBinding.tvAll.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
                mBinding.tvMobile.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.white));
                mBinding.tvTel.setTextColor(ContextCompat.getColor(this@SearchCommontActivity,R.color.black));
            }
            R.id.tv_address->{
                // The keyboard is hidden first, then the view model shows its address chooser for
                // this activity; any address it sets reaches the label through the observer
                // registered in initial.
                hideKeyboard(mBinding.editQuery)
                mViewModel.showAddress(this@SearchCommontActivity)
            }
            R.id.tv_start_search->{
                // An empty query stops here with a toast; text made only of spaces passes, since
                // only the length is checked.
                if(mBinding.editQuery.text.length == 0){
                    ToastUtil.show("请输入关键词")
                    return
                }
                // A null address value also stops the search, so a city must be set before results
                // can open.
                if(mViewModel.address.value?.value==null){
                    ToastUtil.show("请选择搜索地址")
                    return;
                }
                // The extras read by SearchResultActivity's getters are the type, mobileType, city
                // and keyWords added below.
                val intent: Intent = Intent(this@SearchCommontActivity, SearchResultActivity::class.java)
                intent.putExtra("type",type)
                intent.putExtra("mobileType",mobileType)
                intent.putExtra("city",mViewModel.address.value?.value)
                intent.putExtra("keyWords",mBinding.editQuery.text.toString())
                jumpActivity(intent)
            }
        }
    }

    /**
     * position indexes mItems directly, and the selection is placed after the last character so
     * typing continues at the end of the copied title.
     */
    override fun onItemClick(view: View, position: Int) {
        val bean = mItems[position] as LableBean
        mBinding.editQuery.setText(bean.title)
        mBinding.editQuery.setSelection(bean.title.length);
    }
}
