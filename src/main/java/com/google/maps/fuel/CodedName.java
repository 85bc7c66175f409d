/*
 * Holds an int code_ and a String name_ and answers one dispatch method, a, whose int argument
 * picks what to return. The choices are the byte 1, null, a du built from the shared
 * DEFAULT_INSTANCE, a fresh instance, a fresh CodedNameBuilder, the default instance itself, or a
 * parser made once. The static block registers DEFAULT_INSTANCE in bk.ag_2 when the class loads.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CodedName extends bk<CodedName, CodedNameBuilder> implements dh {
    public static final CodedName DEFAULT_INSTANCE = new CodedName();
    private static volatile dp<CodedName> PARSER;
    public int code_;
    public String name_ = "";

    static {
        // DEFAULT_INSTANCE is declared above this block and static initializers run in text order,
        // so the value stored is not null. Moving the block above that field would store null.
        bk.ag_2.put(CodedName.class, DEFAULT_INSTANCE);
    }

    private CodedName() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // Cases run from method - 1, so method 7 reaches the parser case, while 0, 8 or any other
        // value throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CodedName();
            case 4:
                return new CodedNameBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<CodedName> parser = PARSER;
                if (parser == null) {
                    synchronized (CodedName.class) {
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
