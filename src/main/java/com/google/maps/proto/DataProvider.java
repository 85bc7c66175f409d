/*
 * Declares a message type holding three text fields, a bit field, flags and a generic ce of Extra,
 * with its runtime behavior in a. a maps codes 1 to 7 to a marker byte, null, a du over the
 * default, a new DataProvider, a new DataProviderBuilder, the default, and a bm cached in PARSER.
 * The static block builds one instance, exposes it through both DEFAULT_INSTANCE and
 * defaultInstance, and records it in bk.ag_2.
 */
package com.google.maps.proto;

public final class DataProvider extends com.google.ag.bk<DataProvider, DataProviderBuilder> implements com.google.ag.dh {
    public static final DataProvider DEFAULT_INSTANCE;
    /**
     * The static block assigns this field the same object as DEFAULT_INSTANCE, so the two are
     * interchangeable.
     */
    public static final DataProvider defaultInstance;
    private static volatile com.google.ag.dp<DataProvider> PARSER;
    /**
     * The text fields start as empty strings, not null, on every new instance.
     */
    public String action = "";
    public int bitField;
    public String component = "";
    public String data = "";
    /**
     * Each instance starts with the object in dt.b, cast to the Extra-typed ce, instead of its
     * own.
     */
    public com.google.ag.ce<com.google.maps.entity.proto.Extra> extras = (com.google.ag.ce) com.google.ag.dt.b;
    public int flags;

    private DataProvider() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // A request of 3 becomes case 2 and wraps DEFAULT_INSTANCE in a new du. Codes past 7
        // throw.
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
                result = new DataProvider();
                break;
            case 4:
                result = new DataProviderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read of PARSER, inside the lock, means only one bm is ever
                    // stored, even under contention.
                    synchronized (DataProvider.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DataProvider> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DataProvider instance = new DataProvider();
        DEFAULT_INSTANCE = instance;
        // Both static fields are set before the put, so every route to the default yields one
        // object.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(DataProvider.class, instance);
    }
}
