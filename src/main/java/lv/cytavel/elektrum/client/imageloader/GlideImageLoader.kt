/*
 * Implements ImageLoader on top of Glide. The constructor configures the Glide singleton and
 * routes GlideUrl loads through the injected OkHttpClient. Each view operation first checks that
 * the view's context is not a destroyed Activity, then builds a Glide request. Views with
 * adjustViewBounds get AdjustViewBoundsTransformation; otherwise the LoadType picks center-inside,
 * center-crop or no transform. Cache clearing acts on the application-level Glide instance.
 */
package lv.cytavel.elektrum.client.imageloader

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.RequestOptions.centerCropTransform
import com.bumptech.glide.request.RequestOptions.centerInsideTransform
import java.io.InputStream
import javax.inject.Inject
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import okhttp3.OkHttpClient

class GlideImageLoader @Inject constructor(@ClientApplicationContext private val ctx: Context, okHttpClient: OkHttpClient) : ImageLoader {
    init {
        // Sets up the singleton with the application context before Glide.get is called on the
        // next line.
        Glide.init(ctx, GlideBuilder())
        val glide = Glide.get(ctx)
        val registry: Registry = glide.registry
        // Replacing the GlideUrl to InputStream loader sends every network image fetch through the
        // given OkHttpClient.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    override fun load(url: String?, imageView: ImageView, loadType: ImageLoader.LoadType?) {
        // Glide.with throws for a destroyed Activity, so such calls return early without doing
        // anything.
        if (!canLoadImage(imageView))
            return

        // adjustViewBounds takes precedence over loadType; see toRequestOptions.
        val requestOptions = toRequestOptions(imageView, loadType)
        val request = Glide
            .with(imageView.context)
            .load(url)
            .apply {
                // Inside this scope, apply(requestOptions) resolves to the RequestBuilder's own
                // apply(options), not the Kotlin scope function.
                if (requestOptions != null)
                    apply(requestOptions)
            }

        request
            .into(imageView)
    }

    override fun loadGif(drawableResId: Int, cornerRadius: Int?, imageView: ImageView) {
        if(!canLoadImage(imageView))
            return

        Glide.with(imageView.context)
            .asGif()
            .load(drawableResId)
            .apply {
                // The radius is passed to RoundedCorners in pixels; a null radius leaves the GIF
                // unrounded.
                cornerRadius?.let {
                    apply(bitmapTransform(RoundedCorners(it)))
                }
            }
            .into(imageView)
    }

    override fun loadGif(drawableResId: Int, imageView: ImageView) = loadGif(drawableResId, null, imageView)

    override fun clear(imageView: ImageView) {
        if (!canLoadImage(imageView))
            return

        Glide.with(imageView.context)
            .clear(imageView)
    }

    /**
     * Glide requires disk cache clearing to run on a background thread.
     */
    override fun clearDiskCache() = Glide.get(ctx).clearDiskCache()

    /**
     * Glide requires memory clearing to run on the main thread.
     */
    override fun clearMemoryCache() = Glide.get(ctx).clearMemory()

    private fun canLoadImage(imageView: ImageView): Boolean {
        val context = imageView.context
        // Contexts that are not an Activity, such as the application context, always pass this
        // check.
        return (context !is Activity || !context.isDestroyed)
    }

    private fun toRequestOptions(imageView: ImageView, loadType: ImageLoader.LoadType?): RequestOptions? {
        if (imageView.adjustViewBounds)
            return bitmapTransform(AdjustViewBoundsTransformation(imageView))
        return when (loadType) {
            ImageLoader.LoadType.CENTER_INSIDE -> centerInsideTransform()
            ImageLoader.LoadType.CENTER_CROP -> centerCropTransform()
            null -> null
        }
    }
}
