/*
 * Holds one list field, entries, typed ce of LatLng2, and its new-builder case creates a
 * ResultBuilder2. Unlike most sibling types, a stores each case's result in h and returns it once
 * at the end. So case 1, which assigns nothing, yields null, and every other valid id yields the
 * value its case put in h.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList7 extends bk<ItemList7, ResultBuilder2> implements dh {

    private static volatile dp<ItemList7> PARSER;
    public static final ItemList7 DEFAULT_INSTANCE;
    public com.google.ag.ce<LatLng2> entries;

    private ItemList7() {
        super();
        // entries starts with the reference read from dt.b, cast through the raw ce type so that
        // it fits ce<LatLng2>.
        this.entries = (com.google.ag.ce<LatLng2>) (com.google.ag.ce) dt.b;
    }

    static {
        DEFAULT_INSTANCE = new ItemList7();
        ag_2.put(ItemList7.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(final int n, final Object o) {
        Object h = null;
        // method id 0 is not valid
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                h = (byte) 1;
               break;
            }
            case 1: {
                break;
            }
            case 2: {
                // The array pairs a string entry with LatLng2.class, the element type of entries.
                h = new du(ItemList7.DEFAULT_INSTANCE, "", new Object[] { "", LatLng2.class });
               break;
            }
            case 3: {
                h = new ItemList7();
               break;
            }
            case 4: {
                h = new ResultBuilder2();
               break;
            }
            case 5: {
                h = ItemList7.DEFAULT_INSTANCE;
               break;
            }
            case 6: {
                h = ItemList7.PARSER;
                if (h == null) {
                    synchronized (ItemList7.class) {
                        h = ItemList7.PARSER;
                        if (h == null) {
                            h = (ItemList7.PARSER = new bm(ItemList7.DEFAULT_INSTANCE));
                        }
                    }
                   // Both exits of case 6 break to the shared return, which hands back the cached
                   // or newly built PARSER value.
                   break;
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return h;
    }
}
