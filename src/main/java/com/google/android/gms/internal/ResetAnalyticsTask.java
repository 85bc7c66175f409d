/*
 * Runnable that deletes all of one app's stored analytics rows and then registers the app again.
 * It prepares the holder's service and validates the app id, the store's thread and its
 * initialization. It then deletes the app's rows table by table and logs the total if any were
 * removed. Finally it registers metadata rebuilt from the service context and the old metadata's
 * ids and flags.
 */
package com.google.android.gms.internal;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

final class ResetAnalyticsTask implements Runnable {
    private final AppMetadata metadata;
    private final AppMeasurementHolder holder;

    ResetAnalyticsTask(AppMeasurementHolder holder, AppMetadata metadata) {
        this.holder = holder;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;

        service.prepare();
        AppMetadata metadata = this.metadata;
        AppMeasurementService.checkComponent(service.store);
        MeasurementStore store = service.store;
        String appId = metadata.appId;
        // An empty or null app id fails here, before the thread or database checks run.
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        // Both the store thread check and initialization are required before the database is
        // touched.
        store.checkThread();
        if (!store.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        try {
            SQLiteDatabase database = store.getDatabase();
            String[] whereArgs = {appId};
            // Remove every row stored for this app
            int deleted = database.delete("apps", "app_id=?", whereArgs) + database.delete("events", "app_id=?", whereArgs)
                    + database.delete("user_attributes", "app_id=?", whereArgs)
                    + database.delete("conditional_properties", "app_id=?", whereArgs)
                    + database.delete("raw_events", "app_id=?", whereArgs)
                    + database.delete("raw_events_metadata", "app_id=?", whereArgs) + database.delete("queue", "app_id=?", whereArgs)
                    + database.delete("audience_filter_values", "app_id=?", whereArgs);
            // The total counts rows across all nine tables; for example, one apps row plus 40
            // raw_events rows gives 41, which triggers the info log.
            int total = database.delete("main_event_params", "app_id=?", whereArgs) + deleted;
            if (total > 0) {
                LogChannel info = store.getLogger().info;
                info.logger.log(info.level, info.serviceEnabled, info.localEnabled, "Reset analytics data. app, records", appId, total, null);
            }
        } catch (SQLiteException e) {
            LogChannel error = store.getLogger().error;
            // A SQLite failure is only logged, and the re-registration below still runs.
            LogSafeValue loggedAppId = appId != null ? new LogSafeValue(appId) : null;
            error.logger.log(error.level, error.serviceEnabled, error.localEnabled, "Error resetting analytics data. appId, error", loggedAppId, e, null);
        }
        // Registration runs whether the deletes succeeded or failed, and it uses fresh metadata
        // built from the service context rather than the old object.
        service.registerApp(service.buildAppMetadata(service.context, metadata.appId, metadata.gmpAppId, metadata.measurementEnabled, metadata.collectionEnabled));
    }
}
