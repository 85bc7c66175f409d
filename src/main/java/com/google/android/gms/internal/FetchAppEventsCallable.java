/*
 * Callable that prepares the holder's service, checks its store component, and returns the store's
 * events for the metadata's app id, filtered by the given origin and event name.
 */
package com.google.android.gms.internal;

import java.util.concurrent.Callable;

final class FetchAppEventsCallable implements Callable {
    private final String origin;
    private final String eventName;
    private final AppMeasurementHolder holder;

    private final AppMetadata metadata;

    FetchAppEventsCallable(AppMeasurementHolder holder, AppMetadata metadata, String origin, String eventName) {
        this.holder = holder;
        this.metadata = metadata;
        this.origin = origin;
        this.eventName = eventName;
    }

    @Override
    public final Object call() {
        AppMeasurementService service = this.holder.service;
        service.prepare();
        // The store must pass this component check before it is queried.
        AppMeasurementService.checkComponent(service.store);
        return service.store.getEvents(this.metadata.appId, this.origin, this.eventName);
    }
}
