/*
 * Holds one default SuggestionMessage, reachable as DEFAULT_INSTANCE or defaultInstance, and a
 * nearbySearchRequest reference that the empty constructor leaves null. The switch in a serves new
 * instances, builders, the default, or a PARSER object made once.
 */
package com.google.serverapi.proto.client;

public final class SuggestionMessage extends com.google.ag.bk<SuggestionMessage, SuggestionMessageBuilder> implements com.google.ag.dh {
    public static final SuggestionMessage DEFAULT_INSTANCE;
    /**
     * Assigned from the same local as DEFAULT_INSTANCE, so the two final fields always hold one
     * object.
     */
    public static final SuggestionMessage defaultInstance;
    private static volatile com.google.ag.dp<SuggestionMessage> PARSER;
    public com.google.au.a.a.messages.NearbySearchRequest nearbySearchRequest;

    private SuggestionMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no matching case, so throw null ends the call with a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 becomes case 4 and returns a new SuggestionMessageBuilder; numbers past 7
        // reach default.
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
                result = new SuggestionMessage();
                break;
            case 4:
                result = new SuggestionMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SuggestionMessage.class) {
                        result = PARSER;
                        // Only a thread that still sees null while holding the class lock builds
                        // the object, so racing callers share one.
                        if (result == null) {
                            com.google.ag.bm<SuggestionMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SuggestionMessage instance = new SuggestionMessage();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(SuggestionMessage.class, instance);
    }
}
