/*
 * Produces SolarStatusWidgetCreator objects, which need no dependencies, through one shared
 * factory kept in a static holder class.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class SolarStatusWidgetCreator_Factory implements Factory<SolarStatusWidgetCreator> {
    @Override
    public SolarStatusWidgetCreator get() {
        return newInstance();
    }

    public static SolarStatusWidgetCreator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SolarStatusWidgetCreator newInstance() {
        return new SolarStatusWidgetCreator();
    }

    /**
     * The JVM initialises this holder once, when create() first reads INSTANCE, so no factory
     * exists before it is needed.
     */
    private static final class InstanceHolder {
        private static final SolarStatusWidgetCreator_Factory INSTANCE = new SolarStatusWidgetCreator_Factory();
    }
}
