/*
 * Returned by ReportEvent's op 5; passes ReportEvent.DEFAULT_INSTANCE to the bn constructor.
 */
package com.google.ah.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ReportEventBuilder extends bn<ReportEvent, ReportEventBuilder> implements dh {
    ReportEventBuilder() {
        super(ReportEvent.DEFAULT_INSTANCE);
    }
}
