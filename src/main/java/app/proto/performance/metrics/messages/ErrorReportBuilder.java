/*
 * Builder constructed over ErrorReport.DEFAULT_INSTANCE, which triggers ErrorReport's static block
 * if it has not run.
 */
package app.proto.performance.metrics.messages;

public final class ErrorReportBuilder extends com.google.ag.bl<ErrorReport, ErrorReportBuilder> implements com.google.ag.dh {
    ErrorReportBuilder() {
        super(ErrorReport.DEFAULT_INSTANCE);
    }
}
