/*
 * Declares PLACE_COVER_PHOTO, a message type carrying no fields. Its default instance is created
 * once in a static block and registered by class. The a override dispatches numbered runtime
 * requests, numbered 1 to 7, returning fixed values, new objects, the shared default, or a lazily
 * created parser reused across every thread.
 */
package com.google.au.a.a.yv;

public final class PLACE_COVER_PHOTO extends com.google.ag.bk<PLACE_COVER_PHOTO, PLACE_COVER_PHOTOBuilder> implements com.google.ag.dh {
    public static final PLACE_COVER_PHOTO DEFAULT_INSTANCE;
    /**
     * Null until first needed; volatile so that once one thread stores the parser, other threads
     * see it fully built.
     */
    private static volatile com.google.ag.dp<PLACE_COVER_PHOTO> PARSER;

    private PLACE_COVER_PHOTO() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // 0 has no case and is rejected at once with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases are zero-based, so a(1, null) returns the byte 1 and a(2, null) returns null;
        // numbers above 7 throw UnsupportedOperationException.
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
                result = new PLACE_COVER_PHOTO();
                break;
            case 4:
                result = new PLACE_COVER_PHOTOBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Two threads that both read null serialize here, and the second finds the
                    // first's parser on the re-read.
                    synchronized (PLACE_COVER_PHOTO.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PLACE_COVER_PHOTO> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PLACE_COVER_PHOTO instance = new PLACE_COVER_PHOTO();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PLACE_COVER_PHOTO.class, instance);
    }
}
