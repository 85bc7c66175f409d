/*
 * Holds maxEntries, which starts at 500, and size, and answers requests through the numbered
 * dispatch method a. One DEFAULT_INSTANCE is built and put into ag_2 under this class while the
 * class initializes. A bm parser is made lazily on the first request for it and is then shared.
 */
package com.google.au.proto;

public final class CacheConfig2 extends com.google.ag.bk<CacheConfig2, CacheConfigBuilder2> implements com.google.ag.dh
{
    /**
     * Volatile and written only inside the class lock, so a thread that reads it as non-null also
     * sees the finished bm.
     */
    private static volatile com.google.ag.dp<CacheConfig2> PARSER;

    public static final CacheConfig2 DEFAULT_INSTANCE = new CacheConfig2();

    static
    {
        ag_2.put(CacheConfig2.class, DEFAULT_INSTANCE);
    }

    public int maxEntries;
    public int size;

    private CacheConfig2()
    {
        // maxEntries is the only field with a non-zero start; size keeps Java's default of 0.
        this.maxEntries = 500;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        if (method == 0) {
            // Method 0 ends in a NullPointerException, because throwing null does.
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                break;
            case 2:
                result = new com.google.ag.du(CacheConfig2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            case 3:
                result = new CacheConfig2();
                break;
            case 4:
                result = new CacheConfigBuilder2();
                break;
            case 5:
                result = CacheConfig2.DEFAULT_INSTANCE;
                break;
            // Reached for method below 0 or above 7. Case 6 sits after default but still matches,
            // because Java picks labels by value, not by position.
            default:
                throw new UnsupportedOperationException();
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CacheConfig2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(CacheConfig2.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
        return result;
    }
}
