package lv.cytavel.elektrum.client.di

import dagger.MapKey
import lv.cytavel.elektrum.client.data.model.Widget

/**
 * Map key that files a WidgetCreator under the Widget.Type it creates.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class WidgetTypeKey(val value: Widget.Type)
