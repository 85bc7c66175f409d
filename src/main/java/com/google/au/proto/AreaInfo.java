/*
 * Defines a message holding an Address2, a Place4, a TimeRange, a TripPlan, two strings and two
 * ints, which bk reaches through the dispatch method a. The static block creates the shared
 * default and registers it in bk.ag_2 under AreaInfo.class. That default seeds AreaInfoBuilder and
 * the parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.TimeRange;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class AreaInfo extends bk<AreaInfo, AreaInfoBuilder> implements dh {
    public static final AreaInfo DEFAULT_INSTANCE;
    private static volatile dp<AreaInfo> PARSER;
    public Address2 options;
    public Place4 address;
    public TimeRange metadata;
    public TripPlan location;
    public String name;
    public String label;
    public int flags;
    public int count;

    static {
        DEFAULT_INSTANCE = new AreaInfo();
        bk.ag_2.put(AreaInfo.class, DEFAULT_INSTANCE);
    }

    private AreaInfo() {
        this.name = "";
        // name and label start as "", so they are never null; the four message fields stay null
        // and both ints stay 0.
        this.label = "";
    }

    @Override
    protected final Object a(final int i, final Object object) {
        // An i of 0 throws a NullPointerException through throw null; every other i is shifted
        // down by one before the switch.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The descriptor pairs the default instance with an object array whose only
                // non-string entry is ContextFlags.verifier().
                return new du(
                        AreaInfo.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", "", "", ContextFlags.verifier(), "", "", "",
                });
            case 3:
                // Returns a new instance on every call, while case 5 always hands back the one
                // shared default.
                return new AreaInfo();
            case 4:
                return new AreaInfoBuilder();
            case 5:
                return AreaInfo.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<AreaInfo> parser = AreaInfo.PARSER;
                if (parser == null) {
                    synchronized (AreaInfo.class) {
                        // Second read under the lock: if a thread that held the lock first has
                        // already stored a parser, it is reused instead of replaced.
                        parser = AreaInfo.PARSER;
                        if (parser == null) {
                            parser = new bm<>(AreaInfo.DEFAULT_INSTANCE);
                            AreaInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
