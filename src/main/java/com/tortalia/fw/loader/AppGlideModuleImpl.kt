package com.tortalia.fw.loader

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module; Glide's annotation processor makes GlideApp from it in this package.
 */
@GlideModule
class AppGlideModuleImpl : AppGlideModule() {
    override fun isManifestParsingEnabled() = false
}
