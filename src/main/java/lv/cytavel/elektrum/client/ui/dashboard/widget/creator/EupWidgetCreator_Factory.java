/*
 * Produces EupWidgetCreator objects, which take no dependencies, through a single static factory
 * instance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class EupWidgetCreator_Factory implements Factory<EupWidgetCreator> {
    /**
     * The factory is shared, but each call still constructs a separate creator.
     */
    @Override
    public EupWidgetCreator get() {
        return newInstance();
    }

    public static EupWidgetCreator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EupWidgetCreator newInstance() {
        return new EupWidgetCreator();
    }

    private static final class InstanceHolder {
        private static final EupWidgetCreator_Factory INSTANCE = new EupWidgetCreator_Factory();
    }
}
