/*
 * Fieldless message type whose a() maps runtime requests to the byte 1, null, a du over the
 * default, a new TravelInfo, a new TravelInfoBuilder, DEFAULT_INSTANCE, or a parser built lazily
 * and then reused. Shared state is limited to DEFAULT_INSTANCE, set and placed in bk.ag_2 by the
 * static block at class load, and PARSER, assigned at most once.
 */
package com.google.maps.model;

public final class TravelInfo extends com.google.ag.bk<TravelInfo, TravelInfoBuilder> implements com.google.ag.dh {
    public static final TravelInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TravelInfo> PARSER;

    private TravelInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is rejected; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The minus 1 gives zero-based cases, so request 3 reaches case 2 and a new du; numbers
        // past 7 or below 1 throw.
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
                result = new TravelInfo();
                break;
            case 4:
                result = new TravelInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // An unlocked volatile read for the common case, then a locked re-read, so
                    // only one parser is ever stored.
                    synchronized (TravelInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TravelInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TravelInfo instance = new TravelInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TravelInfo.class, instance);
    }
}
