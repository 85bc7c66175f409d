/*
 * Turns each received suggestion into a car SDK suggestion record, validates it, and hands the
 * whole array to the SDK listener held by the client. Every suggestion is converted before
 * anything is sent; an invalid one throws IllegalArgumentException out of the method, so nothing
 * is sent for that batch. Delivery happens under the client's lock. After that, a
 * suggestions-updated metric is resumed and the event logger receives the original list.
 */
package com.google.android.apps.gmm.car.overview;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.apps.auto.sdk.a.b.a_2;
import com.google.android.apps.auto.sdk.a.b.e_2;
import com.google.android.apps.auto.sdk.a.b.f_2;
import com.google.android.apps.auto.sdk.a.b.g_2;
import com.google.android.apps.auto.sdk.a.q;
import com.google.android.apps.gmm.car.suggestion.Suggestion;
import com.google.android.apps.gmm.car.suggestion.SuggestionsListener;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.common.c.en;
import com.google.maps.routing2.Tags;

import java.util.List;

/**
 *    Suggestion listener that sends the suggestions to the car SDK client.
 */
public class CarRouteSender implements SuggestionsListener {

    private final AnalyticsLogger uiLogger;
    private final CarEventLogger listener;
    /**
     * Read under its own monitor during delivery; its fields a and c decide whether the array is
     * passed on.
     */
    private final q carApiClient;

    public CarRouteSender(AnalyticsLogger uiLogger, CarEventLogger listener, q carApiClient) {
        if (uiLogger == null) {
            throw new NullPointerException();
        }
        this.uiLogger = uiLogger;
        if (listener == null) {
            throw new NullPointerException();
        }
        this.listener = listener;
        if (carApiClient == null) {
            throw new NullPointerException();
        }
        this.carApiClient = carApiClient;
    }

    @Override
    public final void onSuggestionsReceived(en<Suggestion> suggestions) {
        suggestions.size();
        // The output array is index-aligned with the input list; an empty list yields an empty
        // array.
        e_2[] sdkSuggestions = new e_2[suggestions.size()];
        for (int i = 0; i < suggestions.size(); i++) {
            Suggestion suggestion = suggestions.get(i);
            // Each suggestion gets a fresh builder whose inner record (field a) is filled field by
            // field and then stored directly in the output array.
            f_2 suggestionBuilder = new f_2();
            String title = suggestion.getTitle();
            e_2 sdkInfo = suggestionBuilder.a;
            sdkInfo.e = title;
            String subtitle = suggestion.getSubtitle();
            sdkInfo = suggestionBuilder.a;
            sdkInfo.a = subtitle;
            String formattedEta = suggestion.getFormattedEta();
            sdkInfo = suggestionBuilder.a;
            sdkInfo.b = formattedEta;
            Intent intent = suggestion.getIntent();
            sdkInfo = suggestionBuilder.a;
            sdkInfo.f = intent;
            String via = suggestion.getVia();
            sdkInfo = suggestionBuilder.a;
            sdkInfo.g = via;
            int eta = suggestion.getEta();
            sdkInfo = suggestionBuilder.a;
            sdkInfo.h = eta;
            // Send the right value for Traffic.
            Tags traffic = suggestion.getTraffic();
            // Traffic is remapped by enum ordinal, which reverses the order: ordinal 1 becomes 3,
            // 2 stays 2 and 3 becomes 1. A null tag or any other ordinal, such as 0, becomes 0.
            int trafficValue = 0;
            if (traffic != null) {
                switch (traffic.ordinal()) {
                    case 1:
                        trafficValue = 3;
                        break;
                    case 2:
                        trafficValue = 2;
                        break;
                    case 3:
                        trafficValue = 1;
                        break;
                    default:
                        trafficValue = 0;
                        break;
                }
            }
            if (trafficValue != 1 && trafficValue != 2 && trafficValue != 3) {
                if (trafficValue != 0) {
                    throw new IllegalArgumentException(
                            "Traffic must be one of [Traffic.LIGHT, Traffic.MEDIUM, "
                                    + "Traffic.HEAVY, Traffic.UNKNOWN]");
                }
            }
            sdkInfo = suggestionBuilder.a;
            sdkInfo.i = trafficValue;
            List<LatLng2> waypoints = suggestion.getWaypoints();
            // Waypoints are copied one-to-one and in order into SDK points with the same latitude
            // and longitude; an empty list gives an empty array.
            g_2[] sdkWaypoints =
                    new g_2[waypoints.size()];
            for (int j = 0; j < waypoints.size(); j++) {
                sdkWaypoints[j] =
                        new g_2(waypoints.get(j).latitude,
                        waypoints.get(j).longitude);
            }
            sdkInfo = suggestionBuilder.a;
            sdkInfo.j = sdkWaypoints;
            // A location is optional; when present, latitude must lie in [-90, 90] and longitude
            // in [-180, 180], bounds included. For example, latitude 91.0 throws with message
            // "Invalid latitude value: 91.0" and no coordinates are set.
            if (suggestion.getLocation() != null) {
                LatLng2 position = suggestion.getLocation();
                if (position == null) {
                    throw new NullPointerException();
                }
                double latitude = position.latitude;
                position = suggestion.getLocation();
                if (position == null) {
                    throw new NullPointerException();
                }
                double longitude = position.longitude;
                if (latitude <= 90.0d && latitude >= -90.0d) {
                    if (longitude > 180.0d || longitude < -180.0d) {
                        throw new IllegalArgumentException(
                                new StringBuilder(49)
                                        .append("Invalid longitude value: ")
                                        .append(longitude)
                                        .toString());
                    }
                    sdkInfo = suggestionBuilder.a;
                    sdkInfo.c = latitude;
                    sdkInfo.d = longitude;
                } else {
                    throw new IllegalArgumentException(
                            new StringBuilder(48)
                                    .append("Invalid latitude value: ")
                                    .append(latitude)
                                    .toString());
                }
            }
            // A suggestion is accepted only if it has a navigation intent and at least one of
            // subtitle (field a) or title (field e); failing either check throws and aborts the
            // whole batch.
            sdkInfo = suggestionBuilder.a;
            if (sdkInfo.f == null) {
                throw new IllegalArgumentException("Failed to provide navigation intent");
            } else if (sdkInfo.a == null && sdkInfo.e == null) {
                throw new IllegalArgumentException(
                        "Failed to provide address and destination name. Must provide either "
                                + " address or name.");
            } else {
                sdkSuggestions[i] = sdkInfo;
                suggestion.getTitle();
            }
        }
        try {
            q client = this.carApiClient;
            // If the client's field a or its listener c is null, the array is silently dropped,
            // yet the metric and event logger below still run.
            synchronized (client) {
                if (client.a != null) {
                    a_2 sdkListener = client.c;
                    if (sdkListener != null) {
                        sdkListener.a(sdkSuggestions);
                    }
                }
            }
            ((ClearcutSession) this.uiLogger.getMetric(CarActivityMetrics.SUGGESTIONS_UPDATED)).resume();
            this.listener.updateItems(suggestions);
        } catch (RemoteException e) {
        }
    }
}
