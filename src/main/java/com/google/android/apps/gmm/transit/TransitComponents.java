/*
 * Holds nine dependencies for transit station notifications, received through the constructor and
 * exposed as public final fields. It has no behavior of its own.
 */
package com.google.android.apps.gmm.transit;

import android.app.Application;

import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public class TransitComponents {
    public final StationParams stationParams;
    public final TransitStationFeedbackNotifier feedbackNotifier;
    public final Application application;
    public final TransitNotificationBuilder notificationBuilder;
    public final NotificationManager3 notificationManager;
    /**
     * eventLogger and logger are different objects: the first is the TransitEventLogger wrapper
     * and the second is the underlying TransitLogger.
     */
    public final TransitEventLogger eventLogger;
    public final ServerParameters serverParameters;
    public final TransitLogger logger;
    public final TransitDataStore dataStore;

    @f.b.a_2
    public TransitComponents(StationParams transitInfoRequestContext, TransitStationFeedbackNotifier feedbackNotifier, Application application, TransitNotificationBuilder stationNotificationBuilder, NotificationManager3 notificationManager, TransitEventLogger eventLogger, ServerParameters configuration, TransitLogger clearcutLogger, TransitDataStore transitDataStore) {
        // Several fields differ from their parameter names: transitInfoRequestContext is stored as
        // stationParams and configuration as serverParameters. Match assignments by parameter when
        // editing.
        stationParams = transitInfoRequestContext;
        this.feedbackNotifier = feedbackNotifier;
        this.application = application;
        notificationBuilder = stationNotificationBuilder;
        this.notificationManager = notificationManager;
        this.eventLogger = eventLogger;
        serverParameters = configuration;
        logger = clearcutLogger;
        dataStore = transitDataStore;
    }
}
