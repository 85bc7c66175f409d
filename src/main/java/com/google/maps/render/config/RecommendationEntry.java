/*
 * Holds no fields of its own. All of its code sits in a, which maps numbered requests to objects,
 * and in the static block, which creates DEFAULT_INSTANCE and records it in com.google.ag.bk.ag_2
 * under RecommendationEntry.class. Requests 4 and 5 make a fresh blank instance and a fresh
 * RecommendationEntryBuilder. Request 6 returns the single default, and request 7 returns a
 * com.google.ag.bm created at most once.
 */
package com.google.maps.render.config;

public final class RecommendationEntry extends com.google.ag.bk<RecommendationEntry, RecommendationEntryBuilder> implements com.google.ag.dh {
    public static final RecommendationEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RecommendationEntry> PARSER;

    private RecommendationEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // No case serves request 0; throw null turns it into a NullPointerException.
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
                result = new RecommendationEntry();
                break;
            case 4:
                result = new RecommendationEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so the unlocked first read sees a fully built object, and
                // the second read inside the lock stops two threads from both creating one.
                result = PARSER;
                if (result == null) {
                    synchronized (RecommendationEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RecommendationEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RecommendationEntry instance = new RecommendationEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RecommendationEntry.class, instance);
    }
}
