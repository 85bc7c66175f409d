/*
 * Defines a message type with one int field, condition, and answers the runtime's numbered
 * requests through a. Its static block builds the shared DEFAULT_INSTANCE and stores it in bk.ag_2
 * under CategoricalButtonSet.class. Requests 3, 6 and 7 all depend on that instance.
 */
package com.google.maps.model.ui;

public final class CategoricalButtonSet extends com.google.ag.bk<CategoricalButtonSet, CategoricalButtonSetBuilder> implements com.google.ag.dh {
    public static final CategoricalButtonSet DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CategoricalButtonSet> PARSER;
    /**
     * Holds 0 on the default instance and on every new one, since nothing in this class assigns
     * it.
     */
    public int condition;

    private CategoricalButtonSet() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises NullPointerException, so request 0 fails before the switch.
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
                result = new CategoricalButtonSet();
                break;
            case 4:
                result = new CategoricalButtonSetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The fast path reads the volatile field, and only a null result takes the class
                // lock, where a second read stops a duplicate parser.
                result = PARSER;
                if (result == null) {
                    synchronized (CategoricalButtonSet.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CategoricalButtonSet> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CategoricalButtonSet instance = new CategoricalButtonSet();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CategoricalButtonSet.class, instance);
    }
}
