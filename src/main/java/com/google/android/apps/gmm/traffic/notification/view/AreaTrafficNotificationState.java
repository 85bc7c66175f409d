/*
 * Mutable holder pairing an EventLogger with an actionTaken flag that starts false;
 * AreaTrafficPresentViewModel sets it true on either button.
 */
package com.google.android.apps.gmm.traffic.notification.view;

import com.google.android.apps.gmm.ai.events.EventLogger;

public final class AreaTrafficNotificationState {
    public boolean actionTaken = false;
    public final EventLogger logger;

    public AreaTrafficNotificationState(EventLogger eventLogger) {
        this.logger = eventLogger;
    }
}
