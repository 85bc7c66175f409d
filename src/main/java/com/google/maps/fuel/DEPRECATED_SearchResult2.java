/*
 * Defines a message type on com.google.ag.bk whose one field of its own is the public String
 * subtitle. The static block creates DEFAULT_INSTANCE. The handler a answers requests with that
 * instance, new objects, builders, or a parser created once and shared by all threads.
 */
package com.google.maps.fuel;

public final class DEPRECATED_SearchResult2 extends com.google.ag.bk<DEPRECATED_SearchResult2, DEPRECATED_SearchResult2Builder> implements com.google.ag.dh {
    public static final DEPRECATED_SearchResult2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DEPRECATED_SearchResult2> PARSER;
    /**
     * Starts as an empty string, not null, on every new instance, DEFAULT_INSTANCE included.
     */
    public String subtitle = "";

    private DEPRECATED_SearchResult2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands on case n-1, so request 4 makes a new DEPRECATED_SearchResult2 and
        // request 5 its builder; request 0 was already stopped by throw null.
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
                result = new DEPRECATED_SearchResult2();
                break;
            case 4:
                result = new DEPRECATED_SearchResult2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Double-checked locking on the volatile PARSER: the lock is taken only while no
            // parser exists, and the recheck inside it prevents a second one.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DEPRECATED_SearchResult2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DEPRECATED_SearchResult2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DEPRECATED_SearchResult2 instance = new DEPRECATED_SearchResult2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DEPRECATED_SearchResult2.class, instance);
    }
}
