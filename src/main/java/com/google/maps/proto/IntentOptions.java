/*
 * Defines a message type with a componentName string, an extras collection and two ints, bitField0
 * and flags. Runtime requests go through a, which returns a new IntentOptions, an
 * IntentOptionsBuilder, the shared default, or a parser built once and cached. The static
 * initializer creates DEFAULT_INSTANCE first, because the default and parser requests and the
 * builder constructor read it.
 */
package com.google.maps.proto;

public final class IntentOptions extends com.google.ag.bk<IntentOptions, IntentOptionsBuilder> implements com.google.ag.dh {
    public static final IntentOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IntentOptions> PARSER;
    public int bitField0;
    public String componentName = "";
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with extras pointing at the same
     * object, com.google.ag.dt.b, through an unchecked cast. Any change made through that shared
     * reference would therefore be seen by all of these instances.
     */
    public com.google.ag.ce<Object> extras = (com.google.ag.ce) com.google.ag.dt.b;
    public int flags;

    private IntentOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 is turned away by throw null, which raises a NullPointerException.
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
                result = new IntentOptions();
                break;
            case 4:
                result = new IntentOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second null check inside the class lock keeps two threads that both saw
                    // null from each building and storing a parser.
                    synchronized (IntentOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IntentOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization sets DEFAULT_INSTANCE and stores it under IntentOptions.class via
        // ag_2.put.
        IntentOptions instance = new IntentOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IntentOptions.class, instance);
    }
}
