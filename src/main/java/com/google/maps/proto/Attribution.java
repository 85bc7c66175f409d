/*
 * Message holding bitField0 and a Batch date, built around one default instance that the static
 * block creates and stores in ag_2 under Attribution.class. The a method picks an action from
 * methodToInvoke: an initialized flag, message info, a new Attribution or AttributionBuilder, the
 * default instance, or a parser made once from the default and cached.
 */
package com.google.maps.proto;

import com.google.proto.records.Batch;

public final class Attribution extends com.google.ag.bk<Attribution, AttributionBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        // Shifts down by one, so methodToInvoke 1 reaches case 0 and 7 reaches case 6; 0 is
        // refused just below, where throw null raises a NullPointerException.
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                // Always 1; without a break it falls into case 1, which only leaves the switch.
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        ""
                };
                Attribution defaultInstance = Attribution.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Attribution();
                break;
            case 4:
                result = new AttributionBuilder();
                break;
            case 5:
                result = Attribution.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Attribution.PARSER;
                if (result == null) {
                    synchronized (Attribution.class) {
                        result = Attribution.PARSER;
                        // Checked again under the class lock so racing first calls store a single
                        // parser.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Attribution.DEFAULT_INSTANCE);
                            result = newParser;
                            Attribution.PARSER = newParser;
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

    public Batch date;

    private Attribution() {
    }

    public static final Attribution DEFAULT_INSTANCE;

    static {
        Attribution defaultInstance = new Attribution();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Attribution.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Attribution> PARSER;
}
