/*
 * Defines a message type with one public list-typed field, extensions, whose dispatch method a
 * answers numbered requests. For each number, a returns the byte 1, null, a new du object, a fresh
 * PhoneNumberDetails, a new PhoneNumberDetailsBuilder, DEFAULT_INSTANCE or a parser built lazily
 * under a class lock. The static block creates DEFAULT_INSTANCE at class load and registers it
 * under PhoneNumberDetails.class, so it exists before any builder's constructor reads it.
 */
package com.google.serving.data.proto;

public final class PhoneNumberDetails extends com.google.ag.bk<PhoneNumberDetails, PhoneNumberDetailsBuilder> implements com.google.ag.dh {
    public static final PhoneNumberDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhoneNumberDetails> PARSER;
    /**
     * Begins as the static value dt.b, cast unchecked to ce<Object>, rather than as an object made
     * for this instance.
     */
    public com.google.ag.ce<Object> extensions = (com.google.ag.ce) com.google.ag.dt.b;

    private PhoneNumberDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException for request 0.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // After the shift, request 4 returns a new instance and request 5 a new builder. Request 8
        // or more, or a negative number, falls to default and throws
        // UnsupportedOperationException.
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
                result = new PhoneNumberDetails();
                break;
            case 4:
                result = new PhoneNumberDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the re-read inside it stops two threads from each storing their own parser.
                result = PARSER;
                if (result == null) {
                    synchronized (PhoneNumberDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhoneNumberDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhoneNumberDetails instance = new PhoneNumberDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhoneNumberDetails.class, instance);
    }
}
