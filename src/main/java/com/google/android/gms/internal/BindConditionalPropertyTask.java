/*
 * Runnable that prepares the holder's service, looks up app metadata by the record's app id, and
 * passes both to the service's conditional-property creation.
 */
package com.google.android.gms.internal;

final class BindConditionalPropertyTask implements Runnable {
    private final ConditionalUserPropertyRecord record;
    private final AppMeasurementHolder holder;

    BindConditionalPropertyTask(AppMeasurementHolder holder, ConditionalUserPropertyRecord record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;

        service.prepare();
        ConditionalUserPropertyRecord cupr = this.record;
        AppMetadata metadata = service.getAppMetadata(cupr.appId);
        // When no metadata exists for the app id, the record is dropped and nothing is created.
        if (metadata != null) {
            service.createConditionalProperty(cupr, metadata);
        }
    }
}
