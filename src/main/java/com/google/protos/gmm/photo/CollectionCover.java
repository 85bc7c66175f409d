/*
 * Defines a message with a CollectionDetails field called cover, an int coverCase, and two
 * strings, serverVed and title. One default instance is created at class load and registered by
 * class. The handler a maps numbered requests to a byte, null, a com.google.ag.du object, new
 * instances, new builders, the default, or a parser created lazily.
 */
package com.google.protos.gmm.photo;

public final class CollectionCover extends com.google.ag.bk<CollectionCover, CollectionCoverBuilder> implements com.google.ag.dh {
    public static final CollectionCover DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CollectionCover> PARSER;
    /**
     * On a new instance, cover starts as null and coverCase starts at 0.
     */
    public com.google.protos.gmm.photo.CollectionDetails cover;
    public int coverCase;
    public String serverVed = "";
    public String title = "";

    private CollectionCover() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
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
                result = new CollectionCover();
                break;
            case 4:
                result = new CollectionCoverBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CollectionCover.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is created at most once: the second null check under the
                            // class lock stops a racing thread, and the volatile write publishes
                            // the result.
                            com.google.ag.bm<CollectionCover> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Builds the default before any builder can read it, because accessing DEFAULT_INSTANCE
        // from CollectionCoverBuilder first initializes this class.
        CollectionCover instance = new CollectionCover();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CollectionCover.class, instance);
    }
}
