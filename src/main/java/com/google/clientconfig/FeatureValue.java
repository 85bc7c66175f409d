/*
 * Defines a message with no instance fields whose one override, a(), turns request numbers from
 * its superclass into results. The static block creates the single default instance and hands it
 * with its class to ag_2.put. Later requests get that default, a new FeatureValue, a new
 * FeatureValueBuilder, or a parser that is created once under a lock and then shared.
 */
package com.google.clientconfig;

public final class FeatureValue extends com.google.ag.bk<FeatureValue, FeatureValueBuilder> implements com.google.ag.dh {
    public static final FeatureValue DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureValue> PARSER;

    private FeatureValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 never reaches the switch, because throw null raises a
        // NullPointerException.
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
                result = new FeatureValue();
                break;
            case 4:
                result = new FeatureValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is first read without locking. Only when it is still null does the
                // code lock on the class and check again, so racing callers end up sharing one
                // parser.
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeatureValue instance = new FeatureValue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureValue.class, instance);
    }
}
