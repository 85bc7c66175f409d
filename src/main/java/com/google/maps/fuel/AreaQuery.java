/*
 * Defines a message type with no fields of its own. Its single DEFAULT_INSTANCE is created when
 * the class loads and passed to bk.ag_2.put under AreaQuery.class. All other work goes through the
 * a method, which takes a numeric selector and returns one of the following: a fresh instance, a
 * fresh AreaQueryBuilder, the default instance, a du built from the default instance, or the bm
 * parser that is created once and kept in PARSER. AreaQueryBuilder reads DEFAULT_INSTANCE in its
 * constructor, and class initialization sets that field before the builder can read it.
 */
package com.google.maps.fuel;

/**
 * AreaQuery
 */
public final class AreaQuery extends com.google.ag.bk<com.google.maps.fuel.AreaQuery, com.google.maps.fuel.AreaQueryBuilder>
        implements com.google.ag.dh {
    public static final com.google.maps.fuel.AreaQuery DEFAULT_INSTANCE;
    /**
     * Volatile, so the unlocked first read in selector 7 sees either null or a parser that is
     * fully constructed.
     */
    private static volatile com.google.ag.dp<com.google.maps.fuel.AreaQuery> PARSER;

    static {
        DEFAULT_INSTANCE = new com.google.maps.fuel.AreaQuery();
        com.google.ag.bk.ag_2.put(com.google.maps.fuel.AreaQuery.class, DEFAULT_INSTANCE);
    }

    private AreaQuery() {
    }

    @java.lang.Override
    protected final Object a(int method, Object arg) {
        Object object = null;
        // Selectors are one-based, so 1 reaches case 0 and 7 reaches case 6. A selector of 0 hits
        // throw null, which raises NullPointerException; negatives and values above 7 reach the
        // default branch.
        int caseIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                object = null;
                break;
            case 2:
                Object[] objects = new Object[]{};
                com.google.maps.fuel.AreaQuery instance = DEFAULT_INSTANCE;
                object = new com.google.ag.du(instance, "",
                        objects);
                break;
            case 3:
                object = new com.google.maps.fuel.AreaQuery();
                break;
            case 4:
                object = new com.google.maps.fuel.AreaQueryBuilder();
                break;
            case 5:
                object = com.google.maps.fuel.AreaQuery.DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    synchronized (com.google.maps.fuel.AreaQuery.class) {
                        object = PARSER;
                        if (object == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(com.google.maps.fuel.AreaQuery.DEFAULT_INSTANCE);
                            object = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
