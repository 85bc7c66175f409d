/*
 * Defines a message type with a long cacheKey and int flags and timezoneOffsetMillis fields, tied
 * to one default instance that is made and registered by class when the class initializes. The
 * numbered request method gives the runtime that default, new empty instances, builders and a
 * parser built once.
 */
package com.google.maps.proto;

public final class Place4 extends com.google.ag.bk<Place4, Place4Builder> implements com.google.ag.dh {
    public static final Place4 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Place4> PARSER;
    public long cacheKey;
    public int flags;
    /**
     * All three numeric fields start at 0 in every new instance, the default included.
     */
    public int timezoneOffsetMillis;

    private Place4() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Place4();
                break;
            case 4:
                result = new Place4Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class-level lock, together with the second read of PARSER, keeps racing
                    // first requests from creating two parsers.
                    synchronized (Place4.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Place4> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigning DEFAULT_INSTANCE first lets the ag_2 entry and the field share one object.
        Place4 instance = new Place4();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Place4.class, instance);
    }
}
