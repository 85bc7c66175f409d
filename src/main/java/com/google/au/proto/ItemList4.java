/*
 * Holds a kind, a count, a q value and a ce list of PlaceEntity2 as a bk message type. The static
 * block registers DEFAULT_INSTANCE in bk.ag_2, and a(int, Object) dispatches on a number to return
 * a flag byte, null, a du that names PlaceEntity2 as the list element class, new instances,
 * builders, the default or a lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;

public final class ItemList4 extends bk<ItemList4, ItemListBuilder4> implements dh {
    private static volatile dp<ItemList4> PARSER;
    public static final ItemList4 DEFAULT_INSTANCE = new ItemList4();
    public int count;
    /**
     * Each new instance starts with the static q.a rather than null.
     */
    public q data = q.a;
    public int kind;
    /**
     * Starts from the static dt.b, cast through raw ce to fit the element type, so every new
     * ItemList4 begins holding that same object.
     */
    public ce<PlaceEntity2> items = (ce<PlaceEntity2>) (ce) dt.b;

    static {
        bk.ag_2.put(ItemList4.class, DEFAULT_INSTANCE);
    }

    private ItemList4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;

        // Number 0 throws a NullPointerException; 1 to 7 select cases 0 to 6 after subtracting
        // one.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // PlaceEntity2.class is the one non-string entry, sitting beside the list entry it
                // describes for du.
                Object[] fields = new Object[]{"", "", "", PlaceEntity2.class, ""};
                result = new du(DEFAULT_INSTANCE, "", fields);
                break;
            case 3:
                result = new ItemList4();
                break;
            case 4:
                result = new ItemListBuilder4();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The local copy avoids a second volatile read; the locked re-check keeps
                // concurrent callers from building two bm parsers.
                dp<ItemList4> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;

    }
}
