/*
 * Collects an OfflineSelectController through a(Object) and then, through a(), returns a
 * SelectInjector built from the graph and from this builder itself. a() throws
 * IllegalStateException while no controller is set, and a(Object) throws NullPointerException on
 * null.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.SelectProvider;
import com.google.android.apps.gmm.offline.select.OfflineSelectController;

/** Builds the members injector for {@link OfflineSelectController}. */
final class SelectInjectorBuilder extends SelectProvider {
    /**
     * The field is public so code holding the builder, such as the SelectInjector it is passed to,
     * can read the stored controller.
     */
    public OfflineSelectController fragment;
    private final ActivityGraph graph;

    SelectInjectorBuilder(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            String canonicalName = OfflineSelectController.class.getCanonicalName();
            // The capacity is the class name length plus 23, and the message is the name followed
            // by " must be set".
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 23);
            stringBuilder.append("");
            stringBuilder.append(canonicalName);
            stringBuilder.append(" must be set");
            throw new IllegalStateException(stringBuilder.toString());
        }
        // The builder passes itself rather than only the graph, so the injector can read the
        // controller set earlier.
        return new SelectInjector(this.graph, this);
    }

    @Override
    public final void a(Object instance) {
        OfflineSelectController offlineSelectController = (OfflineSelectController) instance;
        if (offlineSelectController != null) {
            this.fragment = offlineSelectController;
            return;
        }
        throw new NullPointerException();
    }
}
