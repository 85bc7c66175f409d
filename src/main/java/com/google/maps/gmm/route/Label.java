/*
 * Holds a label as an int id and a String text. Instances come only from the private constructor,
 * through the static block that registers the default instance and through case 3 of a. The same
 * switch also returns a LabelBuilder, that default instance or a parser shared by all callers.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
    public static final Label DEFAULT_INSTANCE;
    private static volatile dp<Label> PARSER;
    public int id;
    public String text;

    private Label() {
        // Setting text means a fresh Label never holds a null string; id keeps the int default 0.
        this.text = "";
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Label();
            case 4:
                return new LabelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Label> p = PARSER;
                // The first read skips the lock once PARSER is set; the second read under the
                // class lock stops two threads that both saw null from each publishing their own
                // parser.
                if (p == null) {
                    synchronized (Label.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Label();
        ag_2.put(Label.class, DEFAULT_INSTANCE);
    }
}
