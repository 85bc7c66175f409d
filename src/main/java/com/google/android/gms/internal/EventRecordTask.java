/*
 * Runnable that prepares the holder's service and then records the captured event against the
 * captured app metadata; both values must be supplied at construction.
 */
package com.google.android.gms.internal;

final class EventRecordTask implements Runnable {
    private final EventRecord record;
    private final AppMetadata metadata;
    private final AppMeasurementHolder holder;

    EventRecordTask(AppMeasurementHolder holder, EventRecord record, AppMetadata metadata) {
        this.holder = holder;
        this.record = record;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;

        service.prepare();
        service.recordEvent(this.record, this.metadata);
    }
}
