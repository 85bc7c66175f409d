/*
 * Defines a message with a string key and two ints, flags and source, plus a default instance that
 * is registered under its class at load and used as the starting point by ExternalRefBuilder.
 * Method a answers request 1 with 1 and request 2 with null. Request 3 builds a du from an args
 * array whose third entry is a verifier from SharingState. The remaining requests make instances
 * or builders, return the default, or share one lazily created parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.sharing.SharingState;

public final class ExternalRef extends bk<ExternalRef, ExternalRefBuilder> implements dh {
    public static final ExternalRef DEFAULT_INSTANCE;

    public String externalKey = "";
    public int flags;
    public int source;

    static {
        DEFAULT_INSTANCE = new ExternalRef();
        ag_2.put(ExternalRef.class, DEFAULT_INSTANCE);
    }

    private ExternalRef() {}

    // Answers the runtime's numbered requests (1-based): init state, message info, instances and parser.
    @Override
    protected final Object a(int method, Object unused) {
        Object result = null;
        int caseIndex = method;
        // Request 0 fails with a NullPointerException from throwing null, and values below 0 or
        // above 7 reach the default branch.
        if (caseIndex == 0) {
            throw null;
        }
        switch (caseIndex - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2: {
                Object[] args = { "", "", SharingState.internalGetVerifier(), "" };
                result = new du(DEFAULT_INSTANCE, "", args);
                break;
            }
            case 3:
                return new ExternalRef();
            case 4:
                return new ExternalRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation: only the first caller that finds PARSER null under the
                // lock builds it, and the volatile field publishes it to every other thread.
                if ((result = PARSER) == null) {
                    synchronized (ExternalRef.class) {
                        if ((result = PARSER) == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile dp<ExternalRef> PARSER;
}
