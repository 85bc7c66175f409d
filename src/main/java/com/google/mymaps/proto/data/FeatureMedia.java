/*
 * Defines FeatureMedia, a message class with a payload reference and an int payloadCase. Its
 * a(int, Object) dispatches the numbered requests, and its static block makes and registers the
 * one DEFAULT_INSTANCE that the builders and the code 6 branch share.
 */
package com.google.mymaps.proto.data;

public final class FeatureMedia extends com.google.ag.bk<FeatureMedia, FeatureMediaBuilder> implements com.google.ag.dh {
    public static final FeatureMedia DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureMedia> PARSER;
    /**
     * Not assigned by the constructor, so a new FeatureMedia holds null here.
     */
    public com.google.mymaps.proto.data.MediaPhoto payload;
    /**
     * Defaults to 0 on each new instance.
     */
    public int payloadCase;

    private FeatureMedia() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case k answers code k+1, so, for example, code 5 gives case 4 and a fresh
        // FeatureMediaBuilder.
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
                result = new FeatureMedia();
                break;
            case 4:
                result = new FeatureMediaBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureMedia.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureMedia> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Every code outside 1 to 7 ends here, except 0, which has already thrown earlier.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FeatureMedia instance = new FeatureMedia();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureMedia.class, instance);
    }
}
