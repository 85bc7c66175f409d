/*
 * Holds a title, a subtitle and a list of SimpleTextMessage texts, and answers numbered requests
 * through a(). Operation 3 yields a du built from DEFAULT_INSTANCE, 4 a fresh instance, 5 an
 * ItemEntryBuilder, 6 the shared default and 7 a lazily created parser. The static block registers
 * the default in bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemEntry extends bk<ItemEntry, ItemEntryBuilder> implements dh {
    public static final ItemEntry DEFAULT_INSTANCE = new ItemEntry();
    private static volatile dp<ItemEntry> PARSER;
    public int bitField;
    public String subtitle = "";
    /**
     * Starts as the static dt.b, cast twice to fit the element type, so every new instance points
     * at that one object until the field is reassigned.
     */
    public ce<SimpleTextMessage> texts = (ce<SimpleTextMessage>) (ce) dt.b;
    public String title = "";

    static {
        bk.ag_2.put(ItemEntry.class, DEFAULT_INSTANCE);
    }

    private ItemEntry() {
    }

    /**
     * Any operation other than 1 to 7 throws: 0 raises a NullPointerException through throw null,
     * and anything else raises UnsupportedOperationException.
     */
    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        // Shifts the number down by one, so operation 1 lands on case 0 and operation 7 on case 6;
        // a negative number such as -1 becomes -2 and falls to default.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SimpleTextMessage.class});
            case 3:
                return new ItemEntry();
            case 4:
                return new ItemEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ItemEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemEntry.class) {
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
