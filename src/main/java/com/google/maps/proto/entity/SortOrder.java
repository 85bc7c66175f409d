/*
 * Holds a single public reference to a com.google.maps.entity.TransitSegment and serves numbered
 * requests through a. DEFAULT_INSTANCE is created and registered in bk.ag_2 keyed by
 * SortOrder.class during class initialization, before any SortOrderBuilder can pass it to its
 * parent.
 */
package com.google.maps.proto.entity;

public final class SortOrder extends com.google.ag.bk<SortOrder, SortOrderBuilder> implements com.google.ag.dh {
    public static final SortOrder DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SortOrder> PARSER;
    /**
     * Null until assigned, including on DEFAULT_INSTANCE and on each instance from request 4.
     */
    public com.google.maps.entity.TransitSegment segments;

    private SortOrder() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 becomes case 4 and returns a new SortOrderBuilder; request 0 never
        // arrives here.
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
                result = new SortOrder();
                break;
            case 4:
                result = new SortOrderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SortOrder.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built from DEFAULT_INSTANCE once, then reused for every later
                            // request 7.
                            com.google.ag.bm<SortOrder> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SortOrder instance = new SortOrder();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SortOrder.class, instance);
    }
}
