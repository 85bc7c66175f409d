/*
 * Builder ReportAlert returns for request 5, seeded with ReportAlert.DEFAULT_INSTANCE.
 */
package app.messages;

public final class ReportAlertBuilder extends com.google.ag.bl<ReportAlert, ReportAlertBuilder> implements com.google.ag.dh {
    ReportAlertBuilder() {
        super(ReportAlert.DEFAULT_INSTANCE);
    }
}
