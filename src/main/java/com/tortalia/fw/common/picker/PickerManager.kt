/*
 * Configures pickerview option and time pickers and loads province, city and area names from
 * province.json through JsonUtil. `showAddress` drives the full flow: `getProvinceList` emits a
 * map of column lists, `pickAddress` supplies the styled builder, and the chosen province and city
 * indices are turned back into a city name for the callback. `pickDate` and `pickComment` only
 * return configured builders, so the caller must build the view, supply data and show it.
 */
package com.tortalia.fw.common.picker

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.tortalia.fw.R
import com.tortalia.fw.base.beans.ProvinceBean
import com.tortalia.fw.utils.JsonUtil
import com.tortalia.fw.utils.SchedulersTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import org.json.JSONArray
import java.util.Date

object PickerManager {

    fun showAddress(context: Context, resultCb: (String) -> Unit) {
        // Forwards with `isDialog = true`, so this form always shows the picker as a dialog.
        showAddress(context, true, resultCb)
    }

    fun showAddress(context: Context, isDialog: Boolean = true, resultCb: (String) -> Unit) {
        getProvinceList(context)
            .subscribe {
                // Each map value is a one-element array wrapping a list, so element 0 is taken and
                // cast back to the list type `getProvinceList` put there.
                val provinceList = it["province"]?.get(0) as ArrayList<String>
                val cityList = it["city"]?.get(0) as ArrayList<MutableList<String>>
                val view = pickAddress(context, isDialog) { index1, index2, _ ->
                    val text = cityList[index1][index2]
                    resultCb(text)
                }.build<String>()
                // Preselects the middle province; for example, with 34 provinces the picker opens
                // on index 17.
                view.setSelectOptions(provinceList.size / 2)
                view.findViewById<View>(R.id.btnCancel).setBackgroundDrawable(null)
                view.findViewById<View>(R.id.btnSubmit).setBackgroundDrawable(null)
                // Only the province and city columns are supplied, so the picker shows two wheels.
                view.setPicker(provinceList, cityList)
                view.show()
            }
    }

    /**
     * Returns a styled two-column builder whose submit action passes the three selected indices to
     * `submitCb`. The caller still sets the data and shows the view.
     */
    fun pickAddress(
        context: Context,
        isDialog: Boolean,
        submitCb: (Int, Int, Int) -> Unit
    ): OptionsPickerBuilder {
        return OptionsPickerBuilder(context, object :
            OnOptionsSelectChangeListener, OnOptionsSelectListener {

            // Scrolling the wheels reports nothing; only confirming calls `submitCb`.
            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

            }

            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                submitCb(options1, options2, options3)
            }
        })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("城市选择")
            .setTitleSize(18)
            .setSubCalSize(15)
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3f)
            .setTypeface(Typeface.DEFAULT_BOLD)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setCancelColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setTitleBgColor(ContextCompat.getColor(context, R.color.colorDCDCDC))
            .setBgColor(Color.WHITE)
            .setLabels("", "", "")
            .isCenterLabel(false)
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0)
            .setOutSideCancelable(true)
            .isDialog(isDialog)
            .isRestoreItem(true)
    }

    /**
     * Builds a year-month-day picker (the first three type flags are true). The listener here
     * ignores the chosen date.
     */
    fun pickDate(context: Context): TimePickerBuilder {
        return TimePickerBuilder(context, object : OnTimeSelectListener {

            override fun onTimeSelect(date: Date?, v: View?) {

            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText("请选择日期")
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(18)
            .setSubCalSize(15)
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3f)
            .setOutSideCancelable(false)
            .isCyclic(true)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(ContextCompat.getColor(context, R.color.white))
            .setCancelColor(ContextCompat.getColor(context, R.color.gray_middle))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
    }

    /**
     * Same listener wiring as `pickAddress`, but it takes a caller-supplied title and is always
     * shown as a dialog.
     */
    fun pickComment(
        context: Context,
        title: String,
        submitCb: (Int, Int, Int) -> Unit
    ): OptionsPickerBuilder {
        return OptionsPickerBuilder(context, object :
            OnOptionsSelectChangeListener, OnOptionsSelectListener {

            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

            }

            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                submitCb(options1, options2, options3)
            }
        })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText(title)
            .setTitleSize(18)
            .setSubCalSize(15)
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3f)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(ContextCompat.getColor(context, R.color.white))
            .setCancelColor(ContextCompat.getColor(context, R.color.white))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .isCenterLabel(false)
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0)
            .setOutSideCancelable(true)
            .isDialog(true)
            .isRestoreItem(true)
    }

    fun getProvinceList(context: Context): Observable<HashMap<String, Array<Any>>> {
        // Runs the file reading and list building when subscribed. Any exception thrown while
        // building, including one from `JsonUtil.getJson`, goes to `onError` instead of being
        // thrown.
        return Observable.create(ObservableOnSubscribe<HashMap<String, Array<Any>>> {
            try {
                val provinceJson = JsonUtil.getJson(context, "province.json")
                val provinceModels = parseData(provinceJson)

                val options1Items = ArrayList<String>()
                val options2Items = ArrayList<ArrayList<String>>()
                val options3Items = ArrayList<ArrayList<Array<String>>>()

                val map = HashMap<String, Array<Any>>()
                // Builds three lists that stay aligned by index. For a province A with cities a1
                // and a2, the lists get [A], [[a1, a2]] and [[areas of a1, areas of a2]].
                for (model in provinceModels) {
                    options1Items.add(model.name)
                    val cities = ArrayList<String>()
                    val areaLists = ArrayList<Array<String>>()
                    for (city in model.cityList) {
                        cities.add(city.name)
                        areaLists.add(city.areaList)
                    }
                    options2Items.add(cities)
                    options3Items.add(areaLists)
                    // These entries point to the same growing lists, so writing them on each pass
                    // leaves them complete after the loop.
                    map["city"] = arrayOf(options2Items)
                    map["area"] = arrayOf(options3Items)
                }
                map["province"] = arrayOf(options1Items)
                it.onNext(map)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        })
            .compose(SchedulersTransformer.applySchedulers())
    }

    /**
     * Converts each JSON array element to a `ProvinceBean` with Gson. A parse failure is caught
     * here, so only the beans parsed before it are returned, possibly none.
     */
    private fun parseData(result: String): ArrayList<ProvinceBean> {
        val detail = ArrayList<ProvinceBean>()
        try {
            val array = JSONArray(result)
            val gson = Gson()
            for (i in 0 until array.length()) {
                detail.add(
                    gson.fromJson(
                        array.optJSONObject(i).toString(), ProvinceBean::class.java
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return detail
    }

}
