package com.google.au.proto;

public final class EventParams extends com.google.ag.bk<EventParams, EventParamsBuilder> implements com.google.ag.dh {
    public static final EventParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventParams> PARSER;
    public int bitField0;
    public String clientId = "";
    public com.google.ag.ce<Object> configs = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> extraEntries = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.proto.UserActionEvent location;
    public long startTime;
    public boolean flagged;

    private EventParams() {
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
                result = new EventParams();
                break;
            case 4:
                result = new EventParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EventParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EventParams instance = new EventParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventParams.class, instance);
    }
}
