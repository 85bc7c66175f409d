/*
 * Defines TransitLineNames, with two ints, three strings and one list field, plus one shared
 * instance built at class load and stored through bk.ag_2.put. Its a method answers request codes
 * 1 to 7 with a fresh instance, a builder, the shared instance or the PARSER, among others.
 */
package com.google.maps.routing2;

public final class TransitLineNames extends com.google.ag.bk<TransitLineNames, TransitLineNamesBuilder> implements com.google.ag.dh {
    public static final TransitLineNames DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitLineNames> PARSER;
    public int address;
    public int bits;
    /**
     * The string fields start as "", so a freshly made instance holds no null strings.
     */
    public String longName = "";
    public String name = "";
    /**
     * Starts as the value of com.google.ag.dt.b rather than an object made for each instance.
     */
    public com.google.ag.ce<Object> names = (com.google.ag.ce) com.google.ag.dt.b;
    public String shortName = "";

    private TransitLineNames() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes are shifted down by one: request 4 lands on case 3 and returns a new
        // TransitLineNames. Request 0 was already rejected, and codes above 7 reach default.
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
                result = new TransitLineNames();
                break;
            case 4:
                result = new TransitLineNamesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TransitLineNames.class) {
                        // Rechecked under the class lock so that only one PARSER is ever created.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitLineNames> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitLineNames instance = new TransitLineNames();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitLineNames.class, instance);
    }
}
