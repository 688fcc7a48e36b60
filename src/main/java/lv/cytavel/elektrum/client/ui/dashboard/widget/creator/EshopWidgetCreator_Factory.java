/*
 * Makes EshopWidgetCreator objects, which need no dependencies, through one shared factory kept in
 * a lazily initialised static holder.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class EshopWidgetCreator_Factory implements Factory<EshopWidgetCreator> {
    @Override
    public EshopWidgetCreator get() {
        return newInstance();
    }

    public static EshopWidgetCreator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EshopWidgetCreator newInstance() {
        return new EshopWidgetCreator();
    }

    /**
     * The JVM initialises this holder once, on the first create() call, so every caller gets the
     * same factory.
     */
    private static final class InstanceHolder {
        private static final EshopWidgetCreator_Factory INSTANCE = new EshopWidgetCreator_Factory();
    }
}
