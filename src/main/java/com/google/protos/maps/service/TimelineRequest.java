/*
 * Defines a message class with no instance fields. Its method a returns, per request number, the
 * shared default instance, a new instance or builder, or a parser that is built on first demand. A
 * few requests get fixed values.
 */
package com.google.protos.maps.service;

public final class TimelineRequest extends com.google.ag.bk<TimelineRequest, TimelineRequestBuilder> implements com.google.ag.dh {
    public static final TimelineRequest DEFAULT_INSTANCE;
    /**
     * Volatile so a parser stored within the class lock is seen whole by case 6 readers outside
     * it.
     */
    private static volatile com.google.ag.dp<TimelineRequest> PARSER;

    private TimelineRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // No case for request 0; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Request 4 lands on case 3 and returns a new empty instance; requests above 7, or below
        // 1, go to default and throw.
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
                result = new TimelineRequest();
                break;
            case 4:
                result = new TimelineRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TimelineRequest.class) {
                        result = PARSER;
                        // Checked again inside the lock; two threads that both saw null still
                        // produce only one parser.
                        if (result == null) {
                            com.google.ag.bm<TimelineRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimelineRequest instance = new TimelineRequest();
        DEFAULT_INSTANCE = instance;
        // Runs after DEFAULT_INSTANCE is assigned, registering that object under this class.
        com.google.ag.bk.ag_2.put(TimelineRequest.class, instance);
    }
}
