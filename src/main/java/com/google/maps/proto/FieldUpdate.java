/*
 * Message class with three public ints and a LocationInfo reference, all zero or null until
 * assigned. Request numbers go to method a, which subtracts one and switches: new objects for 4
 * and 5, DEFAULT_INSTANCE for 6, and a com.google.ag.bm built once for 7. The static initializer
 * sets DEFAULT_INSTANCE and defaultInstance to the same object before putting it into
 * com.google.ag.bk.ag_2.
 */
package com.google.maps.proto;

public final class FieldUpdate extends com.google.ag.bk<FieldUpdate, FieldUpdateBuilder> implements com.google.ag.dh {
    public static final FieldUpdate DEFAULT_INSTANCE;
    /**
     * Second name for the one instance created in the static initializer; both final fields always
     * point to the same object.
     */
    public static final FieldUpdate defaultInstance;
    private static volatile com.google.ag.dp<FieldUpdate> PARSER;
    public int flags;
    public com.google.maps.proto.LocationInfo locationInfo;
    public int type;
    public int value;

    private FieldUpdate() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Zero is rejected first; throw null raises a NullPointerException.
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
                result = new FieldUpdate();
                break;
            case 4:
                result = new FieldUpdateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FieldUpdate.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FieldUpdate> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FieldUpdate instance = new FieldUpdate();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(FieldUpdate.class, instance);
    }
}
