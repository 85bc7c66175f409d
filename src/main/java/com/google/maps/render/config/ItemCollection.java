/*
 * ItemCollection holds a ce list of PaintedRegionProto items and caches one byte that the hook
 * reads in case 0 and writes in case 1. The other cases build a du that names
 * PaintedRegionProto.class, create instances and builders, return the shared default, or lazily
 * create the single bm kept in PARSER.
 */
package com.google.maps.render.config;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemCollection extends com.google.ag.bk<ItemCollection, ItemCollectionBuilder> implements dh {
    public static final ItemCollection DEFAULT_INSTANCE = new ItemCollection();
    public ce<PaintedRegionProto> items;
    private static volatile dp<ItemCollection> PARSER;
    /**
     * Three values occur: 2 from the constructor until case 1 runs, then 1 or 0 depending on
     * whether case 1 got a non-null argument.
     */
    private byte memoizedIsInitialized;

    static {
        com.google.ag.bk.ag_2.put(ItemCollection.class, DEFAULT_INSTANCE);
    }

    private ItemCollection() {
        this.memoizedIsInitialized = (byte) 2;
        // The double cast through raw ce lets the shared dt.b value be stored in the
        // PaintedRegionProto-typed field; the element type is not checked at run time.
        this.items = (ce<PaintedRegionProto>) (ce) dt.b;
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Example: a(2, null) stores 0, so a later a(1, null) returns 0; a(2, x) with any
                // non-null x stores 1.
                this.memoizedIsInitialized = ((o != null) ? (byte) 1 : 0);
                return null;
            }
            case 2: {
                // Two entries, the second being the same type the items list holds.
                Object[] objects = {"", PaintedRegionProto.class};
                final ItemCollection defaultInstance = ItemCollection.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new ItemCollection();
            }
            case 4: {
                return new ItemCollectionBuilder();
            }
            case 5: {
                return ItemCollection.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<ItemCollection> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (ItemCollection.class) {
                        // Re-read under the lock because another thread may have stored a bm after
                        // the unlocked read returned null.
                        if (ItemCollection.PARSER == null) {
                            myReader = new com.google.ag.bm<>(ItemCollection.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = ItemCollection.PARSER;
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
