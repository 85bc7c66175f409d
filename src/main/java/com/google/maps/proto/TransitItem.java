/*
 * Message holding bitField0 and a single value field, with one default instance made in the static
 * block and stored in ag_2 under TransitItem.class. The dispatch method a turns methodToInvoke
 * into an action: a fixed initialized flag, message info from the default instance, a new
 * TransitItem or TransitItemBuilder, the default instance, or a parser built once and reused.
 */
package com.google.maps.proto;

public final class TransitItem extends com.google.ag.bk<TransitItem, TransitItemBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                // Always 1; without a break it drops into case 1, which only leaves the switch.
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        ""
                };
                TransitItem defaultInstance = TransitItem.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new TransitItem();
                break;
            case 4:
                result = new TransitItemBuilder();
                break;
            case 5:
                result = TransitItem.DEFAULT_INSTANCE;
                break;
            case 6:
                result = TransitItem.PARSER;
                if (result == null) {
                    synchronized (TransitItem.class) {
                        result = TransitItem.PARSER;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(TransitItem.DEFAULT_INSTANCE);
                            result = newParser;
                            TransitItem.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    /**
     * Starts as the shared com.google.ag.q.a object, so a new TransitItem starts with a non-null
     * value.
     */
    public com.google.ag.q value = com.google.ag.q.a;

    private TransitItem() {
    }

    public static final TransitItem DEFAULT_INSTANCE;

    static {
        // The default is assigned to DEFAULT_INSTANCE before it goes into ag_2, and both the
        // builder and the parser are built from it.
        TransitItem defaultInstance = new TransitItem();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(TransitItem.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<TransitItem> PARSER;
}
