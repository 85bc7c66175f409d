/*
 * Holds an enabled flag, a level, a threshold and a float as a bk message type. The static block
 * creates and registers the default in ag_2, and a(int, Object) dispatches on a number to return a
 * flag byte, null, a du carrying the ProcessingMode verifier, new instances or builders, the
 * default, or a shared parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ProcessingConfig extends bk<ProcessingConfig, ProcessingConfigBuilder> implements dh {
    private static volatile dp<ProcessingConfig> PARSER;
    public static final ProcessingConfig DEFAULT_INSTANCE;

    public boolean enabled;
    /**
     * Default 1 is the number ProcessingMode.valueOf maps to FAST_MODE.
     */
    public int level = 1;
    public float reserved;
    public int threshold;

    static {
        DEFAULT_INSTANCE = new ProcessingConfig();
        ag_2.put(ProcessingConfig.class, DEFAULT_INSTANCE);
    }

    private ProcessingConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            // A NullPointerException for method 0; otherwise method - 1 picks the case, e.g. 3
            // yields the du.
            throw null;
        }
        Object[] fields;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                fields = new Object[] { "", "", "", ProcessingMode.internalGetVerifier(), "" };
                return new du(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProcessingConfig();
            case 4:
                return new ProcessingConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ProcessingConfig> p;
                if ((p = PARSER) == null) {
                    synchronized (ProcessingConfig.class) {
                        p = PARSER;
                        if (p == null) {
                            // The chained assignment publishes the new bm to the volatile field
                            // and keeps it in the local that is returned.
                            PARSER = p = new bm<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
