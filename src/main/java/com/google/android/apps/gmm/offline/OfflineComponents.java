/*
 * Bundles the injected dependencies of the offline subsystem in public final fields so the whole
 * set can be passed along as one object. The constructor stores each argument as given and checks
 * nothing. Most field types match the parameters of OfflineManagerImpl's constructor, including
 * the cc<OfflineInitResult> on which that class registers its account-change callback and the
 * UsageTracker whose counts drive its update checks.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.service.OfflineModule;
import com.google.android.apps.gmm.offline.api.service.RegionRegistry;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.offline.events.bus.MessageBus;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler;
import com.google.android.apps.gmm.offline.usage.UsageTracker;
import com.google.android.apps.gmm.shared.net.config.SettingsProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;
import com.google.maps.gmm.proto3.Label2;

public final class OfflineComponents {
    public final dagger.b_2<SettingsProvider> propertyReader;
    public final PreferenceStore preferences;
    public final OfflineServiceBridge accountManager;
    public final OfflineStorageManager store;
    public final OfflineModule requestFactory;
    /**
     * cacheHandle is the only field carrying the f.a.a_2 annotation; the same HomeRegionCache type
     * is null-checked in OfflineManagerImpl before use.
     */
    @f.a.a_2
    public final HomeRegionCache cacheHandle;
    public final MessageBus<Label2> dataRegistry;
    public final UsageTracker regionProvider;
    public final cf executor;
    /**
     * pendingCalls has the same type as the target OfflineManagerImpl uses to register its
     * RegionChangeCallback after a session switch.
     */
    public final cc<OfflineInitResult> pendingCalls;
    public final OfflineUpdateScheduler updateScheduler;
    public final RegionRegistry regionRegistry;

    @f.b.a_2
    public OfflineComponents(
            dagger.b_2<SettingsProvider> propertyReader,
            PreferenceStore preferences,
            OfflineServiceBridge accountManager,
            OfflineStorageManager store,
            OfflineModule requestFactory,
            @f.a.a_2 HomeRegionCache cacheHandle,
            MessageBus<Label2> dataRegistry,
            UsageTracker regionProvider,
            cf executor,
            cc<OfflineInitResult> pendingCalls,
            OfflineUpdateScheduler updateScheduler,
            RegionRegistry regionRegistry) {
        this.propertyReader = propertyReader;
        this.preferences = preferences;
        this.accountManager = accountManager;
        this.store = store;
        this.requestFactory = requestFactory;
        this.cacheHandle = cacheHandle;
        this.dataRegistry = dataRegistry;
        this.regionProvider = regionProvider;
        this.executor = executor;
        this.pendingCalls = pendingCalls;
        this.updateScheduler = updateScheduler;
        this.regionRegistry = regionRegistry;
    }
}
