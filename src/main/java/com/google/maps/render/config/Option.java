/*
 * Option carries four boolean switches and two int fields, bitField0 and bitField1, and answers
 * the base class hook by index. It keeps no memoized byte, so case 0 always answers 1 and case 1
 * does nothing. The other cases pass a two-entry array to du, create instances or builders, return
 * the default, or lazily build one bm.
 */
package com.google.maps.render.config;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Option extends com.google.ag.bk<Option, OptionBuilder> implements dh {
    public static final Option DEFAULT_INSTANCE = new Option();
    public int bitField0;
    /**
     * Option is the only message here with a second int field of this kind beside bitField0.
     */
    public int bitField1;
    public boolean enabled;
    public boolean defaultStylesEnabled;
    public boolean defaultStylesFallbackEnabled;
    public boolean flagEnabled;
    private static volatile dp<Option> PARSER;

    static {
        com.google.ag.bk.ag_2.put(Option.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so every boolean starts false and both int fields start at 0.
     */
    private Option() {
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        // m is one-based; for example a(6, null) takes case 5 and returns DEFAULT_INSTANCE
        // whatever the second argument is.
        switch (m - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Two entries, though Option declares six instance fields.
                Object[] objects = {"", ""};
                final Option defaultInstance = Option.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Option();
            }
            case 4: {
                return new OptionBuilder();
            }
            case 5: {
                return Option.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Option> myReader;
                // Lazy creation: the first caller builds the bm from DEFAULT_INSTANCE and later
                // callers get the same object back.
                if ((myReader = PARSER) == null) {
                    synchronized (Option.class) {
                        if (Option.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Option.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Option.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                // Indexes outside 1 to 7 are unsupported and throw.
                throw new UnsupportedOperationException();
            }
        }
    }
}
