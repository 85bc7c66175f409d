/*
 * TextStyle carries an int flags field, an Options font and two strings, caption and label. Its
 * dispatcher a returns the default instance, fresh instances, a TextStyleBuilder, a du over a
 * four-entry array, or the PARSER object created on the first request.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.f.options.Options;

public final class TextStyle extends bk<TextStyle, TextStyleBuilder> implements dh {
    public static final TextStyle DEFAULT_INSTANCE = new TextStyle();
    private static volatile dp<TextStyle> PARSER;
    public int flags;
    public Options font;
    /**
     * Both strings start empty rather than null on every new instance.
     */
    public String caption = "";
    public String label = "";

    static {
        bk.defaultInstanceMap.put(TextStyle.class, DEFAULT_INSTANCE);
    }

    private TextStyle() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Codes 1 to 7 map onto cases 0 to 6; case 0 always returns 1 and case 1 does nothing.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                TextStyle textStyle = DEFAULT_INSTANCE;
                return new du(textStyle, "", objArr);
            case 3:
                return new TextStyle();
            case 4:
                return new TextStyleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Concurrent first calls synchronize on TextStyle.class, so only one object is
                // ever stored in PARSER.
                dp<TextStyle> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (TextStyle.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
