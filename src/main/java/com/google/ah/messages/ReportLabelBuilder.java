/*
 * Returned by ReportLabel's op 5; passes ReportLabel.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportLabelBuilder extends bl<ReportLabel, ReportLabelBuilder> implements dh {
    ReportLabelBuilder() {
        super(ReportLabel.DEFAULT_INSTANCE);
    }
}
