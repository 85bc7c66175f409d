/*
 * Builds Report2 messages starting from Report2.DEFAULT_INSTANCE.
 */
package app.messages;

public final class ReportBuilder2
        extends com.google.ag.bl<Report2, ReportBuilder2>
        implements com.google.ag.dh {

    ReportBuilder2() {
        super(Report2.DEFAULT_INSTANCE);
    }
}
