/*
 * Tags holds a primary string, an int version and a ce<String> of labels on top of bk. Its a
 * method returns a new Tags or TagsBuilder, the shared DEFAULT_INSTANCE, or one parser built on
 * first request.
 */
package com.google.maps.route.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Tags extends bk<Tags, TagsBuilder> implements dh {
    public String primary;
    public int version;
    public ce<String> labels;

    private Tags() {
        // primary starts empty and labels starts as dt.b, cast through raw ce to fit ce<String>,
        // so neither begins null.
        this.primary = "";
        this.labels = (ce<String>) (ce) dt.b;
    }

    @Override
    protected final Object a(int method, Object extra) {
        // Kind 0 stands for no kind at all.
        if (method == 0) {
            throw null;
        }
        // a(7) reaches case 6 for the parser. Kind 0 has already thrown NullPointerException
        // through throw null, and values past 7 throw UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Tags();
            case 4:
                return new TagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Tags> current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (Tags.class) {
                    current = PARSER;
                    if (current == null) {
                        current = new bm(DEFAULT_INSTANCE);
                        PARSER = current;
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<Tags> PARSER;
    public static final Tags DEFAULT_INSTANCE;

    static {
        // The defaultInstance initializer below runs after this block in textual order, so it sees
        // this object.
        DEFAULT_INSTANCE = new Tags();
        bk.ag_2.put(Tags.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final Tags defaultInstance = DEFAULT_INSTANCE;
}
