/*
 * Message holding an int bits, a long cacheKey and a com.google.ag.q request, which start at 0, 0
 * and null. A static initializer creates and registers DEFAULT_INSTANCE. Method a answers request
 * numbers with it, with new objects, or with a parser made once.
 */
package com.google.maps.gmm.proto2;

public final class MiniMap extends com.google.ag.bk<MiniMap, MiniMapBuilder> implements com.google.ag.dh {
    public static final MiniMap DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MiniMap> PARSER;
    /**
     * Plain int starting at 0; nothing in this class reads or sets it.
     */
    public int bits;
    public long cacheKey;
    /**
     * Null until a caller assigns it.
     */
    public com.google.ag.q request;

    private MiniMap() {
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
                // Not cached: two calls return two distinct objects.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new MiniMap();
                break;
            case 4:
                result = new MiniMapBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object serializes all parser creation for MiniMap.
                    synchronized (MiniMap.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MiniMap> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once during class initialization, before DEFAULT_INSTANCE is visible to other
        // threads.
        MiniMap instance = new MiniMap();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MiniMap.class, instance);
    }
}
