/*
 * Holds an OptInRequest with stateValue and optedIn, starting at 0 and false because the private
 * constructor sets nothing. Its override of a maps methodToInvoke minus one to a fixed byte, null,
 * a new du, a fresh instance or OptInRequestBuilder, DEFAULT_INSTANCE, or a lazily built bm.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OptInRequest extends bk<OptInRequest, OptInRequestBuilder> implements dh {
    public static final OptInRequest DEFAULT_INSTANCE = new OptInRequest();
    public int stateValue;
    public boolean optedIn;
    /**
     * Assigned only in case 6 while holding the OptInRequest class lock.
     */
    private static volatile dp<OptInRequest> PARSER;

    private OptInRequest() {}

    /** Answers the generated message operations, selected by {@code methodToInvoke}. */
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        // Example: methodToInvoke 7 gives index 6, the parser case; 8 or more throws
        // UnsupportedOperationException.
        int index = methodToInvoke - 1;
        // Zero is rejected before the switch with a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                // argument is never read, in this case or any other.
                return null;
            }
            case 2: {
                OptInRequest defaultInstance = OptInRequest.DEFAULT_INSTANCE;
                Object[] objects = new Object[]{"", ""};
                Object dispatcher = new du(defaultInstance, "", objects);
                return dispatcher;
            }
            case 3: {
                OptInRequest instance = new OptInRequest();
                return instance;
            }
            case 4: {
                OptInRequestBuilder builder = new OptInRequestBuilder();
                return builder;
            }
            case 5: {
                return OptInRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // Fast path without the lock; the second read under the lock keeps a racing thread
                // from building a second bm.
                Object parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized (OptInRequest.class) {
                    parser = PARSER;
                    if(parser == null) {
                        bm newParser = new bm<>(OptInRequest.DEFAULT_INSTANCE);
                        PARSER = newParser;
                        parser = newParser;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is already set here because its initialiser comes first in the text.
        bk.ag_2.put(OptInRequest.class, OptInRequest.DEFAULT_INSTANCE);
    }

}
