/*
 * Holds key and timeText, which start as non-null strings, plus an int tickMarkType and a long
 * timeSeconds, all public. Requests to a yield new instances, a builder, the shared default or a
 * parser built lazily.
 */
package com.google.maps.transit.model;

public final class TransitItemData extends com.google.ag.bk<TransitItemData, TransitItemDataBuilder> implements com.google.ag.dh {
    public static final TransitItemData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitItemData> PARSER;
    public String key = "";
    public int tickMarkType;
    public long timeSeconds;
    public String timeText = "";

    private TransitItemData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected before the switch: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case labels are the request number minus one. Request 4 gives a fresh TransitItemData
        // with all fields at their defaults, and request 5 gives a new builder.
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
                result = new TransitItemData();
                break;
            case 4:
                result = new TransitItemDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // PARSER is volatile and rechecked under the class lock, so concurrent first
                // callers share a single parser.
                if (result == null) {
                    synchronized (TransitItemData.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitItemData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitItemData instance = new TransitItemData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitItemData.class, instance);
    }
}
