package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;

public final class TileOptions extends bk<TileOptions, TileOptionsBuilder> implements dh {
    private static volatile dp<TileOptions> PARSER;
    public static final TileOptions DEFAULT_INSTANCE;
    public int flags;
    public bz copyrights = bs.b;

    static {
        // the converters are instantiated but not kept
        new FormatConverter();
        new CopyrightConverter();
        // Creates the only instance that cases 5 and 6 and every TileOptionsBuilder share.
        DEFAULT_INSTANCE = new TileOptions();
        ag_2.put(TileOptions.class, DEFAULT_INSTANCE);
    }

    private TileOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Code i selects case i - 1. Unlike the sibling messages, this class keeps no memo: case 0
        // always answers 1 and case 1 ignores obj.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", CopyrightMode.verifier()});
            case 3:
                return new TileOptions();
            case 4:
                return new TileOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER ensures that concurrent first
                // calls publish a single parser.
                dp<TileOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (TileOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
