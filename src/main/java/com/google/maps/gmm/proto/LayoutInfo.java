/*
 * LayoutInfo keeps one int field, style, and answers the runtime's numbered requests in a(). Those
 * requests return a new instance, a LayoutInfoBuilder, the default instance, or a parser built
 * once under a class lock. The static block sets the default instance and registers it under
 * LayoutInfo.class.
 */
package com.google.maps.gmm.proto;

public final class LayoutInfo extends com.google.ag.bk<LayoutInfo, LayoutInfoBuilder> implements com.google.ag.dh {
    public static final LayoutInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LayoutInfo> PARSER;
    /**
     * 0 in every new LayoutInfo, the default instance included.
     */
    public int style;

    private LayoutInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException.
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
                result = new LayoutInfo();
                break;
            case 4:
                result = new LayoutInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: an unlocked read, then a locked re-read, so PARSER is
                // assigned at most once.
                result = PARSER;
                if (result == null) {
                    synchronized (LayoutInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LayoutInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request outside 1 through 7, such as 9, reaches this branch.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        LayoutInfo instance = new LayoutInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LayoutInfo.class, instance);
    }
}
