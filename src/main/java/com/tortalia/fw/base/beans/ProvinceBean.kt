package com.tortalia.fw.base.beans

/**
 * One province of assets/province.json, read by Gson: its cities, each with its areas.
 */
class ProvinceBean(val name: String, val cityList: List<City>) {
    class City(val name: String, val areaList: Array<String>)
}
