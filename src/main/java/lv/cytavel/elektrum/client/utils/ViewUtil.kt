package lv.cytavel.elektrum.client.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.common.localization.Localization

object ViewUtil {

    /**
     * Performs notify data set changed for RecyclerView adapter.
     * It checks early if current [View] state is such that
     * it may change current adapter data immediately,
     * If mutation is not possible now, it schedules update as needed.
     * @param recyclerView receives data, which is updated
     * @param afterNotify post action, which is executed right after [RecyclerView.Adapter.notifyDataSetChanged]
     */
    fun notifyDataSetChanged(recyclerView: RecyclerView, afterNotify: Runnable? = null) {
        // Nothing happens, and afterNotify never runs, when no adapter is set.
        recyclerView.adapter?.let { adapter ->
            if (recyclerView.isComputingLayout) {
                recyclerView.post {
                    notifyDataSetChanged(recyclerView, afterNotify)
                }
            } else {
                adapter.notifyDataSetChanged()
                afterNotify?.run()
            }
        }
    }

    fun isAnyViewVisibleWithinViewGroup(viewGroup: ViewGroup?): Boolean {
        if (viewGroup == null) return false

        // mapNotNull skips any null child before the visibility check.
        return (0 until viewGroup.childCount)
            .mapNotNull { viewGroup.getChildAt(it) }
            .any { it.visibility == View.VISIBLE }
    }

    fun removeCallbacksAndMessages(view: View) {
        // A detached view has no handler, so nothing is removed.
        view.handler?.let {
            // A null token clears every pending callback and message on this handler, not only
            // those posted by this view.
            it.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Hides given view by animation
     */
    fun hideAnimation(view: View): Animation {
        val anim = AlphaAnimation(1f, 0f)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The view must be visible at the start or a gone view would fade out unseen.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // GONE at the end so the faded view no longer takes layout space.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return anim
    }

    /**
     * Shows given view by animation
     */
    fun showAnimation(view: View): Animation {
        val anim = AlphaAnimation(0f, 1f)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Made visible first so the fade-in can be seen.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return anim
    }

    /**
     * Gets tinted drawable
     */
    fun getTintedDrawable(ctx: Context, drawableResId: Int, tintColor: Int): Drawable? {
        // Get drawable
        var drawable = AppCompatResources.getDrawable(ctx, drawableResId)

        // Tint drawable
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable!!)
            // mutate() keeps the tint from reaching other drawables loaded from the same resource.
            drawable = drawable.mutate()
            DrawableCompat.setTint(drawable, tintColor)
        }
        return drawable
    }

    /**
     * Gets the onboarding gif resource ID depending on current language selection
     */
    fun getOnboardingGifResourceId(ctx: Context, localization: Localization, features: Features): Int {
        val resources = ctx.resources
        var lang = localization.selectedLanguage
        if (lang == null) lang = features.defaultLanguage

        // Builds names like "client_img_onboarding_1_<lang>".
        var resName = String.format("client_img_onboarding_1_%s", lang)
        var id = resources.getIdentifier(resName, "drawable", ctx.packageName)
        // getIdentifier returns 0 when no such drawable exists; after the fallback it may still be
        // 0.
        if (id == 0) {
            resName = String.format("client_img_onboarding_1_%s", features.defaultLanguage)
            id = resources.getIdentifier(resName, "drawable", ctx.packageName)
        }
        return id
    }

}
