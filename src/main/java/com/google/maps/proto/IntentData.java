/*
 * Defines a message type with two strings, action and data, and two ints, bitField0_ and flags,
 * all public and set directly by callers. Its method a answers runtime requests by number with a
 * new IntentData, an IntentDataBuilder, the shared default or a lazily built parser. The static
 * initializer builds and registers DEFAULT_INSTANCE, so the default, parser and builder requests
 * all read an existing object.
 */
package com.google.maps.proto;

public final class IntentData extends com.google.ag.bk<IntentData, IntentDataBuilder> implements com.google.ag.dh {
    public static final IntentData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IntentData> PARSER;
    /**
     * Both strings start as "" and both ints at 0, so a new instance holds the same field values
     * as DEFAULT_INSTANCE until something assigns them.
     */
    public String action = "";
    public int bitField0_;
    public String data = "";
    public int flags;

    private IntentData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; request 5, for example, lands on
        // case 4 and returns a new IntentDataBuilder.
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
                result = new IntentData();
                break;
            case 4:
                result = new IntentDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock is the class object, and PARSER is read again inside it so that
                    // only the first thread through creates the parser.
                    synchronized (IntentData.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IntentData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default instance is created and stored under IntentData.class via ag_2.put before
        // the class can be used.
        IntentData instance = new IntentData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IntentData.class, instance);
    }
}
