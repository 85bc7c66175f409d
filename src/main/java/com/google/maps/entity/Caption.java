/*
 * Caption holds a single text string, starting empty, and serves the runtime through a: code 3
 * makes a new Caption, code 4 gives a CaptionBuilder, code 5 the shared DEFAULT_INSTANCE, and code
 * 6 one parser, built lazily from that instance and then reused.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Caption extends bk<Caption, CaptionBuilder> implements dh
{
    public static final Caption DEFAULT_INSTANCE;
    /**
     * Written once under the class lock in code 6 but read first without it; volatile makes that
     * unlocked read see a fully built parser.
     */
    private static volatile dp<Caption> PARSER;
    public int                bitField0;
    public String             text;

    static {
        ag_2.put(Caption.class, DEFAULT_INSTANCE = new Caption());
    }

    private Caption() {
        this.text = "";
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // Throwing null raises a NullPointerException, so n = 0 is rejected before the switch.
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                dynamicMethod = new du(Caption.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            }
            case 3: {
                dynamicMethod = new Caption();
                break;
            }
            case 4: {
                dynamicMethod = new CaptionBuilder();
                break;
            }
            case 5: {
                dynamicMethod = Caption.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<Caption> parser = Caption.PARSER;
                if (parser == null) {
                    synchronized (Caption.class) {
                        parser = Caption.PARSER;
                        if (parser == null) {
                            // The second null check inside the lock keeps two racing threads from
                            // each building a parser.
                            Caption.PARSER = parser = new bm<Caption>(Caption.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
