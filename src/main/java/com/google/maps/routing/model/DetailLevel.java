/*
 * Holds a message with two list fields, extras and parts, plus a presentFields int. Its a override
 * answers requests 1 to 7 with a marker byte, null, a new du, a new DetailLevel, a new
 * DetailLevelBuilder, the shared default, or a lazily created parser. The static block creates
 * DEFAULT_INSTANCE and puts it into bk.ag_2 under DetailLevel.class when the class loads.
 */
package com.google.maps.routing.model;

public final class DetailLevel extends com.google.ag.bk<DetailLevel, DetailLevelBuilder> implements com.google.ag.dh {
    public static final DetailLevel DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DetailLevel> PARSER;
    /**
     * Both lists start as the same static dt.b object, cast to ce, and are shared by all new
     * instances until replaced.
     */
    public com.google.ag.ce<Object> extras = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> parts = (com.google.ag.ce) com.google.ag.dt.b;
    public int presentFields;

    private DetailLevel() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not valid; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case numbers trail requests by one: request 2 hits case 1 and returns null.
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
                result = new DetailLevel();
                break;
            case 4:
                result = new DetailLevelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking keeps a single parser in the volatile PARSER field even
                // when first calls race.
                if (result == null) {
                    synchronized (DetailLevel.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DetailLevel> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Numbers outside 1 to 7 throw.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DetailLevel instance = new DetailLevel();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DetailLevel.class, instance);
    }
}
