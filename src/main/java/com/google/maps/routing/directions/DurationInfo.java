/*
 * Defines a message type with a long field, seconds, and serves numbered requests through a. The
 * static block builds DEFAULT_INSTANCE and records it in bk.ag_2 under DurationInfo.class.
 * DurationInfoBuilder and cases 2, 5 and 6 rely on that instance. Case 6 builds a single parser on
 * first use and returns that same parser afterwards.
 */
package com.google.maps.routing.directions;

public final class DurationInfo extends com.google.ag.bk<DurationInfo, DurationInfoBuilder> implements com.google.ag.dh {
    public static final DurationInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DurationInfo> PARSER;
    /**
     * Starts at 0 on every new instance, including DEFAULT_INSTANCE.
     */
    public long seconds;

    private DurationInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n reaches case n-1; for example, request 5 yields a new DurationInfoBuilder,
        // while requests above 7 throw UnsupportedOperationException.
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
                result = new DurationInfo();
                break;
            case 4:
                result = new DurationInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DurationInfo.class) {
                        result = PARSER;
                        // Re-reading PARSER under the lock lets a thread that waited reuse the
                        // stored parser instead of making another.
                        if (result == null) {
                            com.google.ag.bm<DurationInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DurationInfo instance = new DurationInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DurationInfo.class, instance);
    }
}
