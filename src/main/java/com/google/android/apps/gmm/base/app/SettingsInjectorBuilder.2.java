/*
 * Collects an OfflineSettingsFragment through a(Object) and then, through a(), returns a
 * SettingsInjector built from the graph and this builder. a() throws IllegalStateException while
 * no fragment is set, and a(Object) throws NullPointerException on null, so the fragment must
 * always be set first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.OfflineManagerProvider;
import com.google.android.apps.gmm.offline.management.OfflineSettingsFragment;

/** Builds the members injector for {@link OfflineSettingsFragment}. */
final class SettingsInjectorBuilder extends OfflineManagerProvider {
    /**
     * The field is public because the SettingsInjector constructor reads it through the builder it
     * is given.
     */
    public OfflineSettingsFragment fragment;
    private final ActivityGraph graph;

    SettingsInjectorBuilder(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            String canonicalName = OfflineSettingsFragment.class.getCanonicalName();
            // The capacity is the name length plus 23, and the message is the canonical name
            // followed by " must be set".
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 23);
            stringBuilder.append("");
            stringBuilder.append(canonicalName);
            stringBuilder.append(" must be set");
            throw new IllegalStateException(stringBuilder.toString());
        }
        // The builder is passed so the injector can copy the fragment at construction; setting a
        // new fragment afterwards does not change an injector that already exists.
        return new SettingsInjector(this.graph, this);
    }

    @Override
    public final void a(Object instance) {
        OfflineSettingsFragment offlineSettingsFragment = (OfflineSettingsFragment) instance;
        if (offlineSettingsFragment != null) {
            this.fragment = offlineSettingsFragment;
            return;
        }
        throw new NullPointerException();
    }
}
