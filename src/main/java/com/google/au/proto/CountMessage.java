/*
 * Holds three int counts and a bit field for two of them, and exposes its default instance under
 * two names. The static block builds that instance and registers it before any builder passes it
 * to bl. The a method answers numbered requests with a fixed initialization result, a descriptor,
 * new messages or builders, the default instance, or a parser built once on the first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;

public final class CountMessage extends bk<CountMessage, CountMessageBuilder> implements CountOrBuilder {

    public static final CountMessage DEFAULT_INSTANCE;

    private static volatile dp<CountMessage> PARSER;

    public int count_;
    public int offset_;
    public int total_;
    /** Presence bits: 1 for offset_, 2 for total_. */
    public int bitField;

    static {
        CountMessage count = new CountMessage();
        DEFAULT_INSTANCE = count;
        // ag_2 is reached without qualification because CountMessage inherits it from bk.
        ag_2.put(CountMessage.class, count);
    }

    private CountMessage() {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        Object[] objects = null;
        int switchingValue = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (switchingValue) {
                case 0:
                    // Always answers 1, unlike ConfigMessage2, which keeps a per-instance flag.
                    return (byte) 1;

                case 1:
                    // Ignores arg0 and stores nothing, since case 0 never reads any state.
                    return null;

                case 2:
                    objects = new Object[]{"", "", ""};
                    return new du(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new CountMessage();

                case 4:
                    return new CountMessageBuilder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    // Same double-checked pattern as the other messages: one bm per class,
                    // published through the volatile PARSER.
                    dp<CountMessage> internalObject = PARSER;
                    if (internalObject == null) {
                        synchronized (CountMessage.class) {
                            internalObject = PARSER;
                            if (internalObject == null) {
                                internalObject = new bm<>(DEFAULT_INSTANCE);
                                PARSER = internalObject;
                            }
                        }
                    }
                    return internalObject;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /** The default instance under the other name that callers use. */
    public static final CountMessage defaultInstance = DEFAULT_INSTANCE;
}
