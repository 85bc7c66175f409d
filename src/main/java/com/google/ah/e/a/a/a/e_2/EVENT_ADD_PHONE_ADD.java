package com.google.ah.e.a.a.a.e_2;

public final class EVENT_ADD_PHONE_ADD extends com.google.ag.bk<EVENT_ADD_PHONE_ADD, EVENT_ADD_PHONE_ADDBuilder> implements com.google.ag.dh {
    public static final EVENT_ADD_PHONE_ADD DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EVENT_ADD_PHONE_ADD> PARSER;

    private EVENT_ADD_PHONE_ADD() {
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
                result = new EVENT_ADD_PHONE_ADD();
                break;
            case 4:
                result = new EVENT_ADD_PHONE_ADDBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EVENT_ADD_PHONE_ADD.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EVENT_ADD_PHONE_ADD> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EVENT_ADD_PHONE_ADD instance = new EVENT_ADD_PHONE_ADD();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EVENT_ADD_PHONE_ADD.class, instance);
    }
}
