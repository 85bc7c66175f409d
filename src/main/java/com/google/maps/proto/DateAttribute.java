/*
 * Declares a message type with flags and two ValueList references, answering the runtime's
 * numbered requests in a. Codes 1 to 7 give a marker byte, null, a du over the default, a new
 * DateAttribute, a new DateAttributeBuilder, the default, and a lazily built bm kept in PARSER.
 * The static block makes the single default and publishes it through DEFAULT_INSTANCE,
 * defaultInstance and bk.ag_2.
 */
package com.google.maps.proto;

public final class DateAttribute extends com.google.ag.bk<DateAttribute, DateAttributeBuilder> implements com.google.ag.dh {
    public static final DateAttribute DEFAULT_INSTANCE;
    /**
     * This is the same object as DEFAULT_INSTANCE, set in the static block.
     */
    public static final DateAttribute defaultInstance;
    private static volatile com.google.ag.dp<DateAttribute> PARSER;
    public int flags;
    /**
     * Both ValueList fields start as null and flags as 0. None of them is read here.
     */
    public com.google.maps.proto.ValueList primaryList;
    public com.google.maps.proto.ValueList secondaryList;

    private DateAttribute() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 2 becomes case 1 and returns null, and request 6 returns the shared
        // default. arg plays no part.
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
                result = new DateAttribute();
                break;
            case 4:
                result = new DateAttributeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is volatile and re-checked under the class lock, so racing threads
                    // end up with the same bm.
                    synchronized (DateAttribute.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DateAttribute> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization runs this block once, before any read of DEFAULT_INSTANCE or
        // defaultInstance.
        DateAttribute instance = new DateAttribute();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(DateAttribute.class, instance);
    }
}
