/*
 * Runnable that prepares the holder's service and checks the scheduler component, its thread and
 * the service's initialized flag. It then rejects an empty or null app id and only after that asks
 * the service to set up the app.
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

final class SetupAppTask implements Runnable {
    private final AppMetadata metadata;
    private final AppMeasurementHolder holder;

    SetupAppTask(AppMeasurementHolder holder, AppMetadata metadata) {
        this.holder = holder;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;

        service.prepare();
        AppMeasurementService.checkComponent(service.scheduler);
        service.scheduler.checkThread();
        if (!service.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        // This runs after the initialization check, so an uninitialized service is reported before
        // a bad app id.
        if (TextUtils.isEmpty(this.metadata.appId)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        service.setupApp(this.metadata);
    }
}
