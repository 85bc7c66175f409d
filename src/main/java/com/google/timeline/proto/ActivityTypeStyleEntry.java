/*
 * Declares a field-less message type whose one default instance is created as the class loads and
 * registered under its class. The runtime calls a() with request numbers to get fixed answers,
 * fresh instances, a new ActivityTypeStyleEntryBuilder, the default instance, or a parser that is
 * created once and then shared.
 */
package com.google.timeline.proto;

public final class ActivityTypeStyleEntry extends com.google.ag.bk<ActivityTypeStyleEntry, ActivityTypeStyleEntryBuilder> implements com.google.ag.dh {
    public static final ActivityTypeStyleEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ActivityTypeStyleEntry> PARSER;

    private ActivityTypeStyleEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected here, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch is zero-based, so request 1 reaches case 0 and request 7 reaches case 6.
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
                result = new ActivityTypeStyleEntry();
                break;
            case 4:
                result = new ActivityTypeStyleEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile PARSER is read once without a lock and again under the class lock,
                // so at most one parser is ever built.
                if (result == null) {
                    synchronized (ActivityTypeStyleEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ActivityTypeStyleEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ActivityTypeStyleEntry instance = new ActivityTypeStyleEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ActivityTypeStyleEntry.class, instance);
    }
}
