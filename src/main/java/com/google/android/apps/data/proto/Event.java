/*
 * Holds kind, location (a Route) and timestampMillis fields, and answers the runtime through a()
 * by request number. The static block creates defaultInstance and registers it under Event.class
 * in one expression, so the final field is set once during class initialization. Requests 4 and 5
 * hand out a fresh Event or EventBuilder; 6 returns the shared default, and 7 returns the parser,
 * creating it on first use from that default.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Event extends com.google.ag.bk<Event, EventBuilder> implements dh {

    private static volatile dp<Event> parser;

    public static final Event defaultInstance;
    public int kind;
    public Route location;
    public long timestampMillis;
    private Event() {
    }

    static {
        com.google.ag.bk.ag_2.put(Event.class, (defaultInstance = new Event()));
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {

                result = (byte) 1;
                break;

            }
            case 1: {

                // Request 2 leaves result null, so the caller gets null back.
                break;

            }
            case 2: {

                Object[] objects = {"", "", ""};
                Event instance = Event.defaultInstance;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new Event();
                break;

            }
            case 4: {

                result = new EventBuilder();
                break;

            }
            case 5: {

                result = Event.defaultInstance;
                break;

            }
            case 6: {

                result = Event.parser;
                if (result == null) {
                    synchronized (Event.class) {
                        result = Event.parser;
                        if (result == null) {
                            // Built from the default instance; this line runs only for the thread
                            // that still finds parser null while holding the lock.
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Event.defaultInstance);
                            result = newParser;
                            Event.parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                // Any request above 7, or below 0, lands here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
