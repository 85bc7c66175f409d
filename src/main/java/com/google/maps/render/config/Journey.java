/*
 * Journey groups nested summary, schedule, metadata, annotation and destination values with name,
 * label, bits and bitField0, plus a memoized byte. The hook stores and reports that byte in cases
 * 1 and 0, builds a du from a six-entry array in case 2, and otherwise creates instances and
 * builders, returns the default, or lazily creates one shared bm.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.shared.types.Annotation;
import com.google.maps.shared.types.Metadata;

public final class Journey extends com.google.ag.bk<Journey, JourneyBuilder> implements dh {
    public static final Journey DEFAULT_INSTANCE = new Journey();
    public int bitField0;
    public Summary summary;
    public Schedule schedule;
    public Metadata metadata;
    public Annotation annotation;
    public String name;
    /** The tile a paint request asks for, and the version label it is asked under. */
    public int bits;
    public com.google.maps.tiles.model.TileKey destination;
    /**
     * label is set at its declaration and name in the constructor, so both start as "" on every
     * new Journey; the nested message fields stay null until assigned.
     */
    public String label = "";
    private static volatile dp<Journey> PARSER;
    /**
     * Holds 2 from construction until case 1 records 1 for a non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized;

    static {
        com.google.ag.bk.ag_2.put(Journey.class, DEFAULT_INSTANCE);
    }

    private Journey() {
        // Starting at 2 keeps this value apart from the 1 and 0 that case 1 writes, so case 0
        // shows whether anything was recorded yet.
        this.memoizedIsInitialized = (byte) 2;
        this.name = "";
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o != null) ? (byte) 1 : 0);
                return null;
            }
            case 2: {
                // Six entries are passed, one more than the array of any other message here.
                Object[] objects = {"", "", "", "", "", ""};
                final Journey defaultInstance = Journey.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Journey();
            }
            case 4: {
                return new JourneyBuilder();
            }
            case 5: {
                return Journey.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Journey> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Journey.class) {
                        // The second check runs under the class lock, so at most one bm is ever
                        // stored even when threads race past the first read.
                        if (Journey.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Journey.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Journey.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                // Any m below 1 or above 7 ends here.
                throw new UnsupportedOperationException();
            }
        }
    }
}
