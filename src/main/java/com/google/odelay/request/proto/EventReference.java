/*
 * Defines a message type that links a request type, a list of card types and nested EventState and
 * SearchEventState messages. It has one default instance and a dispatcher a for instances,
 * EventReferenceBuilder2 builders and a lazily shared parser. EventReferenceBuilder2's constructor
 * reads DEFAULT_INSTANCE, so class initialization must run first, as it does on first access.
 */
package com.google.odelay.request.proto;

public final class EventReference extends com.google.ag.bk<EventReference, EventReferenceBuilder2> implements com.google.ag.dh {
    public static final EventReference DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventReference> PARSER;
    public int bitField0_;
    public com.google.ag.ce<Object> cardTypes = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Nested messages start as null in a new instance, and only cardTypes gets a starting value.
     */
    public com.google.odelay.request.proto.EventState eventState;
    public int requestType;
    public com.google.odelay.request.proto.SearchEventState searchEventState;

    private EventReference() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // With request 0 the method throws NullPointerException, as throw null does.
            throw null;
        }
        Object result;
        // Case k answers request k+1, so request 2 returns null and request 3 returns an object
        // built from DEFAULT_INSTANCE and two string arguments.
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
                result = new EventReference();
                break;
            case 4:
                result = new EventReferenceBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Checked again while holding the EventReference.class lock, so concurrent
                    // first callers share one parser.
                    synchronized (EventReference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventReference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EventReference instance = new EventReference();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventReference.class, instance);
    }
}
