/*
 * Defines a message with a value, a count and a kind, served to the runtime through a(). Its field
 * array carries ReadingKind's verifier. Report2 keeps a list of Reading entries in its channels
 * field.
 */
package app.messages;

public final class Reading extends com.google.ag.bk<Reading, ReadingBuilder>
        implements com.google.ag.dh {
    public static final Reading DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Reading> PARSER;

    public int value;

    public int count;

    public int kind;

    private Reading() {
        // kind starts at 4, the lowest number ReadingKind.forNumber accepts, so a fresh Reading
        // and DEFAULT_INSTANCE both hold a number the verifier passes; 0 would be rejected.
        this.kind = 4;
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
                // The third of the four entries is ReadingKind's verifier; the others are strings.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ReadingKind.internalValueVerifier(), ""});
            case 3:
                return new Reading();
            case 4:
                return new ReadingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Reading> parser = PARSER;
                if (parser == null) {
                    synchronized (Reading.class) {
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
        Reading instance = new Reading();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Reading.class, instance);
    }
}
