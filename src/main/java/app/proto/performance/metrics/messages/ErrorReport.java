/*
 * Message class with two int fields, code and severity, whose default instance is kept under two
 * static names and registered in the static block. a(int, Object) answers request numbers 1 to 7
 * with the byte 1, null, a du on the default instance, a new ErrorReport, a new
 * ErrorReportBuilder, the default instance, or a parser created once and cached in PARSER.
 * ErrorReportBuilder reads DEFAULT_INSTANCE, so this class must be initialized before a builder
 * exists, which reading the field ensures.
 */
package app.proto.performance.metrics.messages;

public final class ErrorReport extends com.google.ag.bk<ErrorReport, ErrorReportBuilder> implements com.google.ag.dh {
    public static final ErrorReport DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, set in the static block.
     */
    public static final ErrorReport defaultInstance;
    /**
     * Volatile so the parser stored under the class lock is visible to threads that read it
     * without the lock.
     */
    private static volatile com.google.ag.dp<ErrorReport> PARSER;
    /**
     * Both ints start at 0 until assigned.
     */
    public int code;
    public int severity;

    private ErrorReport() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 2 becomes case 1 and returns null; request 5 becomes case 4 and returns a new
        // ErrorReportBuilder; 8 or more throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ErrorReport();
                break;
            case 4:
                result = new ErrorReportBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checks PARSER before and after taking the lock so concurrent first calls create
                // only one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (ErrorReport.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ErrorReport> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // One instance is stored in both default fields before the put registers it under
        // ErrorReport.class.
        ErrorReport instance = new ErrorReport();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ErrorReport.class, instance);
    }
}
