package com.google.maps.style.label;

/**
 * Defines a message type with two long fields, an int, and a String, stopName, that starts empty
 * rather than null. Its a(int, Object) maps request n to case n - 1, returning fixed values, a
 * fresh du, new LabelFeature or LabelFeatureBuilder objects, DEFAULT_INSTANCE, or a parser built
 * at most once. The static block must run before any of this, because DEFAULT_INSTANCE feeds
 * several cases and the builder.
 */
public final class LabelFeature extends com.google.ag.bk<LabelFeature, LabelFeatureBuilder> implements com.google.ag.dh {
    public static final LabelFeature DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LabelFeature> PARSER;
    /**
     * Uses long fields, unlike the int fields of the other shown messages; with flags, these start
     * at 0 on each new instance.
     */
    public long endTime;
    public int flags;
    public long startTime;
    public String stopName = "";

    private LabelFeature() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a valid request; throw null ends it with a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 returns a boxed Byte of 1, and arg is ignored throughout.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new LabelFeature();
                break;
            case 4:
                result = new LabelFeatureBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // A volatile read outside the lock and a second read inside it mean the first
                    // callers race for the lock only once, and only one bm is kept.
                    synchronized (LabelFeature.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LabelFeature> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Builds the shared default at class initialization and registers it in bk.ag_2 under
        // LabelFeature.class.
        LabelFeature instance = new LabelFeature();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LabelFeature.class, instance);
    }
}
