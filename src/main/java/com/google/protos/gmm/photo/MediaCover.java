/*
 * Message type whose one instance field, media, starts as the object held in com.google.ag.dt.b.
 * The static initializer builds DEFAULT_INSTANCE once and registers it through
 * com.google.ag.bk.ag_2. Everything else is served by the overridden a method, which maps request
 * numbers to fixed values, fresh MediaCover or MediaCoverBuilder objects, the default instance, or
 * a PARSER made on first demand; arg is never read.
 */
package com.google.protos.gmm.photo;

public final class MediaCover extends com.google.ag.bk<MediaCover, MediaCoverBuilder> implements com.google.ag.dh {
    public static final MediaCover DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser written under the class lock is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile com.google.ag.dp<MediaCover> PARSER;
    /**
     * Raw cast of com.google.ag.dt.b, so every new MediaCover refers to that same object until the
     * field is reassigned.
     */
    public com.google.ag.ce<Object> media = (com.google.ag.ce) com.google.ag.dt.b;

    private MediaCover() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 ends in NullPointerException, because Java throws that when the thrown
        // reference is null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; request 7 becomes case 6 and
        // returns the parser, while 8, any negative number, or Integer.MIN_VALUE (which wraps to
        // Integer.MAX_VALUE) reaches default.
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
                result = new MediaCover();
                break;
            case 4:
                result = new MediaCoverBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Reading PARSER again under the lock means two threads that both saw null
                    // still create only one com.google.ag.bm.
                    synchronized (MediaCover.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MediaCover> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before MediaCoverBuilder
        // or request 6 hands it out, and it is then stored in ag_2 under MediaCover.class.
        MediaCover instance = new MediaCover();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MediaCover.class, instance);
    }
}
