/*
 * Holds two strings, two ints and a list of ItemList values, and answers the numbered dispatch in
 * a. The du built in case 2 receives ItemList.class and PhaseType.getVerifier(), which links this
 * type to both. The other cases return the byte 1, null, fresh objects, the default instance or a
 * lazily made shared parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemContainer extends bk<ItemContainer, ItemContainerBuilder> implements dh {
    public static final ItemContainer DEFAULT_INSTANCE = new ItemContainer();
    private static volatile dp<ItemContainer> PARSER;
    public String description_ = "";
    /**
     * Starts as the object in dt.b. The cast through the raw ce type is what lets that object be
     * assigned to ce<ItemList>.
     */
    public ce<ItemList> items_ = (ce<ItemList>) (ce) dt.b;
    public int level_;
    public int presence_;
    public String title_ = "";

    static {
        bk.ag_2.put(ItemContainer.class, DEFAULT_INSTANCE);
    }

    private ItemContainer() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // PhaseTypeVerifier accepts only 0, 1 and 2, the numbers that PhaseType.forNumber
                // maps to nonzero values.
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", ItemList.class, "", "", "", PhaseType.getVerifier()});
            case 3:
                return new ItemContainer();
            case 4:
                return new ItemContainerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ItemContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemContainer.class) {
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
}
