/*
 * Message type holding two repeated name fields, firstNames and secondNames, plus grade and flags
 * ints, with no bit field int. The static block creates the empty DEFAULT_INSTANCE and adds it to
 * bk.ag_2 under StyleTable.class. a() answers runtime requests by number with that default, fresh
 * messages, StyleTableBuilder instances or one shared parser.
 */
package com.google.tiles.render.proto.messages;

public final class StyleTable extends com.google.ag.bk<StyleTable, StyleTableBuilder> implements com.google.ag.dh {
    public static final StyleTable DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StyleTable> PARSER;
    /**
     * Like secondNames, starts as the shared dt.b object rather than a per-instance one.
     */
    public com.google.ag.ce<Object> firstNames = (com.google.ag.ce) com.google.ag.dt.b;
    public int flags;
    public int grade;
    public com.google.ag.ce<Object> secondNames = (com.google.ag.ce) com.google.ag.dt.b;

    private StyleTable() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null turns request 0 into a NullPointerException.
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
                result = new StyleTable();
                break;
            case 4:
                result = new StyleTableBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Request 7 lands here; the parser is made once, under the class lock, and reused
                // by later calls.
                result = PARSER;
                if (result == null) {
                    synchronized (StyleTable.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StyleTable> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // For example, request 9 becomes case 8 and throws.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        StyleTable instance = new StyleTable();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StyleTable.class, instance);
    }
}
