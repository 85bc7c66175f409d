/*
 * Callable that prepares the holder's service, checks its store component, and returns the store's
 * user properties for an explicit app id, origin and event name, so callers without app metadata
 * can query directly.
 */
package com.google.android.gms.internal;

import java.util.concurrent.Callable;

final class FetchUserPropertiesCallable implements Callable {
    private final String appId;
    private final String origin;
    private final String eventName;
    private final AppMeasurementHolder holder;

    FetchUserPropertiesCallable(AppMeasurementHolder holder, String appId, String origin, String eventName) {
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
        return service.store.getUserProperties(this.appId, this.origin, this.eventName);
    }
}
