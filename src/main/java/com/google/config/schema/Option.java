/*
 * Defines a message type with four int fields. Method a answers each request code with one of
 * seven results, from the byte 1 and a du over the default instance to fresh Option and
 * OptionBuilder objects, the default itself and a parser built on first use; the static
 * initializer sets DEFAULT_INSTANCE and registers it through ag_2.put.
 */
package com.google.config.schema;

public final class Option extends com.google.ag.bk<Option, OptionBuilder> implements com.google.ag.dh {
    public static final Option DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Option> PARSER;
    public int bitField0;
    public int memberType;
    public int personIndex;
    public int value;

    private Option() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 has no case and ends in a NullPointerException, which throwing null raises.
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
                result = new Option();
                break;
            case 4:
                result = new OptionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The first check skips the lock once the volatile PARSER is set; the second,
                // inside the lock, stops a racing thread from replacing a parser already
                // published.
                if (result == null) {
                    synchronized (Option.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Option> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Option instance = new Option();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Option.class, instance);
    }
}
