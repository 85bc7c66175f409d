/*
 * Style is a message type with a size, an icon span, a caption, an index and two color ints. It
 * shares one default instance with StyleBuilder and answers method numbers through a. Unlike the
 * other message types, it creates DEFAULT_INSTANCE in the field initializer and only registers it
 * in the static block.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.TransitTextSpan;

public final class Style extends bk<Style, StyleBuilder> implements dh {
    /**
     * Static initializers run in source order, so this field is set before the static block below
     * puts it into bk.ag_2 under Style.class.
     */
    public static final Style DEFAULT_INSTANCE = new Style();
    private static volatile dp<Style> PARSER;
    public int size;
    public TransitTextSpan icon;
    public String caption = "";
    /**
     * Each new Style, the default included, starts with index -1 and the two fixed color values
     * below rather than zero; size starts at 0 and icon at null.
     */
    public int index = -1;
    public int foregroundColor = 1212696648;
    public int backgroundColor = -12040120;

    private Style() {
    }

    static {
        bk.ag_2.put(Style.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        int i = method - 1;
        if (method != 0) {
            if (i == 0) {
                return (byte) 1;
            }
            if (i != 1) {
                if (i == 2) {
                    Object[] objects = {"", "", "", "", "", ""};
                    return new du(DEFAULT_INSTANCE, "", objects);
                } else if (i == 3) {
                    return new Style();
                } else {
                    if (i == 4) {
                        return new StyleBuilder();
                    }
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i == 6) {
                        dp<Style> parser = PARSER;
                        if (parser == null) {
                            synchronized (Style.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    throw new UnsupportedOperationException();
                }
            } else {
                return null;
            }
        } else {
            throw null;
        }
    }
}
