/*
 * Defines a message type pairing an int id with a q label. The default instance is registered when
 * the class loads, and the method a answers numbered requests the same way as the other message
 * types in this package. ReviewSummary lists TextValue as the element type of its items
 * collection.
 */
package com.google.maps.fuel;

public final class TextValue extends com.google.ag.bk<TextValue, TextValueBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<TextValue> PARSER;
    public static final TextValue DEFAULT_INSTANCE = new TextValue();
    /**
     * Defaults to 0 when not set.
     */
    public int id;
    /**
     * Starts as q.a, so the label is never null on a fresh instance.
     */
    public com.google.ag.q label = com.google.ag.q.a;

    static {
        com.google.ag.bk.ag_2.put(TextValue.class, DEFAULT_INSTANCE);
    }

    private TextValue() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Request 0 is not supported and produces a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // The request number minus one selects the case: request 2 returns null and request 6
        // returns DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Two entries, one for each field, with no class literals, since neither field is
                // a message type.
                Object[] objects = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextValue();
            case 4:
                return new TextValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The bm is created once, under the class lock with a recheck; after that the
                // lock-free path returns the stored value.
                com.google.ag.dp<TextValue> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (TextValue.class) {
                        com.google.ag.dp<TextValue> dpVar2 = PARSER;
                        ret = dpVar2;
                        if (dpVar2 == null) {
                            com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                            ret = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return ret;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
