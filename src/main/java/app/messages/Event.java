/*
 * Defines a message with a source type, a details collection and a priority, handed to the runtime
 * through a(). Its field array carries EventStatus's verifier, which rejects numbers that
 * EventStatus.forNumber maps to 0. The static block sets up and registers the default instance
 * that EventBuilder and the parser start from.
 */
package app.messages;

public final class Event extends com.google.ag.bk<Event, EventBuilder>
        implements com.google.ag.dh {
    public static final Event DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Event> PARSER;

    public int sourceType;

    public com.google.ag.bz details;

    public int priority;

    private Event() {
        // details starts as the static bs.b object, shared by each new Event until it is replaced.
        this.details = com.google.ag.bs.b;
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
                // The third of the four entries is EventStatus's verifier rather than a string.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", EventStatus.internalValueVerifier(), ""});
            case 3:
                return new Event();
            case 4:
                return new EventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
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
        // DEFAULT_INSTANCE is assigned before the put call, so the registered object and the
        // static field are the same instance.
        Event instance = new Event();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Event.class, instance);
    }
}
