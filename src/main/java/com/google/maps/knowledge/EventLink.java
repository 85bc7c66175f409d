/*
 * Message class with text and url string fields; its a method hands out fresh objects,
 * EventLinkBuilder instances, the shared default and a lazily created, cached parser.
 */
package com.google.maps.knowledge;

public final class EventLink extends com.google.ag.bk<EventLink, EventLinkBuilder> implements com.google.ag.dh {
    public static final EventLink DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventLink> PARSER;
    /**
     * text and url start as empty strings, not null, in every new object, the default included.
     */
    public String text = "";
    public String url = "";

    private EventLink() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is invalid and throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each request selects case request minus one; request 4 gives a new EventLink, while any
        // value above 7 or below 0 throws.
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
                result = new EventLink();
                break;
            case 4:
                result = new EventLinkBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EventLink.class) {
                        // Second read under the lock so a parser stored by a racing thread is
                        // reused, not replaced.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventLink> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EventLink instance = new EventLink();
        DEFAULT_INSTANCE = instance;
        // Registers the default in ag_2 under EventLink.class.
        com.google.ag.bk.ag_2.put(EventLink.class, instance);
    }
}
