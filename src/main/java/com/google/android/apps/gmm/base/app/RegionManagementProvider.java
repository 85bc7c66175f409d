/*
 * Returns the OfflineAreaActions held on a RegionManagementInjector, building it from that
 * injector's fragment and graph services only while the injector's field is null. Once the value
 * is built, it is written back to the injector, and later calls, together with any other reader of
 * injector.offlineAreaActions, get the same object. The event logger and toast manager must be
 * non-null or the first call throws NullPointerException, and nothing is stored in that case.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.offline.api.OfflineAreaStore;
import com.google.android.apps.gmm.offline.core.OfflineManager;
import com.google.android.apps.gmm.offline.core.OfflineProvider;
import com.google.android.apps.gmm.offline.management.OfflineAreaActions;
import com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment;
import com.google.android.libraries.view.toast.ToastManager;

/** Lazily creates and caches the {@link OfflineAreaActions} of a region management injector. */
final class RegionManagementProvider<T> implements f.b.b_2<T> {
    /**
     * The injector holds both the cached actions and the fragment and graph they are built from.
     */
    private final RegionManagementInjector injector;
    // Binding index; this provider serves a single binding.
    private final int id;

    RegionManagementProvider(RegionManagementInjector injector) {
        this.injector = injector;
        // id is always 0 and a() never reads it.
        this.id = 0;
    }

    @Override
    public final T a() {
        RegionManagementInjector injector = this.injector;
        OfflineAreaActions offlineAreaActions = injector.offlineAreaActions;
        // This check-then-set has no lock; the cache is filled only on the path where the field is
        // still null.
        if (offlineAreaActions == null) {
            // The actions are bound to the fragment the injector was built with, not to a fragment
            // passed in later.
            OfflineRegionManagementFragment fragment = injector.fragment;
            EventLogger eventLogger = injector.graph.appGraph.baseComponent.eventLogger();
            if (eventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ToastManager toastManager = injector.graph.appGraph.baseComponent.toastManager();
            if (toastManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            OfflineManager offlineManager = injector.graph.appGraph.offlineManager();
            OfflineProvider offlineProvider = injector.graph.offlineProvider();
            OfflineAreaStore offlineAreaStore = injector.graph.offlineAreaStore();
            offlineAreaActions = new OfflineAreaActions(fragment, eventLogger, toastManager, offlineManager, offlineProvider, offlineAreaStore);
            // The value is stored only after construction succeeds, so a failed null check above
            // leaves the field null and the next call tries again.
            injector.offlineAreaActions = offlineAreaActions;
        }
        // The cast is unchecked, so T must be OfflineAreaActions or a supertype of it at the call
        // site.
        return (T) offlineAreaActions;
    }
}
