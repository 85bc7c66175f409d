/*
 * Holds a title string and three ints, version, flags and count, and answers requests through a(n,
 * object). Selectors 1 to 7 return fixed values, a du descriptor, new objects, the default or a
 * parser built once.
 */
package com.google.maps.entity;

public final class TransitHeader extends com.google.ag.bk<TransitHeader, TransitHeaderBuilder>
        implements com.google.ag.dh {
    public static final TransitHeader DEFAULT_INSTANCE = new TransitHeader();
    private static volatile com.google.ag.dp<TransitHeader> parser;

    /**
     * Initialized to "" so a new or default TransitHeader never has a null title; the three ints
     * start at 0.
     */
    public String title = "";

    public int version;

    public int flags;

    public int count;

    private TransitHeader() {
    }

    static {
        // Source order matters here: DEFAULT_INSTANCE is assigned above, before this block puts
        // it.
        com.google.ag.bk.ag_2.put(TransitHeader.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                Object[] info = new Object[]{"", "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return (Object)new TransitHeader();
            }
            case 5: {
                return new TransitHeaderBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Object current = parser;
                object = current;
                if (current != null) return object;
                // Synchronizing on TransitHeader.class and checking again means only the first
                // caller creates the bm, and later callers return that same object.
                synchronized (TransitHeader.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<TransitHeader>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
