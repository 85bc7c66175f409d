/*
 * Returned by ReportPlaceholder's op 5; gives ReportPlaceholder.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportPlaceholderBuilder extends bl<ReportPlaceholder, ReportPlaceholderBuilder> implements dh {
    ReportPlaceholderBuilder() {
        super(ReportPlaceholder.DEFAULT_INSTANCE);
    }
}
