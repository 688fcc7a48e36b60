/*
 * Supplies SubmissionWidgetCreator objects, which need no constructor arguments, from a single
 * shared factory.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class SubmissionWidgetCreator_Factory implements Factory<SubmissionWidgetCreator> {
    /**
     * The factory is a singleton but its products are not: each call constructs a new creator.
     */
    @Override
    public SubmissionWidgetCreator get() {
        return newInstance();
    }

    public static SubmissionWidgetCreator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SubmissionWidgetCreator newInstance() {
        return new SubmissionWidgetCreator();
    }

    private static final class InstanceHolder {
        private static final SubmissionWidgetCreator_Factory INSTANCE = new SubmissionWidgetCreator_Factory();
    }
}
