/*
 * Segment holds an annotation, an int value, a bz of stops, a position, an int endIndex, bitField0
 * and a memoized byte. Case 0 of the hook reports that byte and case 1 records it; case 2 passes a
 * four-entry array to du. The other cases create instances or builders, return the default, or
 * lazily create the single bm.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.shared.types.Annotation;

public final class Segment extends com.google.ag.bk<Segment, SegmentBuilder> implements dh {
    public static final Segment DEFAULT_INSTANCE = new Segment();
    public int bitField0;
    public Annotation annotation;
    public int value;
    /**
     * Typed as bz, so its contents are int-free of the ce generic lists the other messages use.
     */
    public com.google.ag.bz stops;
    /** The tile at the grid's top-left corner. */
    public com.google.maps.geo.model.SeriesPoint position;
    /** The width of the grid, in tiles: stops hold one revision a tile, row by row. */
    public int endIndex;
    private static volatile dp<Segment> PARSER;
    /**
     * 2 from construction, then 1 or 0 once case 1 has run with a non-null or null argument.
     */
    private byte memoizedIsInitialized;

    static {
        com.google.ag.bk.ag_2.put(Segment.class, DEFAULT_INSTANCE);
    }

    private Segment() {
        this.memoizedIsInitialized = (byte) 2;
        // stops starts as the shared com.google.ag.bs.b value; annotation and position stay null,
        // and value and endIndex stay 0.
        this.stops = com.google.ag.bs.b;
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Example: a(2, new Object()) stores 1, so a later a(1, null) returns 1.
                this.memoizedIsInitialized = ((o != null) ? (byte) 1 : 0);
                return null;
            }
            case 2: {
                // Four entries, while Segment declares six instance fields besides the memoized
                // byte.
                Object[] objects = {"", "", "", ""};
                final Segment defaultInstance = Segment.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Segment();
            }
            case 4: {
                return new SegmentBuilder();
            }
            case 5: {
                return Segment.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Segment> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Segment.class) {
                        // The second check under the lock stops a racing thread from replacing a
                        // bm already stored.
                        if (Segment.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Segment.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Segment.PARSER;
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
