/*
 * RetryPolicy is a message holding attempt limits, a retry count and a timeout, plus a presence
 * bit field, and is built through RetryPolicyBuilder. Its a method dispatches by a one-based
 * index, from a constant byte at 1 to a shared parser at 7.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RetryPolicy extends bk<RetryPolicy, RetryPolicyBuilder> implements dh {
    private static volatile dp<RetryPolicy> PARSER;
    public static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();
    public int presence;
    /**
     * These non-zero initializers run in every constructor call, so DEFAULT_INSTANCE and each new
     * instance from a(4, ...) start with 100, 3 and 30000.
     */
    public int maxAttempts = 100;
    public int retries = 3;
    public long timeoutMillis = 30000L;

    private RetryPolicy() {}

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a( int method , Object arg ) {
        Object result = null;
        switch ( method - 1 ) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", ""};
                    result = new du( DEFAULT_INSTANCE, "", objects);
                    break;
                }
            case 3:
                result = new RetryPolicy();
                break;
            case 4:
                result = new RetryPolicyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The volatile PARSER is read again under the RetryPolicy class lock, so
                    // callers that race share a single parser.
                    synchronized (RetryPolicy.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is initialised above this block, so it is non-null when it is
        // registered.
        bk.ag_2.put(RetryPolicy.class, DEFAULT_INSTANCE);
    }
}
