/*
 * Pairs a SectionHeader with a NewsArticleGroup and answers the runtime's requests in a, returning
 * new sections, new ThemeSectionBuilder objects, the default instance or one parser shared by
 * every caller. The default instance is created and registered in bk.ag_2 during class loading.
 */
package com.google.maps.gmm.proto;

public final class ThemeSection extends com.google.ag.bk<ThemeSection, ThemeSectionBuilder> implements com.google.ag.dh {
    public static final ThemeSection DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ThemeSection> PARSER;
    /**
     * Reference fields with no initializer, so both are null on fresh instances, DEFAULT_INSTANCE
     * included.
     */
    public com.google.maps.gmm.proto.SectionHeader header;
    public com.google.maps.gmm.proto.NewsArticleGroup items;

    private ThemeSection() {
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
                result = new ThemeSection();
                break;
            case 4:
                result = new ThemeSectionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read of the volatile field; when it is already set the method returns without
                // taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (ThemeSection.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ThemeSection> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigning before registering means DEFAULT_INSTANCE and the object passed to bk.ag_2.put
        // are the same instance.
        ThemeSection instance = new ThemeSection();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ThemeSection.class, instance);
    }
}
