package com.google.ah.e.a.a.a.e_2;

public final class EVENT_FORM_VALIDATION_ERROR extends com.google.ag.bk<EVENT_FORM_VALIDATION_ERROR, EVENT_FORM_VALIDATION_ERRORBuilder> implements com.google.ag.dh {
    public static final EVENT_FORM_VALIDATION_ERROR DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EVENT_FORM_VALIDATION_ERROR> PARSER;

    private EVENT_FORM_VALIDATION_ERROR() {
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
                result = new EVENT_FORM_VALIDATION_ERROR();
                break;
            case 4:
                result = new EVENT_FORM_VALIDATION_ERRORBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EVENT_FORM_VALIDATION_ERROR.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EVENT_FORM_VALIDATION_ERROR> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EVENT_FORM_VALIDATION_ERROR instance = new EVENT_FORM_VALIDATION_ERROR();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EVENT_FORM_VALIDATION_ERROR.class, instance);
    }
}
