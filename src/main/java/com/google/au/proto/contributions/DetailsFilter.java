/*
 * Holds one int, filterType, which is 0 in a new instance, and answers numbered requests through
 * its a() override. Depending on the number, it returns a byte, null, a du object, a new
 * DetailsFilter, a new DetailsFilterBuilder, the shared DEFAULT_INSTANCE or a bm object created
 * once and then cached in PARSER. The static block builds DEFAULT_INSTANCE and registers it in
 * bk.ag_2 under DetailsFilter.class.
 */
package com.google.au.proto.contributions;

public final class DetailsFilter extends com.google.ag.bk<DetailsFilter, DetailsFilterBuilder> implements com.google.ag.dh {
    public static final DetailsFilter DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DetailsFilter> PARSER;
    public int filterType;

    private DetailsFilter() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new DetailsFilter();
                break;
            case 4:
                // Returns a new builder on every call; nothing is cached for request 5.
                result = new DetailsFilterBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DetailsFilter.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DetailsFilter> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative requests and anything above 7 end here; for example, request 8 becomes
                // case 7.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DetailsFilter instance = new DetailsFilter();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DetailsFilter.class, instance);
    }
}
