/*
 * Runnable that prepares the holder's service and then creates a conditional property from the
 * record and metadata captured at construction, with no metadata lookup or null check of its own.
 */
package com.google.android.gms.internal;

final class CreateConditionalPropertyTask implements Runnable {
    private final ConditionalUserPropertyRecord record;
    private final AppMetadata metadata;
    private final AppMeasurementHolder holder;

    CreateConditionalPropertyTask(AppMeasurementHolder holder, ConditionalUserPropertyRecord record, AppMetadata metadata) {
        this.holder = holder;
        this.record = record;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;

        service.prepare();
        service.createConditionalProperty(this.record, this.metadata);
    }
}
