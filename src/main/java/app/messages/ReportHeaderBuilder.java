/*
 * Builder that ReportHeader returns for request 5, seeded with ReportHeader.DEFAULT_INSTANCE.
 */
package app.messages;

public final class ReportHeaderBuilder extends com.google.ag.bl<ReportHeader, ReportHeaderBuilder> implements com.google.ag.dh {
    ReportHeaderBuilder() {
        super(ReportHeader.DEFAULT_INSTANCE);
    }
}
