/*
 * Holds a PageLayout location, a label and flags, served to the bk base through the dispatch
 * method a. It builds one DEFAULT_INSTANCE when the class loads and stores it in bk.ag_2. It hands
 * out new instances, new builders and a single lazily built parser.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.PageLayout;

public final class Venue extends bk<Venue, VenueBuilder> implements dh {
    public static final Venue DEFAULT_INSTANCE = new Venue();
    private static volatile dp<Venue> PARSER;

    public PageLayout location;
    public String label;
    public int flags;
    private byte memoizedIsInitialized;

    private Venue() {
        this.memoizedIsInitialized = (byte) 2;
        // Only label gets a non-null starting value; location stays null and flags stays 0.
        this.label = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // arg is checked only for null; its contents are never read.
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                // Builds a new du on each call from DEFAULT_INSTANCE, a string and a three-entry
                // array; the result is not cached.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Venue();
            case 4:
                return new VenueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Venue> parser = PARSER;
                if (parser == null) {
                    synchronized (Venue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(Venue.class, DEFAULT_INSTANCE);
    }
}
