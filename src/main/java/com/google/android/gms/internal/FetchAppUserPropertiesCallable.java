/*
 * Callable that prepares the holder's service, checks its store component, and returns the store's
 * user properties for the metadata's app id together with the given origin and eventName strings.
 */
package com.google.android.gms.internal;

import java.util.concurrent.Callable;

final class FetchAppUserPropertiesCallable implements Callable {
    private final AppMetadata metadata;
    private final String eventName;
    private final String origin;
    private final AppMeasurementHolder holder;

    FetchAppUserPropertiesCallable(
            AppMeasurementHolder holder, AppMetadata metadata, String origin, String eventName) {
        this.holder = holder;
        this.metadata = metadata;
        this.origin = origin;
        this.eventName = eventName;
    }

    @Override
    public final Object call() {
        AppMeasurementService service = this.holder.service;
        // Preparation happens first, ahead of any access to the store.
        service.prepare();
        AppMeasurementService.checkComponent(service.store);
        return service.store.getUserProperties(this.metadata.appId, this.origin, this.eventName);
    }
}
