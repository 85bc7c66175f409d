/*
 * Defines the ZoomRange message, with int minZoom_, maxZoom_ and step_, all defaulting to 0. Its a
 * method answers the base type's indexed operations, and it keeps no memoized initialization flag.
 * DEFAULT_INSTANCE is registered when the class loads, and the builder and lazily created parser
 * start from it.
 */
package com.google.ah.messages;

public final class ZoomRange extends com.google.ag.bk<ZoomRange, ZoomRangeBuilder> implements com.google.ag.dh {
    public static final ZoomRange DEFAULT_INSTANCE;
    public int maxZoom_;
    public int minZoom_;
    public int step_;
    private static volatile com.google.ag.dp<ZoomRange> PARSER;

    static {
        DEFAULT_INSTANCE = new ZoomRange();
        com.google.ag.bk.ag_2.put(ZoomRange.class, DEFAULT_INSTANCE);
    }

    private ZoomRange() {
    }

    // Generated message operations, selected by index; index 0 is invalid.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            throw null;
        }
        switch (method) {
            case 1:
                // With no stored flag, operation 1 returns the constant 1 and operation 2 returns
                // null without using its argument.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ZoomRange();
            case 5:
                return new ZoomRangeBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<ZoomRange> dpVar = PARSER;
                // The class lock and second read make the first caller's parser the only one ever
                // stored.
                if (dpVar == null) {
                    synchronized (ZoomRange.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
