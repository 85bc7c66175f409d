/*
 * Injected wrapper that exposes one AnalyticsLogger through a public final field and adds no
 * behavior.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import javax.inject.Inject;

public final class EventLoggerHolder {

    public final AnalyticsLogger eventLogger;

    @Inject
    public EventLoggerHolder(AnalyticsLogger eventLogger) {
        super();
        this.eventLogger = eventLogger;
    }

}
