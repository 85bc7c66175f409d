/*
 * Declares no instance fields of its own. Its dispatch method a answers numbered ids with the byte
 * 1, null, a du built from the default instance and an empty array, a new PingRequest3 or
 * PingRequestBuilder3, DEFAULT_INSTANCE, or the PARSER value, which is created once and cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PingRequest3 extends bk<PingRequest3, PingRequestBuilder3> implements dh {

    private static volatile dp<PingRequest3> PARSER;
    public static final PingRequest3 DEFAULT_INSTANCE;

    private PingRequest3() {
        super();
    }

    static {
        DEFAULT_INSTANCE = new PingRequest3();
        ag_2.put(PingRequest3.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object d = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        // Id n selects case n - 1, and ids past 7 or below 0 throw UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                d = (byte) 1;
                return d;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array has zero length, matching the absence of instance fields.
                final Object[] array = new Object[0];
                return new du(PingRequest3.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new PingRequest3();
            }
            case 4: {
                return new PingRequestBuilder3();
            }
            case 5: {
                return PingRequest3.DEFAULT_INSTANCE;
            }
            case 6: {
                d = PingRequest3.PARSER;
                if (d == null) {
                    synchronized (PingRequest3.class) {
                        d = PingRequest3.PARSER;
                        if (d == null) {
                            // With the lock and the second null check, the first caller builds the
                            // bm and every later caller reuses it.
                            d = (PingRequest3.PARSER = new bm(PingRequest3.DEFAULT_INSTANCE));
                        }
                    }
                }
                return d;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
