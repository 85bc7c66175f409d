/*
 * Runnable that prepares the holder's service and updates a conditional property from the captured
 * record and metadata. It uses the supplied metadata directly rather than looking it up through
 * the service.
 */
package com.google.android.gms.internal;

final class UpdateConditionalPropertyTask implements Runnable {
    private final ConditionalUserPropertyRecord record;
    private final AppMetadata metadata;
    private final AppMeasurementHolder holder;

    UpdateConditionalPropertyTask(AppMeasurementHolder holder, ConditionalUserPropertyRecord record, AppMetadata metadata) {
        this.holder = holder;
        this.record = record;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;

        service.prepare();
        service.updateConditionalProperty(this.record, this.metadata);
    }
}
