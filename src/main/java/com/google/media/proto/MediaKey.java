/*
 * Wraps a single string key in a message whose default instance, builder, fresh copies and lazily
 * built parser are all handed out by the request method a.
 */
package com.google.media.proto;

public final class MediaKey extends com.google.ag.bk<MediaKey, MediaKeyBuilder> implements com.google.ag.dh {
    /**
     * Created once by the static block; MediaKeyBuilder passes it to its superclass, and request 6
     * returns it.
     */
    public static final MediaKey DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MediaKey> PARSER;
    /**
     * Starts as the empty string rather than null, both on the default instance and on copies from
     * request 4.
     */
    public String key = "";

    private MediaKey() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n-1; for example, request 5 gives case 4, a new builder, and request
        // 8 throws UnsupportedOperationException.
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
                result = new MediaKey();
                break;
            case 4:
                result = new MediaKeyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The lock is taken only while PARSER is still null; rechecking inside it keeps
                // exactly one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (MediaKey.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MediaKey> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MediaKey instance = new MediaKey();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MediaKey.class, instance);
    }
}
