/*
 * Holds a String name and an int code, with a(n, object) serving the numbered requests; it keeps
 * no initialization flag, and the parser is created once, on the first request for it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label
extends bk<Label, LabelBuilder>
implements dh {
    public static final Label DEFAULT_INSTANCE = new Label();
    public String name;
    public int code;
    private static volatile dp<Label> PARSER;

    static {
        bk.ag_2.put(Label.class, DEFAULT_INSTANCE);
    }

    private Label() {
        // A new Label starts with a non-null name, so readers of a fresh instance need no null
        // check on it.
        this.name = "";
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                // Always 1 for n = 1, and n = 2 just returns null, as there is no flag to store.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Label();
            }
            case 4: {
                return new LabelBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Label> parser = PARSER;
                if (parser != null) return parser;
                // Locking on Label.class and re-reading PARSER keeps concurrent first calls from
                // storing two different bm parsers.
                synchronized (Label.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
