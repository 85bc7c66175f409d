/*
 * Keeps one shared GetPSuggestActivitySourceRequest and serves numbered requests through a, from
 * fresh instances and builders to a parser built on first use. The static block creates
 * DEFAULT_INSTANCE and puts it into bk.ag_2 under this class when the class initializes, so every
 * case that reads it, and the builder's constructor, finds it set.
 */
package com.google.protos.maps.service.psuggest;

public final class GetPSuggestActivitySourceRequest extends com.google.ag.bk<GetPSuggestActivitySourceRequest, GetPSuggestActivitySourceRequestBuilder> implements com.google.ag.dh {
    public static final GetPSuggestActivitySourceRequest DEFAULT_INSTANCE;
    /**
     * Null until request 7 first runs; volatile so a thread that reads it non-null also sees the
     * parser fully built.
     */
    private static volatile com.google.ag.dp<GetPSuggestActivitySourceRequest> PARSER;

    private GetPSuggestActivitySourceRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 matches no case, and throw null raises a NullPointerException instead.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6, so request 4 returns a new
        // instance and request 8 falls to default.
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
                result = new GetPSuggestActivitySourceRequest();
                break;
            case 4:
                result = new GetPSuggestActivitySourceRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (GetPSuggestActivitySourceRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GetPSuggestActivitySourceRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GetPSuggestActivitySourceRequest instance = new GetPSuggestActivitySourceRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GetPSuggestActivitySourceRequest.class, instance);
    }
}
