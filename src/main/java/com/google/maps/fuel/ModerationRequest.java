/*
 * Type with six public fields (four ints, a string and a UserActionEvent) and a DEFAULT_INSTANCE
 * built once at class load and registered under ModerationRequest.class. Depending on the request
 * number, the a method hands out new instances, new ModerationRequestBuilder objects, the default,
 * or a lazily created parser.
 */
package com.google.maps.fuel;

public final class ModerationRequest extends com.google.ag.bk<ModerationRequest, ModerationRequestBuilder> implements com.google.ag.dh {
    public static final ModerationRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ModerationRequest> PARSER;
    public int bitField0;
    public int kind;
    /**
     * mid starts empty rather than null, while userActionEvent starts null and the int fields
     * start at 0.
     */
    public String mid = "";
    public int requestId;
    public int source;
    public com.google.maps.proto.UserActionEvent userActionEvent;

    private ModerationRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The case index is the request number minus one; for example, request 2 (case 1) returns
        // null.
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
                result = new ModerationRequest();
                break;
            case 4:
                result = new ModerationRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read before locking so repeat callers avoid synchronization; the volatile field
                // makes the parser visible to other threads once stored.
                result = PARSER;
                if (result == null) {
                    synchronized (ModerationRequest.class) {
                        result = PARSER;
                        // Rechecked inside the lock so that concurrent first calls build only one
                        // parser.
                        if (result == null) {
                            com.google.ag.bm<ModerationRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ModerationRequest instance = new ModerationRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ModerationRequest.class, instance);
    }
}
