/*
 * Constructor passes AreaSummary.DEFAULT_INSTANCE to bl; case 4 of AreaSummary.a calls it.
 */
package com.google.assist.proto.content;

public final class AreaSummaryBuilder extends com.google.ag.bl<AreaSummary, AreaSummaryBuilder> implements com.google.ag.dh {
    AreaSummaryBuilder() {
        super(AreaSummary.DEFAULT_INSTANCE);
    }
}
