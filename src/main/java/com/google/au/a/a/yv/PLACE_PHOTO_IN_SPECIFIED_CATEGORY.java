/*
 * Declares PLACE_PHOTO_IN_SPECIFIED_CATEGORY, a message type with no fields. A static block
 * creates its one default instance and registers it under its class. The a override maps numbered
 * runtime requests to constant answers, fresh instances or builders, the shared default, and a
 * parser that is created on the first request and returned unchanged afterwards.
 */
package com.google.au.a.a.yv;

public final class PLACE_PHOTO_IN_SPECIFIED_CATEGORY extends com.google.ag.bk<PLACE_PHOTO_IN_SPECIFIED_CATEGORY, PLACE_PHOTO_IN_SPECIFIED_CATEGORYBuilder> implements com.google.ag.dh {
    public static final PLACE_PHOTO_IN_SPECIFIED_CATEGORY DEFAULT_INSTANCE;
    /**
     * Volatile so the first, unlocked read in case 6 is reliable; it is written only once, inside
     * the lock.
     */
    private static volatile com.google.ag.dp<PLACE_PHOTO_IN_SPECIFIED_CATEGORY> PARSER;

    private PLACE_PHOTO_IN_SPECIFIED_CATEGORY() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 fails immediately with the NullPointerException raised by throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The request number minus 1 selects the case: a(4, null) returns a new
        // PLACE_PHOTO_IN_SPECIFIED_CATEGORY distinct from DEFAULT_INSTANCE, and a(8, null) throws
        // UnsupportedOperationException.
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
                result = new PLACE_PHOTO_IN_SPECIFIED_CATEGORY();
                break;
            case 4:
                result = new PLACE_PHOTO_IN_SPECIFIED_CATEGORYBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock is entered only while no parser is cached; re-reading inside it
                    // keeps exactly one parser in PARSER.
                    synchronized (PLACE_PHOTO_IN_SPECIFIED_CATEGORY.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PLACE_PHOTO_IN_SPECIFIED_CATEGORY> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executed once at class initialization; the builder's constructor depends on
        // DEFAULT_INSTANCE being set here.
        PLACE_PHOTO_IN_SPECIFIED_CATEGORY instance = new PLACE_PHOTO_IN_SPECIFIED_CATEGORY();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PLACE_PHOTO_IN_SPECIFIED_CATEGORY.class, instance);
    }
}
