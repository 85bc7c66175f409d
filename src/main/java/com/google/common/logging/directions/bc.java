package com.google.common.logging.directions;

/** A client visual element of a logged UI state. */
public final class bc extends com.google.ag.bk<bc, bc.Builder> implements com.google.ag.dh {
    public static final bc a;
    private static volatile com.google.ag.dp<bc> PARSER;

    private bc() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new bc();
                break;
            case 4:
                result = new bc.Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (bc.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<bc> parser = new com.google.ag.bm<>(a);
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
        bc instance = new bc();
        a = instance;
        com.google.ag.bk.ag_2.put(bc.class, instance);
    }

    /** The builder of bc. */
    public static final class Builder extends com.google.ag.bl<bc, Builder> implements com.google.ag.dh {
        Builder() {
            super(bc.a);
        }
    }
}
