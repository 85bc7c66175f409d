/*
 * Models a message holding a PlaceIconConfig header, an IconSource timestamp and an int flags
 * word, with requests routed through a. Its default is created and put into bk.ag_2 during class
 * loading, and its parser is made once and reused.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item extends bk<Item, ItemBuilder> implements dh {
    
    public static final Item DEFAULT_INSTANCE;
    private static volatile dp<Item> PARSER;
    public PlaceIconConfig header;
    public IconSource timestamp;
    public int flags;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 is refused: throw null raises a NullPointerException.
        if (ordinal == 0) {
            throw null;
        }
        // Cases are the ordinal minus one, so ordinal 1 reaches case 0 and always reports 1, since
        // Item keeps no initialization state.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Item();
            }
            case 2: {
                return new du(Item.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return new ItemBuilder();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Item.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Item> parser = Item.PARSER;
                if (parser == null) {
                    synchronized (Item.class) {
                        parser = Item.PARSER;
                        if (parser == null) {
                            parser = (Item.PARSER = new bm<Item>(Item.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        // DEFAULT_INSTANCE is assigned before the put, so the put never receives null. It is also
        // assigned before any dispatch case can return it.
        DEFAULT_INSTANCE = new Item();
        bk.ag_2.put(Item.class, DEFAULT_INSTANCE);
    }
    
    private Item() {
    }
}
