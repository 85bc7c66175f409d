/*
 * Declares a message type with two int fields, value and valueCase, whose behavior is the request
 * switch in a. Codes 1 to 7 return a fixed byte, null, a du built on the default, a new
 * DateAttributeValue, a new DateAttributeValueBuilder, DEFAULT_INSTANCE, and the bm in PARSER,
 * created on first request. The static block creates one default and exposes it under two static
 * names and in bk.ag_2.
 */
package com.google.maps.proto;

public final class DateAttributeValue extends com.google.ag.bk<DateAttributeValue, DateAttributeValueBuilder> implements com.google.ag.dh {
    public static final DateAttributeValue DEFAULT_INSTANCE;
    /**
     * This field and DEFAULT_INSTANCE hold one shared object, both assigned in the static block.
     */
    public static final DateAttributeValue defaultInstance;
    private static volatile com.google.ag.dp<DateAttributeValue> PARSER;
    /**
     * Both ints start at 0 on each new instance and are not read in this class.
     */
    public int value;
    public int valueCase;

    private DateAttributeValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 becomes case 6, request 1 becomes case 0, and anything outside 1 to 7 other
        // than 0 throws UnsupportedOperationException.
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
                result = new DateAttributeValue();
                break;
            case 4:
                result = new DateAttributeValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The recheck under the lock lets the first thread store a bm that later
                    // callers read back without locking.
                    synchronized (DateAttributeValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DateAttributeValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The instance reaches both static fields before it is put into bk.ag_2.
        DateAttributeValue instance = new DateAttributeValue();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(DateAttributeValue.class, instance);
    }
}
