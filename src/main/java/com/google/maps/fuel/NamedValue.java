/*
 * Holds an int code_ and a String text_ and answers the numbered dispatch in a, which gives out
 * the builder, the default instance and a single shared parser. VariantMessage passes
 * NamedValue.class into its own du, so changes here reach that type too.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NamedValue extends bk<NamedValue, NamedValueBuilder> implements dh {
    public static final NamedValue DEFAULT_INSTANCE = new NamedValue();
    /**
     * The explicit null matches Java's default for a static field. The volatile modifier is what
     * the locked lazy set-up in case 6 relies on.
     */
    private static volatile dp<NamedValue> PARSER = null;
    public int code_;
    public String text_ = "";

    static {
        bk.ag_2.put(NamedValue.class, DEFAULT_INSTANCE);
    }

    private NamedValue() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // arg1 is ignored in every case.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new NamedValue();
            case 4:
                return new NamedValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<NamedValue> parser = PARSER;
                if (parser == null) {
                    synchronized (NamedValue.class) {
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
