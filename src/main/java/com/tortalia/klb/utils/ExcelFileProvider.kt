package com.tortalia.klb.utils

import androidx.core.content.FileProvider

/**
 * Shares the table ExcelUtil writes (AndroidExcel/, res/xml/file_paths) with the app the user picks;
 * its own class, since the manifest already declares FileProvider for the update package.
 */
class ExcelFileProvider : FileProvider()
