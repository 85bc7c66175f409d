/*
 * Callable that prepares the holder's service, checks its store component, and returns the store's
 * events for an explicit app id, origin and event name. Unlike the metadata-based variant, it
 * needs no app metadata.
 */
package com.google.android.gms.internal;

import java.util.concurrent.Callable;

final class FetchEventsCallable implements Callable {
    private final String appId;
    private final String origin;
    private final String eventName;
    private final AppMeasurementHolder holder;

    FetchEventsCallable(AppMeasurementHolder holder, String appId, String origin, String eventName) {
        this.holder = holder;
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;
    }

    @Override
    public final Object call() {
        AppMeasurementService service = this.holder.service;
        service.prepare();
        AppMeasurementService.checkComponent(service.store);
        return service.store.getEvents(this.appId, this.origin, this.eventName);
    }
}
