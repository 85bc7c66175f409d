/*
 * Defines a message type with no fields of its own. Its static block creates DEFAULT_INSTANCE and
 * passes it to ag_2.put keyed by ChartState.class. Method a maps each request number from 1 to 7
 * onto a case and returns the matching object, building the parser once and caching it in PARSER.
 */
package com.google.maps.fuel;

public final class ChartState extends com.google.ag.bk<ChartState, ChartStateBuilder> implements com.google.ag.dh {
    public static final ChartState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ChartState> PARSER;

    private ChartState() {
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
                // Request 3 wraps DEFAULT_INSTANCE in a new du on every call rather than a cached
                // one.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ChartState();
                break;
            case 4:
                result = new ChartStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ChartState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ChartState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any number outside 1 to 7 other than 0 ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ChartState instance = new ChartState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ChartState.class, instance);
    }
}
