package com.google.maps.render.config;

public final class JourneyRequest extends com.google.ag.bk<JourneyRequest, JourneyRequestBuilder> implements com.google.ag.dh {
    public static final JourneyRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<JourneyRequest> PARSER;
    public com.google.ag.ce<com.google.maps.render.config.Journey> journeys = (com.google.ag.ce) com.google.ag.dt.b;

    private JourneyRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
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
                result = new JourneyRequest();
                break;
            case 4:
                result = new JourneyRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (JourneyRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<JourneyRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        JourneyRequest instance = new JourneyRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(JourneyRequest.class, instance);
    }
}
