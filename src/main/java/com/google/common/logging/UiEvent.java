/*
 * Declares a message type with a list of ancestor ids, an int bit field, a byte-string element id,
 * an element index and an event type. Loading the class builds one shared instance and puts it
 * into com.google.ag.bk.ag_2 under UiEvent.class. a(int, Object) then returns new instances, new
 * UiEventBuilder objects, that shared instance, or the object cached in PARSER.
 */
package com.google.common.logging;

public final class UiEvent extends com.google.ag.bk<UiEvent, UiEventBuilder> implements com.google.ag.dh {
    public static final UiEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UiEvent> PARSER;
    /**
     * Every new instance starts out pointing at the same com.google.ag.dt.b object, cast through
     * an unchecked raw cast to a ce of Object.
     */
    public com.google.ag.ce<Object> ancestorIds = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0_;
    /**
     * Has no initializer, so it is null until assigned.
     */
    public com.google.ag.ByteString elementId;
    public int elementIndex;
    public int eventType;

    private UiEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends in a NullPointerException, and any number outside 1 through 7 ends in
            // UnsupportedOperationException.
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new UiEvent();
                break;
            case 4:
                result = new UiEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while PARSER is still null, and the volatile field makes
                // the stored object visible to other threads.
                if (result == null) {
                    synchronized (UiEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UiEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UiEvent instance = new UiEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UiEvent.class, instance);
    }
}
