/*
 * A class with no fields of its own whose single DEFAULT_INSTANCE is made at class initialisation
 * and put into com.google.ag.bk.ag_2 keyed by EventsUgcParameters.class. a(int, Object) hands out,
 * per request number, that instance, new instances, EventsUgcParametersBuilder objects or a shared
 * parser created lazily.
 */
package com.google.client.proto.params;

public final class EventsUgcParameters extends com.google.ag.bk<EventsUgcParameters, EventsUgcParametersBuilder> implements com.google.ag.dh {
    public static final EventsUgcParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventsUgcParameters> PARSER;

    private EventsUgcParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused by throwing a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 maps to case 0 and request 7 to case 6; any other number throws
        // UnsupportedOperationException.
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
                result = new EventsUgcParameters();
                break;
            case 4:
                result = new EventsUgcParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER while holding the class lock ensures only the first thread
                    // to get here creates the parser.
                    synchronized (EventsUgcParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventsUgcParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialisation; DEFAULT_INSTANCE is set before the put, so the map
        // entry and the field hold the same object.
        EventsUgcParameters instance = new EventsUgcParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventsUgcParameters.class, instance);
    }
}
