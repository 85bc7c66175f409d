/*
 * Holds backoffEnabled, maxAttempts and timeoutSeconds, and serves requests through the numbered
 * dispatch method a. Class initialization builds DEFAULT_INSTANCE and puts it into ag_2. Case 5
 * returns that same object, while case 3 returns a fresh one with the same starting values.
 */
package com.google.au.proto;

public final class RetryPolicy5 extends com.google.ag.bk<RetryPolicy5, RetryPolicyBuilder5> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<RetryPolicy5> PARSER;

    public static final RetryPolicy5 DEFAULT_INSTANCE = new RetryPolicy5();

    static
    {
        ag_2.put(RetryPolicy5.class, DEFAULT_INSTANCE);
    }

    public boolean backoffEnabled;
    public int maxAttempts;
    public int timeoutSeconds;

    private RetryPolicy5()
    {
        // timeoutSeconds is the only field given a non-zero start, 5; backoffEnabled begins false
        // and maxAttempts begins at 0.
        this.timeoutSeconds = 5;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        if (method == 0) {
            // Method 0 raises a NullPointerException, because throwing null does.
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                // Case 1 ignores arg and returns null.
                break;
            case 2:
                result = new com.google.ag.du(RetryPolicy5.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                break;
            case 3:
                result = new RetryPolicy5();
                break;
            case 4:
                result = new RetryPolicyBuilder5();
                break;
            case 5:
                result = RetryPolicy5.DEFAULT_INSTANCE;
                break;
            default:
                throw new UnsupportedOperationException();
            case 6:
                // The first caller builds the bm under the class lock; later callers read the
                // volatile field without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (RetryPolicy5.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(RetryPolicy5.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
        return result;
    }
}
