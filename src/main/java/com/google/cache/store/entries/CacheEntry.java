/*
 * Keeps a single default CacheEntry, which the static block builds and registers in ag_2 under
 * CacheEntry.class. The method a serves numbered requests with a new CacheEntry, a new
 * CacheEntryBuilder, the default, or one lazily made bm cached in PARSER. The class has no
 * instance fields, and arg goes unused.
 */
package com.google.cache.store.entries;

public final class CacheEntry extends com.google.ag.bk<CacheEntry, CacheEntryBuilder> implements com.google.ag.dh {
    public static final CacheEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CacheEntry> PARSER;

    /**
     * Private, so only the static block and case 3 create instances.
     */
    private CacheEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one keeps each request in range; for Integer.MIN_VALUE the subtraction wraps
        // to Integer.MAX_VALUE, and the default case throws.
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
                result = new CacheEntry();
                break;
            case 4:
                result = new CacheEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // After the first call, the volatile read above skips this lock; inside it,
                    // PARSER is read again before any bm is made.
                    synchronized (CacheEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CacheEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CacheEntry instance = new CacheEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CacheEntry.class, instance);
    }
}
