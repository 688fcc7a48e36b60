/*
 * Interface for loading URL images and GIF resources into ImageViews and clearing image caches;
 * LoadType chooses scaling, and null means no scaling option.
 */
package lv.cytavel.elektrum.client.imageloader

import android.widget.ImageView

interface ImageLoader {
    fun load(url: String?, imageView: ImageView, loadType: LoadType?)
    fun loadGif(drawableResId: Int, cornerRadius: Int?, imageView: ImageView)
    fun loadGif(drawableResId: Int, imageView: ImageView)
    fun clear(imageView: ImageView)
    fun clearDiskCache()
    fun clearMemoryCache()

    enum class LoadType {
        CENTER_INSIDE, CENTER_CROP
    }
}
