/*
 * Holds a String label and int level, count, offset and limit, and serves numbered requests
 * through a(n, object) with no stored initialization flag. The du it builds receives
 * TypeCodes.getVerifier(), which accepts only the numbers 1 to 11.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Request
extends bk<Request, RequestBuilder>
implements dh {
    public static final Request DEFAULT_INSTANCE = new Request();
    public String label;
    public int level;
    public int count;
    public int offset;
    public int limit;
    private static volatile dp<Request> PARSER;

    static {
        bk.ag_2.put(Request.class, DEFAULT_INSTANCE);
    }

    private Request() {
        // label starts non-null, and level starts at 2 rather than the int default 0; 2 is among
        // the numbers TypeCodes accepts, while 0 is not.
        this.label = "";
        this.level = 2;
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The TypeCodes verifier sits fourth, after three strings and before two more.
                Object[] objects = new Object[]{"", "", "", TypeCodes.getVerifier(), "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Request();
            }
            case 4: {
                return new RequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Request> parser = PARSER;
                if (parser != null) return parser;
                // The lock and the second read ensure one bm is stored even if several threads
                // find PARSER null at once.
                synchronized (Request.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
