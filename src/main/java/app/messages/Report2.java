/*
 * Defines a report message with a ReportHeader, five repeated lists and an int of flags. The lists
 * hold ReportAlert, ReportEntry and ReportLabel items, Reading channels and Event codes. Each list
 * starts as the shared static dt.b object, and a() hands the runtime a field array that names each
 * list's element class. The static block registers the default instance that ReportBuilder2 and
 * the parser start from.
 */
package app.messages;

import com.google.ah.messages.ReportEntry;
import com.google.ah.messages.ReportLabel;

public final class Report2 extends com.google.ag.bk<Report2, ReportBuilder2>
        implements com.google.ag.dh {
    public static final Report2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Report2> PARSER;

    /**
     * header has no initializer, so it is null on a fresh Report2, DEFAULT_INSTANCE included.
     */
    public ReportHeader header;

    /**
     * All five lists start as the same static dt.b object, cast through the raw ce type to each
     * element type.
     */
    public com.google.ag.ce<ReportAlert> alerts = (com.google.ag.ce<ReportAlert>) (com.google.ag.ce) com.google.ag.dt.b;

    public com.google.ag.ce<ReportEntry> entries = (com.google.ag.ce<ReportEntry>) (com.google.ag.ce) com.google.ag.dt.b;

    public com.google.ag.ce<ReportLabel> labels = (com.google.ag.ce<ReportLabel>) (com.google.ag.ce) com.google.ag.dt.b;

    public com.google.ag.ce<Reading> channels = (com.google.ag.ce<Reading>) (com.google.ag.ce) com.google.ag.dt.b;

    public com.google.ag.ce<Event> codes = (com.google.ag.ce<Event>) (com.google.ag.ce) com.google.ag.dt.b;

    public int flags;

    private Report2() {
    }

    // Hook for the message runtime; method is a one-based operation index.
    @Override
    protected final Object a(int method, Object unusedArg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Twelve entries: seven strings and five classes, with the classes in the same
                    // order as the declared lists, alerts through codes.
                    Object[] objectFields = {"", "", ReportAlert.class, "", ReportEntry.class, "", ReportLabel.class, "", Reading.class, "", Event.class, ""};
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", objectFields);
                }
            case 3:
                return new Report2();
            case 4:
                return new ReportBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Report2> parser = PARSER;
                if (parser == null) {
                    synchronized (Report2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Report2 instance = new Report2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Report2.class, instance);
    }
}
