/*
 * Label5 holds a kind number and two strings and dispatches operations through a(int, Object) by
 * one-based index, with indexes 4 to 7 returning a new Label5, a new LabelBuilder5,
 * DEFAULT_INSTANCE and a cached parser. The static block creates DEFAULT_INSTANCE and puts it into
 * bk.ag_2 before defaultInstance copies it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label5 extends bk<Label5, LabelBuilder5> implements dh {
    public static final Label5 DEFAULT_INSTANCE;
    public int kind;
    public String text;
    public String locale;
    private static volatile dp<Label5> PARSER;

    private Label5() {
        this.text = "";
        this.locale = "";
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            // Label5 keeps no initialized byte: index 1 always returns 1 and index 2 ignores its
            // argument.
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            Object[] arrobject = new Object[]{"", "", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Label5();
        }
        case 4: {
            return new LabelBuilder5();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Label5.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Label5>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        // Static initializers run in textual order, so this block must stay above defaultInstance,
        // which would otherwise copy null.
        DEFAULT_INSTANCE = new Label5();
        bk.ag_2.put(Label5.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final Label5 defaultInstance = DEFAULT_INSTANCE;
}
