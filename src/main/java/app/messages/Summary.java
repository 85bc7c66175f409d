/*
 * Defines a message with a status code and a nested Detail, answered to the runtime through a().
 * detail has no initializer, so it is null on a fresh Summary and on DEFAULT_INSTANCE. The static
 * block registers that default, which SummaryBuilder and the lazily created parser start from.
 */
package app.messages;

public final class Summary extends com.google.ag.bk<Summary, SummaryBuilder>
        implements com.google.ag.dh {
    public static final Summary DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Summary> PARSER;
    public int statusCode;

    public Detail detail;

    private Summary() {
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
                // Two string entries for two fields; unlike the lists in Report2, no class entry
                // is given for the Detail field.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Summary();
            case 4:
                return new SummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Summary> parser = PARSER;
                if (parser == null) {
                    synchronized (Summary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // The volatile write publishes the finished parser, so a later
                            // unlocked read never sees a partly built object.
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
        Summary instance = new Summary();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Summary.class, instance);
    }
}
