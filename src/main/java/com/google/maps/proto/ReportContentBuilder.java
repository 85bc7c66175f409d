/*
 * Constructor passes ReportContent.DEFAULT_INSTANCE to the bl superclass; ReportContent request 5
 * creates one.
 */
package com.google.maps.proto;

public final class ReportContentBuilder extends com.google.ag.bl<ReportContent, ReportContentBuilder> implements com.google.ag.dh {
    ReportContentBuilder() {
        super(ReportContent.DEFAULT_INSTANCE);
    }
}
