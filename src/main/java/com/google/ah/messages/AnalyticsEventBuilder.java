/*
 * Builder seeded with AnalyticsEvent.DEFAULT_INSTANCE; only code in this package, such as request
 * 5 in AnalyticsEvent.a, can construct it.
 */
package com.google.ah.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class AnalyticsEventBuilder extends bn<AnalyticsEvent, AnalyticsEventBuilder> implements dh {
    AnalyticsEventBuilder() {
        super(AnalyticsEvent.DEFAULT_INSTANCE);
    }
}
