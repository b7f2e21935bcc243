// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine): the image loader a picking screen draws with; the system picker here draws its own, so it has no members.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
