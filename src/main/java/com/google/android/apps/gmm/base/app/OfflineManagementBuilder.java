/*
 * Holds the OfflineRegionManagementFragment passed to seedInstance and, once one is set, builds an
 * OfflineManagementMembersInjector that copies the fragment out of this builder.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.OfflineManagementProvider;

final class OfflineManagementBuilder extends OfflineManagementProvider {
    private final ActivityComponentImpl component;
    /**
     * Public so the injector's constructor can read it. That constructor reads it once, so seeding
     * again after build does not change injectors already built.
     */
    public com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment offlineManager;

    @Override
    public final void seedInstance(Object fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        offlineManager = (com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment) fragment;
    }

    @Override
    public final dagger.android.AndroidInjector build() {
        // This check ensures the injector's constructor always receives a non-null fragment.
        if (offlineManager == null) {
            throw new IllegalStateException(String.valueOf(
                    com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new OfflineManagementMembersInjector(component, this);
    }

    OfflineManagementBuilder(ActivityComponentImpl component) {
        this.component = component;
    }


}
