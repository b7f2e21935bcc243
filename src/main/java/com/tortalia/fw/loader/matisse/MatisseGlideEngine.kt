package com.tortalia.fw.loader.matisse

import com.zhihu.matisse.engine.ImageEngine

/**
 * Matisse's image engine. The picker draws its own thumbnails, so the engine has nothing to load.
 */
class MatisseGlideEngine : ImageEngine
