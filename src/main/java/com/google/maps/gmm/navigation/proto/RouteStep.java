/*
 * RouteStep is a message type with a bitField0_, a payload_, a string label_ and a boolean type_.
 * It keeps one default instance registered at class load and a RouteStepBuilder seeded from it.
 * Its method a maps method numbers 1 to 7, through nested ifs, to these results in order: the byte
 * 1, null, a du over the default, a new RouteStep, a new builder, the default and a lazily made
 * parser.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteStep extends bk<RouteStep, RouteStepBuilder> implements dh {
    public static final RouteStep DEFAULT_INSTANCE;
    private static volatile dp<RouteStep> PARSER;
    public int bitField0_;
    public com.google.ag.q payload_ = com.google.ag.q.a;
    public String label_ = "";
    public boolean type_;

    private RouteStep() {
    }

    static {
        RouteStep instance = new RouteStep();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(RouteStep.class, instance);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        int i = method - 1;
        // Method 0 lands in the outer else and throws null, which is a NullPointerException; other
        // numbers outside 1 to 7 throw UnsupportedOperationException.
        if (method != 0) {
            if (i == 0) {
                return (byte) 1;
            }
            if (i != 1) {
                if (i == 2) {
                    Object[] objects = {"", "", "", ""};
                    RouteStep step = DEFAULT_INSTANCE;
                    return new du(step, "", objects);
                } else if (i == 3) {
                    return new RouteStep();
                } else {
                    if (i == 4) {
                        return new RouteStepBuilder();
                    }
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i == 6) {
                        // Reads the volatile PARSER once, then re-checks it under the class lock,
                        // so two threads asking at the same moment still share one bm.
                        dp<RouteStep> parser = PARSER;
                        if (parser == null) {
                            synchronized (RouteStep.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    throw new UnsupportedOperationException();
                }
            } else {
                return null;
            }
        } else {
            throw null;
        }
    }
}
