/*
 * Defines a message with a TripPlan location, a ce list of TransitSegmentList entries and two
 * ints, which bk reaches through the dispatch method a. The static block registers the shared
 * default in bk.ag_2 under ItemList.class. ItemListBuilder and the lazily built parser both start
 * from that default.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class ItemList extends bk<ItemList, ItemListBuilder> implements dh {
    public static final ItemList DEFAULT_INSTANCE;
    /**
     * Volatile, so the parser written in the locked section is visible, fully constructed, to
     * readers outside it.
     */
    private static volatile dp<ItemList> PARSER;
    public TripPlan location;
    public ce<TransitSegmentList> entries;
    public int count;
    public int flags;

    static {
        DEFAULT_INSTANCE = new ItemList();
        bk.ag_2.put(ItemList.class, ItemList.DEFAULT_INSTANCE);
    }

    private ItemList() {
        // entries starts as the shared dt.b value rather than null, through an unchecked raw cast.
        this.entries = (ce<TransitSegmentList>) (ce) dt.b;
    }

    @Override
    protected final Object a(final int i, final Object object) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The descriptor array names TransitSegmentList.class, the element type of
                // entries, and ContextFlags.verifier() as its only non-string entries.
                return new du(
                        ItemList.DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", TransitSegmentList.class, "", ContextFlags.verifier(),
                });
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder();
            case 5:
                return ItemList.DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked
                dp<ItemList> parser = ItemList.PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = ItemList.PARSER;
                        if (parser == null) {
                            parser = new bm<>(ItemList.DEFAULT_INSTANCE);
                            ItemList.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Reached for any shifted value outside 0 to 6, for example i of -3 or of 9.
                throw new UnsupportedOperationException();
        }
    }
}
