/*
 * Defines OptInConfig, a message type with seven public int fields. Its method a dispatches on a
 * numeric code to return the shared default instance, a fresh instance, a new OptInConfigBuilder,
 * a du built over the default instance, or a lazily created bm parser. The static block creates
 * the default instance once and registers it in bk.ag_2 under OptInConfig.class.
 * OptInConfigBuilder depends on DEFAULT_INSTANCE already being set when it is constructed.
 */
package com.google.maps.optin;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OptInConfig extends bk<OptInConfig, OptInConfigBuilder> implements dh {
    /**
     * Written only inside the class lock in case 6 but read outside it, so volatile is what makes
     * a parser published by one thread visible to the others.
     */
    private static volatile dp<OptInConfig> PARSER;
    public static final OptInConfig DEFAULT_INSTANCE;
    public int version_;
    public int channel_;
    public int region_;
    public int maxRetries_;
    public int timeout_;
    public int level_;
    public int status_;

    static {
        // The constructor runs while DEFAULT_INSTANCE is still null, so it must not read
        // DEFAULT_INSTANCE.
        OptInConfig instance = new OptInConfig();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(OptInConfig.class, instance);
    }

    private OptInConfig() {
        super();
    }

    // Generated-message operations, selected by a 1-based method number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        // methodToInvoke 0 throws a NullPointerException through throw null. Negative values and
        // values of 8 or more fall to the default case. Example: methodToInvoke 7 gives method 6,
        // the parser case.
        int method = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result = null;
        switch(method) {
            case 0: {
                // Always the boxed byte 1; this type keeps no per-instance value for this code.
                result = (byte) 1;
                break;
            }
            case 1: {
                // Ignores argument and returns null.
                break;
            }
            case 2: {
                // Only the last of the eight entries is not an empty string, and it is
                // OptInStatus's verifier.
                Object[] objects = {"", "", "", "", "", "", "", OptInStatus.getVerifier()};
                result = new du(OptInConfig.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new OptInConfig();
                break;
            }
            case 4: {
                result = new OptInConfigBuilder();
                break;
            }
            case 5: {
                result = OptInConfig.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = OptInConfig.PARSER;
                // Double-checked creation: the second read under the lock stops two racing threads
                // from each building and storing their own parser.
                if (result == null) {
                    synchronized (OptInConfig.class) {
                        result = OptInConfig.PARSER;
                        if (result == null) {
                            bm parser = new bm(OptInConfig.DEFAULT_INSTANCE);
                            OptInConfig.PARSER = ((dp) parser);
                            result = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return result;
    }
}
