/*
 * Keeps one empty LocalGuideSuggestion, made at class load, and returns it, new instances,
 * builders or a single lazily made parser according to a request number. Its two public fields
 * keep Java defaults until someone assigns them.
 */
package com.google.protos.maps.client;

public final class LocalGuideSuggestion extends com.google.ag.bk<LocalGuideSuggestion, LocalGuideSuggestionBuilder> implements com.google.ag.dh {
    public static final LocalGuideSuggestion DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalGuideSuggestion> PARSER;
    /**
     * Starts at 0 since the constructor sets nothing.
     */
    public int bitField0;
    /**
     * Starts as null in every new instance, DEFAULT_INSTANCE included.
     */
    public com.google.au.a.a.messages.NearbySearchRequest searchRequest;

    private LocalGuideSuggestion() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; for example request 4 lands on
        // case 3 and returns a new LocalGuideSuggestion.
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
                result = new LocalGuideSuggestion();
                break;
            case 4:
                result = new LocalGuideSuggestionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path without the lock once PARSER is set; the field is volatile, so a
                // parser stored by one thread is seen by others.
                if (result == null) {
                    synchronized (LocalGuideSuggestion.class) {
                        result = PARSER;
                        // Checked again under the class lock, so threads that race here all end up
                        // sharing one parser.
                        if (result == null) {
                            com.google.ag.bm<LocalGuideSuggestion> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalGuideSuggestion instance = new LocalGuideSuggestion();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalGuideSuggestion.class, instance);
    }
}
