/*
 * Defines a message type made of boolean, String and ce-typed fields. The runtime calls a() with a
 * request number to get a new instance, a builder, the single default or a parser made once. The
 * static block builds and registers that default at class load.
 */
package com.google.maps.proto;

public final class Attribute extends com.google.ag.bk<Attribute, AttributeBuilder> implements com.google.ag.dh {
    public static final Attribute DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Attribute> PARSER;
    public boolean highlighted;
    /**
     * Starts as the empty string rather than null.
     */
    public String text = "";
    /**
     * Every new instance starts with the same static dt.b reference, cast to ce, so the field is
     * not null at construction.
     */
    public com.google.ag.ce<Object> values = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Like highlighted, starts false until assigned.
     */
    public boolean visible;

    private Attribute() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are offset by one: request 4 becomes case 3 and returns a new Attribute,
        // request 5 becomes case 4 and returns a builder.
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
                result = new Attribute();
                break;
            case 4:
                result = new AttributeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read lets later calls skip the lock; the reread inside synchronized
                // ensures one parser is published even when threads race.
                result = PARSER;
                if (result == null) {
                    synchronized (Attribute.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Attribute> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Java runs this block before any outside read of DEFAULT_INSTANCE, such as the one in
        // AttributeBuilder's constructor.
        Attribute instance = new Attribute();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Attribute.class, instance);
    }
}
