/*
 * Position holds a count and a Coordinates value together with a cached initialization byte. Its
 * one-based, seven-way dispatch method reads or sets that byte, builds a descriptor from a
 * two-entry array, creates instances and builders, returns the shared default, or lazily creates a
 * single parser. The static initializer registers the default under Position.class, and the
 * descriptor and parser are both built from that default.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Position extends bk<Position, PositionBuilder> implements dh {
    private static volatile dp<Position> PARSER;
    /**
     * Constructor sets 2. Case 0 returns it as is, and case 1 rewrites it to 1 or 0 depending on
     * whether params is null.
     */
    private byte initialized;
    public static final Position defaultInstance;
    public int count;
    public Coordinates coordinates;

    private Position() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // Example: a(6, x) reaches case 5 and returns the shared default; a(0, x) reaches default
        // and throws.
        switch (method - 1) {
            case 0: {
                Object memoized = this.initialized;
                return memoized;
            }
            case 1: {
                byte flag = (byte)uninitialized;
                if (params != null) {
                    flag = 1;
                }
                this.initialized = flag;
                return null;
            }
            case 2: {
                // Two entries, matching the count and coordinates fields declared above.
                return new du(Position.defaultInstance, "", new Object[] { "", "" });
            }
            case 3: {
                return new Position();
            }
            case 4: {
                return new PositionBuilder();
            }
            case 5: {
                return Position.defaultInstance;
            }
            case 6: {
                // The volatile read keeps the common path lock-free; the locked re-check runs only
                // while PARSER is null.
                dp<Position> parser = Position.PARSER;
                if (parser == null) {
                    synchronized (Position.class) {
                        parser = Position.PARSER;
                        if (parser == null) {
                            Position.PARSER = parser = new bm<>(Position.defaultInstance);
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Has to run before cases 2, 5 and 6 or PositionBuilder touch defaultInstance.
        defaultInstance = new Position();
        bk.ag_2.put(Position.class, Position.defaultInstance);
    }
}
