/*
 * Carries a label and a description, both starting empty, plus an int index and a flags word.
 * Through a, it returns the byte 1, new instances, ViewportBuilder objects, the registered
 * DEFAULT_INSTANCE, or a parser that is created lazily and then shared.
 */
package com.google.maps.fuel;

public final class Viewport extends com.google.ag.bk<Viewport, ViewportBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Viewport> parser;
    public static final Viewport DEFAULT_INSTANCE = new Viewport();

    public String description = "";
    public int flags;
    public int index;
    public String label = "";

    static {
        // Depends on DEFAULT_INSTANCE being assigned first, which holds because its declaration
        // precedes this block.
        com.google.ag.bk.ag_2.put(Viewport.class, DEFAULT_INSTANCE);
    }

    private Viewport() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        Object result;
        // Method 4 returns a new Viewport with empty strings and zero ints; method 2 returns null
        // without changing anything.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                return new Viewport();
            case 4:
                result = new ViewportBuilder();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // The volatile read outside and the recheck inside the lock together give one
                    // stored bm and lock-free later calls.
                    synchronized (Viewport.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = newParser;
                            currentParser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
