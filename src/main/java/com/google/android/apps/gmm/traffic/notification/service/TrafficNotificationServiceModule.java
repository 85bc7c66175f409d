/*
 * Empty class whose only member is an injectable no-argument constructor.
 */
package com.google.android.apps.gmm.traffic.notification.service;

import javax.inject.Inject;

public final class TrafficNotificationServiceModule {

    @Inject
    public TrafficNotificationServiceModule() {
    }
}
