/*
 * Defines VerificationCodeRequest, a message class with public discoverability, pin,
 * timestampMillis and token fields. Its a(int, Object) answers numbered requests with constants,
 * new instances and builders, the shared default, or a parser that is built once under the class
 * lock.
 */
package com.google.myphonenumbers.consent.proto;

public final class VerificationCodeRequest extends com.google.ag.bk<VerificationCodeRequest, VerificationCodeRequestBuilder> implements com.google.ag.dh {
    public static final VerificationCodeRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VerificationCodeRequest> PARSER;
    /**
     * A plain int starting at 0, a number that Discoverability.forNumber maps to null.
     */
    public int discoverability;
    /**
     * Starts as the empty string, not null.
     */
    public String pin = "";
    /**
     * Starts at 0 on each new instance.
     */
    public long timestampMillis;
    /**
     * Starts as the shared com.google.ag.q.a value rather than null.
     */
    public com.google.ag.q token = com.google.ag.q.a;

    private VerificationCodeRequest() {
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
                // Each call returns a new instance carrying the field defaults declared above.
                result = new VerificationCodeRequest();
                break;
            case 4:
                result = new VerificationCodeRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VerificationCodeRequest.class) {
                        // Re-read inside the lock so that only the first thread to get in builds
                        // the parser; later threads take the one it stored.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VerificationCodeRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VerificationCodeRequest instance = new VerificationCodeRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VerificationCodeRequest.class, instance);
    }
}
