/*
 * Holds a public TextValue reference and a public int valueCase, plus the dispatch method that
 * answers request codes 1 to 7. Every new instance, DEFAULT_INSTANCE included, starts with value
 * null and valueCase 0. PARSER is filled lazily under the class lock, while DEFAULT_INSTANCE is
 * set once in the static block.
 */
package com.google.maps.fuel;

public final class TimeWindow2 extends com.google.ag.bk<TimeWindow2, TimeWindow2Builder> implements com.google.ag.dh {
    public static final TimeWindow2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimeWindow2> PARSER;
    public com.google.maps.fuel.TextValue value;
    public int valueCase;

    private TimeWindow2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: code 6 becomes case 5 and returns DEFAULT_INSTANCE. Code 4 becomes case 3 and
        // returns a new TimeWindow2 whose fields hold null and 0.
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
                result = new TimeWindow2();
                break;
            case 4:
                result = new TimeWindow2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Copying the volatile field into result means that once PARSER is set, the fast
                // path reads it only once.
                result = PARSER;
                if (result == null) {
                    synchronized (TimeWindow2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimeWindow2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimeWindow2 instance = new TimeWindow2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TimeWindow2.class, instance);
    }
}
