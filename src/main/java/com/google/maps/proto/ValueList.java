/*
 * Models a message with one field, values, which starts as the object held in dt.b. The static
 * block makes a single default instance and exposes it under two names, DEFAULT_INSTANCE and
 * defaultInstance, before registering it. The method a returns by request number a constant, new
 * instances or ValueListBuilder objects, that default, or a parser built once and cached.
 */
package com.google.maps.proto;

public final class ValueList extends com.google.ag.bk<ValueList, ValueListBuilder> implements com.google.ag.dh {
    public static final ValueList DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, assigned from the same local in the static block.
     */
    public static final ValueList defaultInstance;
    private static volatile com.google.ag.dp<ValueList> PARSER;
    public com.google.ag.ce<Object> values = (com.google.ag.ce) com.google.ag.dt.b;

    private ValueList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n - 1; request 6 returns DEFAULT_INSTANCE, and request 7 the
        // cached parser.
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
                result = new ValueList();
                break;
            case 4:
                result = new ValueListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ValueList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ValueList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ValueList instance = new ValueList();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ValueList.class, instance);
    }
}
