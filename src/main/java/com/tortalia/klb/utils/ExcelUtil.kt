/*
 * Builds a jxl workbook with one sheet named after the app, writes a six-column header row, then
 * writes one row per entry beneath it.
 */
package com.tortalia.klb.utils

import android.app.Activity
import android.os.Environment
import com.tortalia.klb.R
import com.tortalia.klb.db.entity.SearchUser
import jxl.Workbook
import jxl.write.Label
import java.io.File

/**
 * Writes collected numbers to AndroidExcel/mobile.xls on external storage (/sdcard), one row each.
 */
object ExcelUtil {

    fun exportExcel(activity: Activity, list: List<SearchUser>) {
        val file = File(Environment.getExternalStorageDirectory(), "AndroidExcel/mobile.xls")
        file.parentFile?.mkdirs()
        val workbook = Workbook.createWorkbook(file)
        val sheet = workbook.createSheet(activity.getString(R.string.app_name), 0)
        arrayOf("名称", "电话", "省份", "城市", "地址", "来源").forEachIndexed { i, title -> sheet.addCell(Label(i, 0, title)) }
        // Entries are shifted down one row past the headers, so entry 0 lands in row 1, and a null
        // field becomes an empty cell.
        list.forEachIndexed { row, user ->
            arrayOf(user.name, user.phoneNum, user.province, user.city, user.address, user.source)
                .forEachIndexed { i, text -> sheet.addCell(Label(i, row + 1, text ?: "")) }
        }
        // An empty list still yields a file that holds only the header row.
        workbook.write()
        workbook.close()
    }
}
