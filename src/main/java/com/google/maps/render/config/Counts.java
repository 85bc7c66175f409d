/*
 * Counts carries three int counts and an int bitField0, and answers the base class hook one
 * operation at a time. Every operation is served from the shared DEFAULT_INSTANCE, fresh instances
 * made through the private constructor, or one lazily built bm kept in PARSER.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Counts extends com.google.ag.bk<Counts, CountsBuilder> implements dh {
    /**
     * The field initializer runs before the static block below, so the registration never stores
     * null; cases 2, 5 and 6 read this same instance.
     */
    public static final Counts DEFAULT_INSTANCE = new Counts();
    public int bitField0;
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    /**
     * Volatile, so a thread that reads it as non-null also sees the bm fully built; it is written
     * at most once, under the class lock.
     */
    private static volatile dp<Counts> PARSER;

    static {
        com.google.ag.bk.ag_2.put(Counts.class, DEFAULT_INSTANCE);
    }

    private Counts() {
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        // The index is one-based: m = 1 reaches case 0, m = 7 reaches case 6, and m = 0 or m = 8
        // fall to the default and throw.
        switch (m - 1) {
            case 0: {
                // Counts keeps no memoized byte, so this answer is 1 on every call and case 1 has
                // nothing to record.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", "", ""};
                final Counts defaultInstance = Counts.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Counts();
            }
            case 4: {
                return new CountsBuilder();
            }
            case 5: {
                return Counts.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Counts> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Counts.class) {
                        if (Counts.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Counts.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Counts.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
