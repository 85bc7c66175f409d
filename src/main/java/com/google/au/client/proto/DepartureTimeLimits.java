/*
 * Carries two public long fields, both 0 on a new object, plus one default object made at class
 * initialization. The a method maps request numbers 1 to 7 to a byte 1, null, a com.google.ag.du,
 * a new DepartureTimeLimits, a new DepartureTimeLimitsBuilder, DEFAULT_INSTANCE, or a lazily
 * created PARSER, and throws for other numbers. The builder reads DEFAULT_INSTANCE, so it relies
 * on the static block having run.
 */
package com.google.au.client.proto;

public final class DepartureTimeLimits extends com.google.ag.bk<DepartureTimeLimits, DepartureTimeLimitsBuilder> implements com.google.ag.dh {
    public static final DepartureTimeLimits DEFAULT_INSTANCE;
    /**
     * Null until request 7 first asks; volatile so a reader outside the lock sees the finished
     * object.
     */
    private static volatile com.google.ag.dp<DepartureTimeLimits> PARSER;
    /**
     * Starts at 0, as does pastLimitSeconds; nothing here checks its sign or range.
     */
    public long nextDepartureLimitSeconds;
    public long pastLimitSeconds;

    /**
     * Private, so objects are made only by the static block and request 4.
     */
    private DepartureTimeLimits() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 6 to case 5, the default object; request 8 goes to default;
        // arg is never used.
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
                result = new DepartureTimeLimits();
                break;
            case 4:
                result = new DepartureTimeLimitsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A read without the lock, then a second under the class lock, so only one object
                // is ever stored even if two threads arrive at once.
                result = PARSER;
                if (result == null) {
                    synchronized (DepartureTimeLimits.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DepartureTimeLimits> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached by numbers over 7 and by negatives.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The single object serves as DEFAULT_INSTANCE and is put under DepartureTimeLimits.class.
        DepartureTimeLimits instance = new DepartureTimeLimits();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DepartureTimeLimits.class, instance);
    }
}
