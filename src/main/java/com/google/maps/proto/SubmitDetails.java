/*
 * Defines SubmitDetails, which declares no fields of its own and is created only inside the class.
 * The private constructor runs from the static initializer, which makes DEFAULT_INSTANCE, and from
 * a(), which also returns new builders, that default and a PARSER made on first demand.
 * SubmitDetailsBuilder passes DEFAULT_INSTANCE to its superclass, so the static initializer must
 * have run before any builder exists.
 */
package com.google.maps.proto;

public final class SubmitDetails extends com.google.ag.bk<SubmitDetails, SubmitDetailsBuilder> implements com.google.ag.dh {
    public static final SubmitDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SubmitDetails> PARSER;

    private SubmitDetails() {
    }

    public static SubmitDetailsBuilder newBuilder() {
        return new SubmitDetailsBuilder();
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 lies outside the numbering; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Shifting by one maps requests 1 to 7 onto cases 0 to 6; request 8 or a negative number
        // reaches default.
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
                result = new SubmitDetails();
                break;
            case 4:
                result = new SubmitDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SubmitDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SubmitDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SubmitDetails instance = new SubmitDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SubmitDetails.class, instance);
    }
}
