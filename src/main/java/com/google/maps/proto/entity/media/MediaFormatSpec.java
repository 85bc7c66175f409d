/*
 * Defines a message type whose state is four public int and boolean fields. Its a method answers
 * the runtime's numbered requests: it makes fresh instances and builders, returns the shared
 * default instance and builds the parser once on first use. The default instance is created and
 * registered when the class initializes, before any request can reach it.
 */
package com.google.maps.proto.entity.media;

public final class MediaFormatSpec extends com.google.ag.bk<MediaFormatSpec, MediaFormatSpecBuilder> implements com.google.ag.dh {
    public static final MediaFormatSpec DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MediaFormatSpec> PARSER;
    /**
     * The private constructor leaves these fields at their Java defaults, 0 and false, so
     * DEFAULT_INSTANCE starts with those values.
     */
    public int bitField0;
    public boolean includeMetadata;
    public int kind;
    public int urlType;

    private MediaFormatSpec() {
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
                // Built from the default instance, an empty string and a one-element array holding
                // an empty string, the same arguments the other message classes here pass.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new MediaFormatSpec();
                break;
            case 4:
                result = new MediaFormatSpecBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MediaFormatSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MediaFormatSpec> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MediaFormatSpec instance = new MediaFormatSpec();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MediaFormatSpec.class, instance);
    }
}
