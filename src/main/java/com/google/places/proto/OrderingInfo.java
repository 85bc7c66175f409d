/*
 * Holds two booleans, hasDelivery and hasPickup, both false until set, and answers method a's
 * numbered requests. The static block makes the one DEFAULT_INSTANCE and puts it into bk.ag_2,
 * keyed by OrderingInfo.class.
 */
package com.google.places.proto;

public final class OrderingInfo extends com.google.ag.bk<OrderingInfo, OrderingInfoBuilder> implements com.google.ag.dh {
    public static final OrderingInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OrderingInfo> PARSER;
    public boolean hasDelivery;
    public boolean hasPickup;

    private OrderingInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request raises NullPointerException through throw null, before the switch shifts
        // the number.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 answers the byte 1, boxed as a Byte because result is an Object.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new OrderingInfo();
                break;
            case 4:
                result = new OrderingInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, requests skip the lock entirely, and only callers
                // that still see null synchronize on OrderingInfo.class.
                result = PARSER;
                if (result == null) {
                    synchronized (OrderingInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OrderingInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        OrderingInfo instance = new OrderingInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OrderingInfo.class, instance);
    }
}
