/*
 * Holds count, vote and a labelStyle reference, and serves a() requests with new ThumbsUpInfo and
 * ThumbsUpInfoBuilder objects, the shared DEFAULT_INSTANCE, a du wrapping it, and a bm created
 * once and kept in PARSER. The static block sets DEFAULT_INSTANCE and registers it in ag_2 under
 * ThumbsUpInfo.class.
 */
package com.google.contributions.reviews.messages;

public final class ThumbsUpInfo extends com.google.ag.bk<ThumbsUpInfo, ThumbsUpInfoBuilder> implements com.google.ag.dh {
    public static final ThumbsUpInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ThumbsUpInfo> PARSER;
    /**
     * count and vote start at 0 and labelStyle at null, both on DEFAULT_INSTANCE and on each new
     * instance.
     */
    public int count;
    public com.google.maps.entity.LabelStyle labelStyle;
    public int vote;

    private ThumbsUpInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException. Any number below 0 or above 7 reaches default
            // instead.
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
                result = new ThumbsUpInfo();
                break;
            case 4:
                result = new ThumbsUpInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read once into a local, so the volatile field is not read a second time when it
                // is already set.
                result = PARSER;
                if (result == null) {
                    synchronized (ThumbsUpInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ThumbsUpInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ThumbsUpInfo instance = new ThumbsUpInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ThumbsUpInfo.class, instance);
    }
}
