/*
 * Builds NewGasAgreementWidgetCreator objects from one WidgetCreatorHelperImpl, which the stored
 * provider supplies only when get() runs.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGasAgreementWidgetCreator_Factory implements Factory<NewGasAgreementWidgetCreator> {
    private final Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider;

    public NewGasAgreementWidgetCreator_Factory(
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        this.widgetCreatorHelperProvider = widgetCreatorHelperProvider;
    }

    /**
     * Creates a separate creator on each call. Whether creators share the helper instance depends
     * on the provider's binding.
     */
    @Override
    public NewGasAgreementWidgetCreator get() {
        return newInstance(widgetCreatorHelperProvider.get());
    }

    public static NewGasAgreementWidgetCreator_Factory create(
            Provider<WidgetCreatorHelperImpl> widgetCreatorHelperProvider) {
        return new NewGasAgreementWidgetCreator_Factory(widgetCreatorHelperProvider);
    }

    /**
     * Construction path that takes the helper directly instead of through a provider.
     */
    public static NewGasAgreementWidgetCreator newInstance(
            WidgetCreatorHelperImpl widgetCreatorHelper) {
        return new NewGasAgreementWidgetCreator(widgetCreatorHelper);
    }
}
