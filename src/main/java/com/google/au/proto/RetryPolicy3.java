/*
 * Message type with a status code, a verbose flag, a limit and a label. Its a(int, Object) switch
 * serves method codes 1 to 7 with the byte 1, null, a du built from defaultInstance, new instances
 * and builders, the shared default, and an object built on first request and cached in parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RetryPolicy3 extends bk<RetryPolicy3, RetryPolicyBuilder3> implements dh {
    public static final RetryPolicy3 defaultInstance;
    private static volatile dp<RetryPolicy3> parser;
    public int status;
    public boolean verbose;
    /**
     * Field initializers run in the constructor, so every new instance, the default included,
     * starts with limit 10. Status starts at 0 and verbose at false.
     */
    public int limit = 10;
    public String label = "";

    private RetryPolicy3() {
    }

    static {
        // Assigned here before DEFAULT_INSTANCE at the end of the class copies it, because static
        // initializers run in textual order.
        defaultInstance = new RetryPolicy3();
        ag_2.put(RetryPolicy3.class, defaultInstance);
    }


    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new RetryPolicy3();
            case 4:
                return new RetryPolicyBuilder3();
            case 5:
                return defaultInstance;
            case 6:
                dp<RetryPolicy3> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (RetryPolicy3.class) {
                    dp<RetryPolicy3> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RetryPolicy3 DEFAULT_INSTANCE = defaultInstance;
}
