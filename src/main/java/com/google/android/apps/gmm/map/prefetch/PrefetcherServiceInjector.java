/*
 * Injection component that supplies the dependencies of the tracked tile prefetcher task service.
 */
package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

public interface PrefetcherServiceInjector extends ServiceComponent {
    void inject(TrackedTilePrefetcherGcmTaskService trackedTilePrefetcherGcmTaskService);
}
