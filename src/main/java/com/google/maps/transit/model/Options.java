/*
 * Holds seven int settings in public fields, four of them with non-zero starting values. The a()
 * method maps an operation index to a constant, a fresh Options or OptionsBuilder, the shared
 * DEFAULT_INSTANCE or one lazily made parser. Route keeps a list of these in its options field.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Options extends bk<Options, OptionsBuilder> implements dh {
    public static final Options DEFAULT_INSTANCE;
    private static volatile dp<Options> PARSER;
    public int extra;
    public int maxWalk;
    public int modeFlags;
    public int precision;
    public int transfers;
    public int waitTime;
    public int walkSpeed;

    static {
        Options options = new Options();
        DEFAULT_INSTANCE = options;
        bk.ag_2.put(Options.class, options);
    }

    /**
     * walkSpeed, transfers and waitTime start at 1 and precision at 48, while extra, maxWalk and
     * modeFlags stay 0. DEFAULT_INSTANCE is built by this constructor too, so it carries the same
     * values.
     */
    private Options() {
        walkSpeed = 1;
        transfers = 1;
        waitTime = 1;
        precision = 48;
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        // Zero is refused ahead of the shift because throw null raises a NullPointerException.
        // Index 1 maps to case 0, which returns the byte 1.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Options();
            case 4:
                return new OptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Options> parser = PARSER;
                if (parser == null) {
                    synchronized (Options.class) {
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
