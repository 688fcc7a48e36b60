/*
 * Builds NewAgreementWidgetCreator objects whose only dependency is a WidgetCreatorHelperImpl,
 * fetched from the stored provider on each get() call.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAgreementWidgetCreator_Factory implements Factory<NewAgreementWidgetCreator> {
    private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

    public NewAgreementWidgetCreator_Factory(
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    }

    /**
     * Every call returns a new creator, even if the helper provider hands back the same helper
     * each time.
     */
    @Override
    public NewAgreementWidgetCreator get() {
        return newInstance(widgetCreatorHelperProvider.get());
    }

    public static NewAgreementWidgetCreator_Factory create(
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        return new NewAgreementWidgetCreator_Factory(widgetCreatorHelperProvider);
    }

    /**
     * Skips the provider when the helper is already in hand.
     */
    public static NewAgreementWidgetCreator newInstance(
            WidgetCreatorHelperImpl widgetCreatorHelper) {
        return new NewAgreementWidgetCreator(widgetCreatorHelper);
    }
}
