/*
 * Holds a kind, a name, a label and a count, answering framework calls through a dispatch method
 * keyed by operation id. DEFAULT_INSTANCE is built and registered in ag_2 when the class loads. Id
 * 5 returns a RouteRequestBuilder3, and id 7 returns a parser created lazily over that default.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteRequest3 extends bk<RouteRequest3, RouteRequestBuilder3> implements dh {

    public static final RouteRequest3 DEFAULT_INSTANCE;
    private static volatile dp<RouteRequest3> parser;

    static {
        DEFAULT_INSTANCE = new RouteRequest3();
        ag_2.put(RouteRequest3.class, DEFAULT_INSTANCE);
    }

    public int kind;
    /**
     * Both strings start as the empty string rather than null.
     */
    public String name = "";
    public String label = "";
    public int count;

    private RouteRequest3() {
    }

    // Runtime dispatch by operation id; id 0 is invalid.
    @Override
    protected final java.lang.Object a(int method,
            java.lang.Object arg0) {
        if (method == 0) {
            // Throwing null raises a NullPointerException, so id 0 fails.
            throw null;
        }
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                // Five entries, the last being TimingType's verifier, which are passed to du along
                // with DEFAULT_INSTANCE.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "", "", "",
                        "", TimingType.getVerifier()
                };
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new RouteRequest3();
            }
            case 4: {
                return new RouteRequestBuilder3();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<RouteRequest3> parser = null;
                // Double-checked locking: the unlocked read is fast once the parser is set, and
                // the reread under the lock keeps racing threads from storing two.
                if ((parser = RouteRequest3.parser) == null) {
                    synchronized (RouteRequest3.class) {
                        if ((parser = RouteRequest3.parser) == null) {
                            RouteRequest3.parser = (parser = new bm(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: throw new UnsupportedOperationException();
        }
    }
}
