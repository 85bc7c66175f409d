/*
 * Holds an int flags field and three nested messages, one of them a Website from this package, and
 * answers method a's numbered requests. The static block creates and registers the single default
 * instance that builders and request 6 hand out.
 */
package com.google.places.proto.details;

public final class LocalInfo extends com.google.ag.bk<LocalInfo, LocalInfoBuilder> implements com.google.ag.dh {
    public static final LocalInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalInfo> PARSER;
    public int flags;
    public com.google.maps.proto.ItineraryList itineraries;
    public com.google.maps.proto.ReviewSummary review;
    public com.google.places.proto.details.Website website;

    private LocalInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers start at 1, so 0 is refused at once with a NullPointerException.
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
                result = new LocalInfo();
                break;
            case 4:
                result = new LocalInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on LocalInfo.class, the same monitor for every thread, so creation of
                    // the parser is serialized.
                    synchronized (LocalInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Unknown requests, 8 and up or negative, end in UnsupportedOperationException
                // rather than a null answer.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        LocalInfo instance = new LocalInfo();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance in bk.ag_2 under LocalInfo.class, right after storing it
        // in DEFAULT_INSTANCE.
        com.google.ag.bk.ag_2.put(LocalInfo.class, instance);
    }
}
