/*
 * Holds a label made of an int kind and a text string, with a default instance registered in
 * bk.ag_2 as soon as the class loads. The a method dispatches requests by code, and each case
 * returns directly, so no case falls through.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label4 extends bk<Label4, LabelBuilder4> implements dh {
    public static final Label4 DEFAULT_INSTANCE = new Label4();
    public int kind;
    public String text = "";

    private static volatile dp<Label4> PARSER;

    static {
        bk.ag_2.put(Label4.class, DEFAULT_INSTANCE);
    }

    private Label4() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // A new two-entry array and du are made on every a(3, x) call; nothing here caches
                // them.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Label4();
            case 4:
                return new LabelBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local so the null check and the return see the same
                // value, and the recheck inside synchronized prevents duplicate bm instances.
                dp<Label4> parser = PARSER;
                if (parser == null) {
                    synchronized (Label4.class) {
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
