/*
 * Defines a fieldless type with one shared DEFAULT_INSTANCE, made and registered under
 * PHONE_NUMBER_VERIFIED.class when the class loads. Its method a turns request numbers 1 to 7 into
 * a fixed byte, null, a du, a new instance, a PHONE_NUMBER_VERIFIEDBuilder, the default and a
 * parser created on first use; other numbers throw.
 */
package com.google.s.b.a.a_2;

public final class PHONE_NUMBER_VERIFIED extends com.google.ag.bk<PHONE_NUMBER_VERIFIED, PHONE_NUMBER_VERIFIEDBuilder> implements com.google.ag.dh {
    public static final PHONE_NUMBER_VERIFIED DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PHONE_NUMBER_VERIFIED> PARSER;

    private PHONE_NUMBER_VERIFIED() {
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
                result = new PHONE_NUMBER_VERIFIED();
                break;
            case 4:
                // The builder's constructor reads DEFAULT_INSTANCE, so every builder returned here
                // starts from the same default.
                result = new PHONE_NUMBER_VERIFIEDBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PHONE_NUMBER_VERIFIED.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PHONE_NUMBER_VERIFIED> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PHONE_NUMBER_VERIFIED instance = new PHONE_NUMBER_VERIFIED();
        // Set before the put below, so what is stored under the class and DEFAULT_INSTANCE are the
        // same object.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PHONE_NUMBER_VERIFIED.class, instance);
    }
}
