/*
 * Turns the Context it is built with into activity-level bindings: the context is exposed under a
 * qualifier, cast to AppCompatActivity, and the support FragmentManager is taken from that
 * activity, while ApiErrorHandler resolves to ApiErrorHandlerImpl.
 */
package lv.cytavel.elektrum.client.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl

@Module
class ClientActivityModule(private val ctx: Context) {
    @Provides
    @ClientActivityContext
    fun ctx(): Context = ctx

    @Provides
    fun activity(@ClientActivityContext ctx: Context) = ctx as AppCompatActivity

    @Provides
    fun fragmentManager(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager

    @Provides
    fun apiErrorHandler(apiErrorHandler: ApiErrorHandlerImpl): ApiErrorHandler = apiErrorHandler
}
