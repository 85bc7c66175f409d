/*
 * Defines a message with four string fields and an int flags, answering numbered runtime requests
 * with a fixed byte, new instances, new builders, the default instance or a parser built on first
 * use.
 */
package com.google.maps.proto;

public final class Zone extends com.google.ag.bk<Zone, ZoneBuilder> implements com.google.ag.dh {
    public static final Zone DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Zone> PARSER;
    /**
     * Strings start non-null and flags at 0; the public fields are written directly, with no
     * setters in this class.
     */
    public String displayName = "";
    public String featureId = "";
    public int flags;
    public String key = "";
    public String text = "";

    private Zone() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 gives case 4, a new ZoneBuilder; request 7 gives case 6, the parser.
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
                result = new Zone();
                break;
            case 4:
                result = new ZoneBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Zone.class) {
                        result = PARSER;
                        // Only the thread that finds PARSER still null inside the lock builds one,
                        // and it stores it for every later call.
                        if (result == null) {
                            com.google.ag.bm<Zone> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Zone instance = new Zone();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Zone.class, instance);
    }
}
