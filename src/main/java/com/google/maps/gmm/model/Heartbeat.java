/*
 * Defines a message type with no fields, like Ack. Its whole behavior is the operation switch in a
 * plus one default instance registered in bk.ag_2 under Heartbeat.class. New instances, builders
 * and the parser all come out of that switch, and builders and the parser are both built on the
 * default.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Heartbeat extends bk<Heartbeat, HeartbeatBuilder> implements dh {
    private static volatile dp<Heartbeat> PARSER;
    public static final Heartbeat DEFAULT_INSTANCE;

    private Heartbeat() {
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte)1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                // With no fields declared, du receives an empty object array here.
                parser = new du(Heartbeat.DEFAULT_INSTANCE, "", new Object[0]);
                break;
            }
            case 3: {
                parser = new Heartbeat();
                break;
            }
            case 4: {
                parser = new HeartbeatBuilder();
                break;
            }
            case 5: {
                parser = Heartbeat.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // At most one bm is ever stored: a thread that finds PARSER null checks it again
                // under the Heartbeat.class lock before creating one.
                if ((parser = Heartbeat.PARSER) == null) {
                    synchronized (Heartbeat.class) {
                        if ((parser = Heartbeat.PARSER) == null) {
                            Heartbeat.PARSER = new bm<Heartbeat>(Heartbeat.DEFAULT_INSTANCE);
                            parser = Heartbeat.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parser;
    }

    static {
        // This must run before the put below, or bk.ag_2 would map Heartbeat.class to null.
        DEFAULT_INSTANCE = new Heartbeat();
        bk.ag_2.put(Heartbeat.class, Heartbeat.DEFAULT_INSTANCE);
    }
}
