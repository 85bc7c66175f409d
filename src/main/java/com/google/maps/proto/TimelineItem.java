/*
 * TimelineItem holds a version plus a Position, a Header and a Route3, together with a cached
 * initialization byte. Its one-based, seven-way dispatch method reads or sets that byte, builds a
 * descriptor from a four-entry array, creates instances and builders, returns the shared default,
 * or lazily creates one parser. The static initializer registers the default instance under
 * TimelineItem.class, and the parser and descriptor are both built from it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimelineItem extends bk<TimelineItem, TimelineItemBuilder> implements dh {
    /**
     * Starts at 2. Case 1 sets it to 1 for non-null params or 0 for null, and case 0 returns the
     * current byte.
     */
    private byte initialized;
    public int version;
    public Position place;
    private static volatile dp<TimelineItem> PARSER;
    public static final TimelineItem defaultInstance;
    public com.google.maps.proto.Header activity;
    public Route3 route;

    private TimelineItem() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // One-based selector: method 4 reaches case 3 and returns a fresh TimelineItem; anything
        // outside 1..7 throws.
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
                // Four entries, matching the four instance fields version, place, activity and
                // route.
                return new du(TimelineItem.defaultInstance, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new TimelineItem();
            }
            case 4: {
                return new TimelineItemBuilder();
            }
            case 5: {
                return TimelineItem.defaultInstance;
            }
            case 6: {
                // Double-checked locking: the second read inside the lock ensures only one parser
                // is ever stored in PARSER.
                dp<TimelineItem> parser = TimelineItem.PARSER;
                if (parser == null) {
                    synchronized (TimelineItem.class) {
                        parser = TimelineItem.PARSER;
                        if (parser == null) {
                            TimelineItem.PARSER = parser = new bm<>(TimelineItem.defaultInstance);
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
        // Has to run before a or TimelineItemBuilder reads defaultInstance.
        defaultInstance = new TimelineItem();
        bk.ag_2.put(TimelineItem.class, TimelineItem.defaultInstance);
    }
}
