/*
 * Holds two Bounds fields, minimum and maximum, plus an int flags, and routes creation, building
 * and parsing through the operation switch in a. Nothing is set in the constructor, so both Bounds
 * start null on new instances rather than at Bounds.DEFAULT_INSTANCE. The static block registers
 * the default Range in bk.ag_2 under Range.class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Range extends bk<Range, RangeBuilder> implements dh {
    private static volatile dp<Range> PARSER;
    public static final Range DEFAULT_INSTANCE;
    public Bounds minimum;
    public Bounds maximum;
    public int flags;

    private Range() {
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        // Cases cover n = 1 to n = 7; any other n, such as 0 or 8, reaches the default branch and
        // throws UnsupportedOperationException.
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
                parser = new du(Range.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                break;
            }
            case 3: {
                parser = new Range();
                break;
            }
            case 4: {
                parser = new RangeBuilder();
                break;
            }
            case 5: {
                parser = Range.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Lazily builds the single bm, re-checking under the Range.class lock so racing
                // threads end up with one.
                if ((parser = Range.PARSER) == null) {
                    synchronized (Range.class) {
                        if ((parser = Range.PARSER) == null) {
                            Range.PARSER = new bm<Range>(Range.DEFAULT_INSTANCE);
                            parser = Range.PARSER;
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
        DEFAULT_INSTANCE = new Range();
        bk.ag_2.put(Range.class, Range.DEFAULT_INSTANCE);
    }
}
