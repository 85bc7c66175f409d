/*
 * Contract for an offline component. It offers accessors typed as the offline manager, region
 * index and settings holder, an observable of offline state snapshots, and cu suppliers for
 * search, routing and file storage.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.model.OfflineRegionIndex;
import com.google.android.apps.gmm.offline.api.model.SettingsHolder;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.offline.routing.OfflineRouteResolver;
import com.google.android.apps.gmm.offline.search.SearchEngine;
import com.google.android.apps.gmm.offline.storage.OfflineFileStore;
import com.google.android.libraries.reactive.core.Observable;
import com.google.common.a.cu;

public interface OfflineComponent {
    /**
     * In OfflineComponentImpl these three accessors return the same manager object.
     */
    @f.a.a_2
    OfflineManager getEngine();
    @f.a.a_2
    OfflineRegionIndex getStore();
    @f.a.a_2
    SettingsHolder getIndex();

    Observable<OfflineStateSnapshot> getSettingsHolder();
    cu<SearchEngine> searchProvider();
    cu<OfflineRouteResolver> routingProvider();
    cu<OfflineFileStore> storageProvider();

}
