/*
 * Range holds a single int value and bitField0, and answers the base class hook by index. With no
 * memoized byte, case 0 always answers 1 and case 1 does nothing. The rest pass a two-entry array
 * to du, create instances or builders, return the default, or lazily create one bm.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Range extends com.google.ag.bk<Range, RangeBuilder> implements dh {
    /**
     * Initialized before the static block, so the put below never registers null.
     */
    public static final Range DEFAULT_INSTANCE = new Range();
    public int bitField0;
    public int value;
    private static volatile dp<Range> PARSER;

    static {
        com.google.ag.bk.ag_2.put(Range.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so value and bitField0 start at 0.
     */
    private Range() {
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // A new du is built on each call; nothing here caches it.
                Object[] objects = {"", ""};
                final Range defaultInstance = Range.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Range();
            }
            case 4: {
                return new RangeBuilder();
            }
            case 5: {
                return Range.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Range> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Range.class) {
                        // Checked again inside the lock, because a racing thread may already have
                        // stored a bm.
                        if (Range.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Range.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Range.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                // Reached for any m other than 1 through 7.
                throw new UnsupportedOperationException();
            }
        }
    }
}
