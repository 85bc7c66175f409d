/*
 * Timing holds two ints, start and end, plus bitField0 and a memoized byte, and answers the base
 * class hook by index. Case 0 reports the byte, case 1 sets it to 1 or 0 depending on a null
 * check, and case 2 passes a three-entry array to du. The other cases create instances or
 * builders, return the default, or lazily create one bm.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Timing extends com.google.ag.bk<Timing, TimingBuilder> implements dh {
    public static final Timing DEFAULT_INSTANCE = new Timing();
    public int bitField0;
    /**
     * start and end both begin at 0; nothing here checks their order.
     */
    public int start;
    public int end;
    private static volatile dp<Timing> PARSER;
    /**
     * 2 until case 1 runs, then 1 or 0.
     */
    private byte memoizedIsInitialized;

    static {
        com.google.ag.bk.ag_2.put(Timing.class, DEFAULT_INSTANCE);
    }

    private Timing() {
        this.memoizedIsInitialized = (byte) 2;
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                // Returns the stored byte unchanged, so a Timing that never went through case 1
                // reports 2.
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o != null) ? (byte) 1 : 0);
                return null;
            }
            case 2: {
                // A fresh du is built on every call from DEFAULT_INSTANCE.
                Object[] objects = {"", "", ""};
                final Timing defaultInstance = Timing.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Timing();
            }
            case 4: {
                return new TimingBuilder();
            }
            case 5: {
                return Timing.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Timing> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Timing.class) {
                        // Re-read under the class lock so at most one bm is stored.
                        if (Timing.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Timing.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Timing.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                // Any m other than 1 through 7 throws.
                throw new UnsupportedOperationException();
            }
        }
    }
}
