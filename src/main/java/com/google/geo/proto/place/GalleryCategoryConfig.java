/*
 * Defines a message class with four public, mutable fields and the same numbered request method as
 * the other message classes shown. Nothing in the class assigns those fields, so every instance,
 * DEFAULT_INSTANCE included, holds 0, 0, null and null until callers set them. Requests 4 and 5
 * give a new config or builder, 6 the shared default, 7 a parser made once.
 */
package com.google.geo.proto.place;

public final class GalleryCategoryConfig extends com.google.ag.bk<GalleryCategoryConfig, GalleryCategoryConfigBuilder> implements com.google.ag.dh {
    public static final GalleryCategoryConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<GalleryCategoryConfig> PARSER;
    /**
     * Starts at 0, as does contentCase_.
     */
    public int bitField0_;
    public int contentCase_;
    /**
     * Typed as EmptyCategoryContent and null on a new instance, not
     * EmptyCategoryContent.DEFAULT_INSTANCE.
     */
    public com.google.geo.proto.place.EmptyCategoryContent content_;
    /**
     * A protobuf ByteString reference, null until set, not an empty ByteString.
     */
    public com.google.protobuf.ByteString key_;

    private GalleryCategoryConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null turns request 0 into a NullPointerException.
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
                result = new GalleryCategoryConfig();
                break;
            case 4:
                result = new GalleryCategoryConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (GalleryCategoryConfig.class) {
                        result = PARSER;
                        // Second check inside the lock keeps racing threads from each building a
                        // parser.
                        if (result == null) {
                            com.google.ag.bm<GalleryCategoryConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GalleryCategoryConfig instance = new GalleryCategoryConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GalleryCategoryConfig.class, instance);
    }
}
