/*
 * Describes a message type with no fields, handled entirely through the operation switch in a and
 * one shared default instance. The static block creates that default and stores it in bk.ag_2
 * under Ack.class. Builders and the lazily made parser are both seeded from that default.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Ack extends bk<Ack, AckBuilder> implements dh {
    private static volatile dp<Ack> PARSER;
    public static final Ack DEFAULT_INSTANCE;

    private Ack() {
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        // Operation n selects case n - 1, so n = 7 yields the parser, while n = 0 or any n above 7
        // reaches the default branch and throws.
        switch (n - 1) {
            case 0: {
                parser = (byte) 1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                parser = new du(Ack.DEFAULT_INSTANCE, "", new Object[0]);
                break;
            }
            case 3: {
                parser = new Ack();
                break;
            }
            case 4: {
                parser = new AckBuilder();
                break;
            }
            case 5: {
                parser = Ack.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                if ((parser = Ack.PARSER) == null) {
                    synchronized (Ack.class) {
                        // The second read under the class lock stops two racing threads from each
                        // building a parser; because PARSER is volatile, the unlocked first read
                        // sees a fully built bm.
                        if ((parser = Ack.PARSER) == null) {
                            Ack.PARSER = new bm<Ack>(Ack.DEFAULT_INSTANCE);
                            parser = Ack.PARSER;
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
        DEFAULT_INSTANCE = new Ack();
        bk.ag_2.put(Ack.class, Ack.DEFAULT_INSTANCE);
    }
}
