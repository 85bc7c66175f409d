/*
 * Turns a finished future's list of location records into readable debug lines. Each record's
 * latitude, longitude, timestamp and temperature are formatted and appended to the shared model's
 * message list. A ViewRefreshRunnable is then posted to the activity's UI thread.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.heatmap2.LocationRecord;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.concurrent.FutureCallback;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class LocationHistoryCallback implements FutureCallback<Object> {
    public final OfflineDebugModel settings;
    private final BaseFragmentActivity fragment;
    private final DefaultBase presenter;

    LocationHistoryCallback(OfflineDebugModel model, BaseFragmentActivity activity, DefaultBase presenter) {
        settings = model;
        fragment = activity;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object param) {
        // Locks the model itself, so the whole batch is appended while other code synchronized on
        // the same model waits.
        synchronized (settings) {
            // The future's value must be a List of LocationRecord; any other type makes this cast
            // throw ClassCastException.
            for (LocationRecord parameterObject : (List<LocationRecord>) param) {
                List<String> listMessages = settings.messages;
                // Coordinates are held in radians and shown in degrees, so π/4 becomes 45.0. The
                // timestamp is scaled from seconds to milliseconds before date formatting, so 60
                // becomes 60000.
                listMessages.add(String.format(
                        Locale.getDefault(),
                        "lat: %f, lng: %f, timestamp: %s, temperature: %f",
                        parameterObject.getLocation().latRadians * (180.0D / Math.PI),
                        parameterObject.getLocation().lngRadians * (180.0D / Math.PI),
                        DateFormat.getDateTimeInstance()
                                .format(new Date(TimeUnit.SECONDS.toMillis(parameterObject.getTimestampSeconds()))),
                        parameterObject.getTemperature()));
            }
        }
        // Posted only after the lock is released, so the UI thread does not wait on the append
        // loop.
        fragment.runOnUiThread(new ViewRefreshRunnable(this, presenter));
    }

    /**
     * On failure no message is added and no refresh is posted.
     */
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
