/*
 * Defines a message pairing a string value with an integer version, served to the runtime through
 * a(). The constructor sets value to an empty string, so DEFAULT_INSTANCE and each new instance
 * start with a non-null value and version 0. IdentityBuilder and the parser both begin from that
 * default.
 */
package app.messages;

public final class Identity extends com.google.ag.bk<Identity, IdentityBuilder>
        implements com.google.ag.dh {
    public static final Identity DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Identity> PARSER;

    public String value;

    public int version;

    private Identity() {
        this.value = "";
    }

    // Hook for the message runtime; method is a one-based operation index.
    @Override
    protected final Object a(int method, Object unusedArg) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so index 0 fails before the switch.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Two string entries, one for each of the two instance fields.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Identity();
            case 4:
                return new IdentityBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Identity> parser = PARSER;
                if (parser == null) {
                    synchronized (Identity.class) {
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
        Identity instance = new Identity();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Identity.class, instance);
    }
}
