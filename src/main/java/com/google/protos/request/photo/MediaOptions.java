/*
 * Declares the MediaOptions message, which has a bit field and two booleans, primaryEnabled and
 * secondaryEnabled. Its a() hook is what the base class calls to get new instances, builders, the
 * default instance or a parser. DEFAULT_INSTANCE is built and put into ag_2 at class load, and
 * builders and the parser start from it.
 */
package com.google.protos.request.photo;

public final class MediaOptions extends com.google.ag.bk<MediaOptions, MediaOptionsBuilder> implements com.google.ag.dh {
    public static final MediaOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MediaOptions> PARSER;
    public int bitField0;
    /**
     * Both flags are false in a new instance, and this class never sets them.
     */
    public boolean primaryEnabled;
    public boolean secondaryEnabled;

    private MediaOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 fails at once: throw null raises a NullPointerException.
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
                result = new MediaOptions();
                break;
            case 4:
                result = new MediaOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Uses a class-level lock with a second null check, so concurrent first
                    // callers share one parser.
                    synchronized (MediaOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MediaOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MediaOptions instance = new MediaOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MediaOptions.class, instance);
    }
}
