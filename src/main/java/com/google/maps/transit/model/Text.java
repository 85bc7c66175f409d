/*
 * Holds a text's type and string value in public fields. The a() method maps an operation index to
 * a constant, a fresh Text or TextBuilder, the shared DEFAULT_INSTANCE or one lazily made parser.
 * Journey keeps a list of these.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Text extends bk<Text, TextBuilder> implements dh {
    public static final Text DEFAULT_INSTANCE;
    private static volatile dp<Text> PARSER;
    public int type;
    public String value;

    static {
        Text text = new Text();
        DEFAULT_INSTANCE = text;
        bk.ag_2.put(Text.class, text);
    }

    /**
     * value is set to a non-null string here; type starts at 0.
     */
    private Text() {
        value = "";
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        // Index 0 fails before the switch with a NullPointerException, because the code throws
        // null.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Text();
            case 4:
                return new TextBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Text> parser = PARSER;
                if (parser == null) {
                    synchronized (Text.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            // PARSER is assigned only after the bm is fully constructed, and the
                            // volatile write makes it visible to other threads.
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
