/*
 * Holds an event record with a version, a millisecond timestamp, text, a route leg, a list of
 * Event entries and a q-typed token, all public fields. The default instance is built at class
 * load and registered in bk.ag_2. a() dispatches on methodToInvoke to read or set the
 * initialization byte, build a du, make a message or builder, return the default instance, or
 * create the shared parser once.
 */
package com.google.maps.fuel;

import com.google.ag.dp;
import com.google.maps.gmm.proto.Event;
import com.google.maps.gmm.proto.RouteLeg;

public final class EventMessage extends com.google.ag.bo<EventMessage, EventMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<EventMessage> PARSER = null;
    public static final EventMessage DEFAULT_INSTANCE;

    static {
        EventMessage eventMessage = new EventMessage();
        DEFAULT_INSTANCE = eventMessage;
        com.google.ag.bk.ag_2.put(EventMessage.class, eventMessage);
    }

    private EventMessage() {
        this.token = com.google.ag.q.a;
        // text starts as an empty string; timestampMillis and version keep the Java default 0.
        this.text = "";
        // The raw ce value from dt.b is assigned to the typed events list.
        com.google.ag.ce ceVar = com.google.ag.dt.b;
        this.events = ceVar;
    }

    public int version;

    public long timestampMillis;

    public String text;

    public RouteLeg location;

    public com.google.ag.ce<Event> events;

    public com.google.ag.q token;

    /**
     * 2 is never written by case 1, so it shows that no 1 or 0 has been recorded.
     */
    private byte memoizedIsInitialized = 2;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // Ordinal is methodToInvoke minus one: 5 selects case 4, the new builder, while 0 is
        // handled in the else branch.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    object = memoizedIsInitialized;
                    break;
                case 1:
                    memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                    object = null;
                    break;
                case 2:
                    // Seven entries, with Event.class as the only non-string, matching the events
                    // list's element type.
                    Object[] objectArr = {"", "", Event.class, "", "", "", ""};
                    EventMessage eventMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(eventMessage, "", objectArr);
                    break;
                case 3:
                    object = new EventMessage();
                    break;
                case 4:
                    object = new EventMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The check is repeated under the class lock, so concurrent first calls share
                    // one parser; the volatile field makes it visible to other threads.
                    if (object == null) {
                        synchronized (EventMessage.class) {
                            object = PARSER;
                            if (object == null) {
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                object = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // A NullPointerException is raised for methodToInvoke 0.
            throw null;
        }
        return object;
    }
}
