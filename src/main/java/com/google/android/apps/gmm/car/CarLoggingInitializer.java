/*
 * Runnable that, in order, looks up subscriber info for DayNightMode, runs
 * ClassPresenceChecker.countMissingClasses(), then passes a fixed logging constant to a static
 * call.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.map.events.DayNightMode;
import com.google.android.apps.gmm.shared.events.SubscriberInfoCache;

final class CarLoggingInitializer implements Runnable {

    @Override
    public final void run() {
        SubscriberInfoCache.getSubscriberInfo(DayNightMode.class);
        ClassPresenceChecker.countMissingClasses();
        com.google.common.logging.aq.a(com.google.common.logging.aq.bP.arJ);
    }
}
