/*
 * Defines a message with no fields of its own, so the field array in a() is empty. It still keeps
 * the same pattern: a registered default instance, a HeartbeatBuilder started from it, and one
 * lazily made parser.
 */
package app.messages;

public final class Heartbeat extends com.google.ag.bk<Heartbeat, HeartbeatBuilder>
        implements com.google.ag.dh {
    public static final Heartbeat DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Heartbeat> PARSER;

    private Heartbeat() {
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
                // An empty array, since Heartbeat declares no instance fields.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Heartbeat();
            case 4:
                return new HeartbeatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Heartbeat> parser = PARSER;
                if (parser == null) {
                    synchronized (Heartbeat.class) {
                        // Re-read under the lock: a thread that waited here finds the parser
                        // another thread stored, and returns it instead of making a second one.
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
        Heartbeat instance = new Heartbeat();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Heartbeat.class, instance);
    }
}
