/*
 * Built by injection: the public constructor adds a new Random and delegates to the private one,
 * which reads the retry settings from the server's notification parameters, using the default
 * RetrySettings when none are present.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.gms.gcm.b_2;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RetrySettings;
import com.google.common.c.gb;
import com.google.maps.fuel.DayOfWeek;
import javax.inject.Inject;

import java.util.Random;

public class TrafficNotificationScheduler {
    static {
        // Runs once when the class loads, passing the five weekdays Monday through Friday to gb.a.
        TrafficNotificationScheduler.class.getSimpleName();
        gb.a(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY);
    }

    @Inject
    public TrafficNotificationScheduler(PreferenceStore preferences, Clock clock, NotificationManager3 notificationManager, b_2 googlePlayServicesClient, ServerParameters serverParameters) {
        this(preferences, clock, notificationManager, googlePlayServicesClient, new Random(), serverParameters);
    }

    private TrafficNotificationScheduler(PreferenceStore preferences, Clock clock, NotificationManager3 notificationManager, b_2 googlePlayServicesClient, Random random, ServerParameters serverParameters) {
        RetrySettings retrySettings = serverParameters.getNotificationsParameters().retrySettings;
        // A null retrySettings is replaced by the default instance before retryLimit is read.
        if (retrySettings == null) {
            retrySettings = RetrySettings.DEFAULT_INSTANCE;
        }
        int retryLimit = retrySettings.retryLimit;
    }
}
