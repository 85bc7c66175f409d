/*
 * Holds one long, seconds, which starts at 0, in a message type with one shared default instance
 * created when the class loads. The dispatch method answers requests 1 to 7 with a fixed byte,
 * null, a new du object, a new instance, a new SecondsTimestampBuilder, the default instance or a
 * parser built on first use and cached. Builders read DEFAULT_INSTANCE in their constructor, so
 * the static initializer must complete first.
 */
package com.google.au.proto.model.time;

public final class SecondsTimestamp extends com.google.ag.bk<SecondsTimestamp, SecondsTimestampBuilder> implements com.google.ag.dh {
    public static final SecondsTimestamp DEFAULT_INSTANCE;
    /**
     * volatile makes a parser stored under the lock fully visible to threads that read it
     * unlocked.
     */
    private static volatile com.google.ag.dp<SecondsTimestamp> PARSER;
    public long seconds;

    private SecondsTimestamp() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du object on each request 3.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SecondsTimestamp();
                break;
            case 4:
                result = new SecondsTimestampBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: threads that both see null serialize on the class lock,
                // and only the first creates the parser.
                if (result == null) {
                    synchronized (SecondsTimestamp.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SecondsTimestamp> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests below 1 or above 7 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // One-time class-load registration of the default instance.
        SecondsTimestamp instance = new SecondsTimestamp();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SecondsTimestamp.class, instance);
    }
}
