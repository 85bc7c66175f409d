/*
 * Item is a message with eleven scalar and string fields plus a repeated list of Label entries.
 * Class initialization builds DEFAULT_INSTANCE and hands it to bk.ag_2 keyed by Item.class, and
 * ItemBuilder starts from that instance. The a method returns a value for each id. For id 3 its
 * descriptor array carries Phase's verifier and Label.class among its entries.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Item extends bk<Item, ItemBuilder> implements dh {
    private static volatile dp<Item> PARSER;
    public static final Item DEFAULT_INSTANCE;
    public int flags_;
    public int count_;
    public String note_;
    public float weight_;
    public int priority_;
    public String name_;
    public String url_;
    public String path_;
    public String host_;
    public String owner_;
    public String alias_;
    public ce<Label> labels_;

    static {
        Item instance = new Item();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Item.class, instance);
    }

    /**
     * Every string field starts as "" rather than null, and labels_ starts as the shared dt.b
     * object, cast through the raw ce type to ce<Label>.
     */
    private Item() {
        this.note_ = "";
        this.name_ = "";
        this.url_ = "";
        this.path_ = "";
        this.host_ = "";
        this.owner_ = "";
        this.alias_ = "";
        this.labels_ = (ce<Label>) (ce) dt.b;
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", Phase.getVerifier(), "", "", "", Label.class});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once the first id-7 call has stored PARSER, later calls skip the lock
                // and return the stored object.
                dp<Item> cached = PARSER;
                parser = cached;
                if (cached == null) {
                    synchronized (Item.class) {
                        dp<Item> locked = PARSER;
                        parser = locked;
                        if (locked == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
