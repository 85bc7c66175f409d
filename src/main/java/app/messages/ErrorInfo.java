/*
 * Defines a message holding an error code and an error message string, served to the runtime
 * through a(). A fresh ErrorInfo starts with code 0 and an empty message. The static block makes
 * one such instance the shared default, and ErrorInfoBuilder and the parser both start from it.
 */
package app.messages;

public final class ErrorInfo extends com.google.ag.bk<ErrorInfo, ErrorInfoBuilder>
        implements com.google.ag.dh {
    public static final ErrorInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ErrorInfo> PARSER;

    public int errorCode;

    public String errorMessage;

    private ErrorInfo() {
        // Empty rather than null, so reading errorMessage on a fresh instance needs no null check.
        this.errorMessage = "";
    }

    // Hook for the message runtime; method is a one-based operation index.
    @Override
    protected final Object a(int method, Object unusedArg) {
        if (method == 0) {
            // Index 0 is not a valid operation here; throw null raises a NullPointerException.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ErrorInfo();
            case 4:
                return new ErrorInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<ErrorInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                // Every call after the first returns the same parser object.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ErrorInfo instance = new ErrorInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ErrorInfo.class, instance);
    }
}
