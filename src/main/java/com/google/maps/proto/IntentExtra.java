/*
 * Defines a message type pairing a string key with a value of type com.google.ag.q, plus the int
 * fields bitField0 and valueCase. Its method a answers the runtime's numbered requests with a new
 * IntentExtra, an IntentExtraBuilder, the shared default, or a parser made once and cached.
 * DEFAULT_INSTANCE comes from the static initializer, which must run before any of these requests
 * can read it.
 */
package com.google.maps.proto;

public final class IntentExtra extends com.google.ag.bk<IntentExtra, IntentExtraBuilder> implements com.google.ag.dh {
    public static final IntentExtra DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IntentExtra> PARSER;
    public int bitField0;
    public String key = "";
    /**
     * This field has no initializer, so it is null on every new instance and on DEFAULT_INSTANCE;
     * code reading it must allow for null. valueCase starts at 0 alongside it.
     */
    public com.google.ag.q value;
    public int valueCase;

    private IntentExtra() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null rather than reaching the
        // switch.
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
                result = new IntentExtra();
                break;
            case 4:
                result = new IntentExtraBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Threads that find PARSER null synchronize on IntentExtra.class and check
                    // again, so the parser is created only once.
                    synchronized (IntentExtra.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IntentExtra> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization fills DEFAULT_INSTANCE and stores it under IntentExtra.class with
        // ag_2.put.
        IntentExtra instance = new IntentExtra();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IntentExtra.class, instance);
    }
}
