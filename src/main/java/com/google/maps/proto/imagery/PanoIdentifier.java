/*
 * Holds three fields with fixed starting values next to the dispatch method. That method returns
 * the class's default instance, new instances, builders, du objects or a parser created once and
 * cached.
 */
package com.google.maps.proto.imagery;

public final class PanoIdentifier extends com.google.ag.bk<PanoIdentifier, PanoIdentifierBuilder> implements com.google.ag.dh {
    public static final PanoIdentifier DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PanoIdentifier> PARSER;
    /**
     * Starts at 0 by Java's field default, like frontend_.
     */
    public int bitField0_;
    /**
     * Its starting 0 is the number ImageFrontend.forNumber maps to IMAGE_UNKNOWN.
     */
    public int frontend_;
    /**
     * Starts as the empty string rather than null.
     */
    public String panoId_ = "";

    private PanoIdentifier() {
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
                result = new PanoIdentifier();
                break;
            case 4:
                result = new PanoIdentifierBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second check under the class lock stops two threads that both saw null
                    // from creating two parsers.
                    synchronized (PanoIdentifier.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PanoIdentifier> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built through the private constructor, so the default carries the starting values above.
        PanoIdentifier instance = new PanoIdentifier();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PanoIdentifier.class, instance);
    }
}
