/*
 * Defines a mutable message with four public fields whose numbered request method hands out its
 * default instance, new empty instances, builders and one lazily made parser. The static block
 * creates the default instance first, so the default request and every ValueSourceBuilder
 * constructor, which reads DEFAULT_INSTANCE, find it already set.
 */
package com.google.maps.proto;

public final class ValueSource extends com.google.ag.bk<ValueSource, ValueSourceBuilder> implements com.google.ag.dh {
    public static final ValueSource DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ValueSource> PARSER;
    /**
     * Until set, the ints read 0 and reference reads null.
     */
    public int bitField0;
    public int number;
    public com.google.maps.proto.SuggestionReference reference;
    public int sourceType;

    private ValueSource() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 lands on case 6; 8 and above, or a negative request, reach default.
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
                result = new ValueSource();
                break;
            case 4:
                result = new ValueSourceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ValueSource.class) {
                        // Rechecked under the lock so racing threads create only one parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ValueSource> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ValueSource instance = new ValueSource();
        DEFAULT_INSTANCE = instance;
        // Registered under its class only after DEFAULT_INSTANCE is set.
        com.google.ag.bk.ag_2.put(ValueSource.class, instance);
    }
}
