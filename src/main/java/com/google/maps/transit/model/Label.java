/*
 * Holds a label's level, text and visible flag in public fields. The a() method maps an operation
 * index to a constant, a fresh Label or LabelBuilder, the shared DEFAULT_INSTANCE or one lazily
 * built parser. DEFAULT_INSTANCE is registered with bk.ag_2 under Label.class when the class
 * initializes.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Label extends bk<Label, LabelBuilder> implements dh {
    public static final Label DEFAULT_INSTANCE;
    private static volatile dp<Label> PARSER;
    public int level;
    public String text;
    public boolean visible;

    static {
        Label label = new Label();
        DEFAULT_INSTANCE = label;
        bk.ag_2.put(Label.class, label);
    }

    /**
     * text is set to a non-null string here and visible starts true, so a new Label is visible
     * until changed; level starts at 0.
     */
    private Label() {
        text = "";
        visible = true;
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Label();
            case 4:
                return new LabelBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is first read into a local, so the common path costs one volatile
                // read, and the lock is taken only while PARSER is still null.
                dp<Label> parser = PARSER;
                if (parser == null) {
                    synchronized (Label.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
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
