/*
 * Declares a bk subclass with a bitField and a boolean enabled, whose a(int, Object) returns for
 * codes 1 to 7 a boxed byte 1, null, a two-entry du, a new ResultOptions, a ResultOptionsBuilder,
 * DEFAULT_INSTANCE and a lazily built bm; SearchRequest3 holds one as options.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class ResultOptions
        extends bk<ResultOptions, ResultOptionsBuilder>
        implements com.google.ag.dh {
    public static final ResultOptions DEFAULT_INSTANCE = new ResultOptions();
    private static volatile com.google.ag.dp<ResultOptions> PARSER;

    public int bitField;
    public boolean enabled;

    /**
     * Needs no setup: enabled starts false and bitField 0.
     */
    private ResultOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                // Code 1 always answers the byte 1, boxed to Byte, whatever the field values are.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new ResultOptions();
            case 5:
                return new ResultOptionsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<ResultOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (ResultOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Any code outside 0 to 7 throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(ResultOptions.class, DEFAULT_INSTANCE);
    }
}
