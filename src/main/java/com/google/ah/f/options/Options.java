/*
 * Defines Options, whose state is bitField0_ and name_, and routes all behaviour through a(int,
 * Object), which maps a one-based kind to a builder, the shared default instance, a lazily created
 * parser, a new du, or a fresh empty Options. Class initialization builds DEFAULT_INSTANCE from
 * its field initializer and then registers it in bk.ag_2 under Options.class. Because static
 * initializers run in textual order, the registered value is non-null.
 */
package com.google.ah.f.options;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Options extends bk<Options, OptionsBuilder> implements dh {
    public static final Options DEFAULT_INSTANCE = new Options();

    public int bitField0_;
    public String name_ = "";

    private Options() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Options> result;
        // 0 is not a valid method kind
        if (method == 0) {
            throw null;
        }
        // Kinds shift down by one. For example, a(7, x) reaches case 6 and returns the parser,
        // while a(4, x) reaches case 3, breaks, and returns a new Options.
        switch (method - 1) {
            case 3:
                break;
            case 4:
                return new OptionsBuilder();
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                Options defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objArr);
            case 1:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Options.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }

        return new Options();
    }

    private static volatile dp<Options> parser;

    static {
        bk.ag_2.put(Options.class, DEFAULT_INSTANCE);
    }
}
