/*
 * Label is a message with a string text_ and an int kind_, and it is the element type of Item's
 * labels_ list. Its default instance is built and registered with bk.ag_2 during class
 * initialization, and LabelBuilder starts from it. The a method serves requests by id and creates
 * the object held in PARSER on first demand.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
    private static volatile dp<Label> PARSER;
    public static final Label DEFAULT_INSTANCE;
    public String text_;
    public int kind_;
    /**
     * text_ starts as "" so a new Label never has a null string; kind_ keeps the int default 0.
     */
    private Label() {
        this.text_ = "";
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        // Ids are one-based: id 1 becomes case 0 and returns the byte 1, and id 7 becomes case 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new Label();
            case 4:
                return new LabelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Label.class) {
                        parser = PARSER;
                        if (parser == null) {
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

    static {
        Label instance = new Label();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Label.class, instance);
    }
}
