/*
 * Builder for Report, constructed over Report.DEFAULT_INSTANCE.
 */
package app.messages;

public final class ReportBuilder extends com.google.ag.bl<Report, ReportBuilder>
    implements com.google.ag.dh {
  ReportBuilder() {
    super(Report.DEFAULT_INSTANCE);
  }
}
