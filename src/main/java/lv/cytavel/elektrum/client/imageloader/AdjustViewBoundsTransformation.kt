/*
 * Glide bitmap transformation that shrinks a decoded bitmap to fit inside the requested target
 * size while keeping its aspect ratio, but only when the ImageView had adjustViewBounds set. In
 * every other case the original resource is returned untouched. equals, hashCode and
 * updateDiskCacheKey depend only on the adjustViewBounds flag, so Glide's memory and disk caches
 * treat two instances with the same flag as the same transformation.
 */
package lv.cytavel.elektrum.client.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.Util
import java.security.MessageDigest

/**
 * Glide transformation for ImageView with attribute `android:adjustViewBounds="true"`
 * Original Image will be downsampled if its width and height are bigger or equal to the adjusted image view.
 * Otherwise it remains unchanged.
 */
class AdjustViewBoundsTransformation(imageView: ImageView) : Transformation<Bitmap> {
    companion object {
        private const val VERSION = 1
        /**
         * VERSION is part of the disk cache key, so raising it stops results cached under the old
         * resize logic from being reused.
         */
        private const val ID = "elektrum.imageloader.AdjustViewBoundTransformation.$VERSION"
    }

    /**
     * Read once at construction, so later changes to the view's attribute are not seen by this
     * instance.
     */
    private val adjustViewBounds = imageView.adjustViewBounds

    override fun transform(ctx: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        // Glide's check accepts positive sizes or Target.SIZE_ORIGINAL.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw IllegalArgumentException("Cannot apply transformation on width: $outWidth or height: $outHeight less than or equal to zero and not Target.SIZE_ORIGINAL")
        }

        if (!adjustViewBounds)
            return resource

        val source = resource.get()
        val sourceWidth = source.width
        val sourceHeight = source.height

        // Only downscaling happens: if either side is already smaller than the target, the bitmap
        // is left as is. For example, a 300x900 source with a 400x400 target is not resized.
        if (sourceWidth < outWidth || sourceHeight < outHeight)
            return resource

        val resized = resize(source, outWidth, outHeight)
        // createScaledBitmap can hand back the source bitmap itself; in that case the existing
        // resource is reused instead of being wrapped a second time.
        return if (resized == source) {
            resource
        } else {
            val bitmapPool: BitmapPool = Glide.get(ctx).bitmapPool
            // The new bitmap is wrapped in a pool-backed resource so Glide can recycle it once the
            // bitmap is released.
            BitmapResource.obtain(resized, bitmapPool)!!
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + if (adjustViewBounds) 1 else 0).toByteArray(Key.CHARSET))
    }

    override fun toString(): String {
        return "AdjustViewBoundTransformation(adjustViewBounds=$adjustViewBounds)"
    }

    override fun equals(other: Any?): Boolean {
        return other is AdjustViewBoundsTransformation &&
            other.adjustViewBounds == adjustViewBounds
    }

    override fun hashCode(): Int {
        // Derived from the same flag that equals compares, so equal instances get equal hash
        // codes.
        return -1941246453 + if (adjustViewBounds) 1 else 0
    }

    private fun resize(bmp: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val aspect: Float = bmp.width.toFloat() / bmp.height
        val finalWidth: Int
        val finalHeight: Int
        // Compares the source aspect ratio with the target's. For a 600x800 source (0.75) and a
        // 400x400 target (1.0), the height limits: height is 400 and width is 300. For 800x600
        // (1.33), the width limits: width is 400 and height is 300. toInt truncates any fraction.
        if (aspect <= maxWidth.toFloat() / maxHeight) {
            // height limited
            finalHeight = maxHeight
            finalWidth = (finalHeight.toFloat() * aspect).toInt()
        } else {
            // width limited
            finalWidth = maxWidth
            finalHeight = (finalWidth.toFloat() / aspect).toInt()
        }
        return Bitmap.createScaledBitmap(bmp, finalWidth, finalHeight, true)
    }
}
