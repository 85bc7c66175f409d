/*
 * Message type with six public fields: two booleans, three ints and a ScreenPoint. Its a serves
 * the runtime's numbered requests, and the static block fixes the default instance.
 */
package com.google.maps.fuel;

public final class KnowledgeDetailsOptions extends com.google.ag.bk<KnowledgeDetailsOptions, KnowledgeDetailsOptionsBuilder> implements com.google.ag.dh {
    public static final KnowledgeDetailsOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<KnowledgeDetailsOptions> PARSER;
    /**
     * Nothing here initializes these, so the ints start at 0, both booleans at false and
     * thumbnailSize at null.
     */
    public int bitField0_;
    public int heroImageSize;
    public boolean includeDetails;
    public boolean includeImages;
    public int majorEventFlags;
    public com.google.maps.geo.ScreenPoint thumbnailSize;

    private KnowledgeDetailsOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // The zero check comes first, so 0 throws a NullPointerException instead of reaching
        // default.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For instance, request 5 becomes case 4 and returns a new KnowledgeDetailsOptionsBuilder.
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
                result = new KnowledgeDetailsOptions();
                break;
            case 4:
                result = new KnowledgeDetailsOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy, double-checked creation: the unlocked read skips the lock once a parser
                // exists, and the locked reread stops a second one being made.
                result = PARSER;
                if (result == null) {
                    synchronized (KnowledgeDetailsOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<KnowledgeDetailsOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once, at class initialization, before any builder reads DEFAULT_INSTANCE.
        KnowledgeDetailsOptions instance = new KnowledgeDetailsOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(KnowledgeDetailsOptions.class, instance);
    }
}
