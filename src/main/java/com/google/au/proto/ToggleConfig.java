/*
 * A protobuf-lite message with an int count and a boolean flag, both zero or false by default and
 * without a presence bit field. Its dispatcher a reports every instance initialized and has no
 * state to set. The message info lists one array entry per slot the info string expects.
 * DEFAULT_INSTANCE is built and registered in the static block, and builders and the lazily
 * created parser start from it.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ToggleConfig extends GeneratedMessageLite<ToggleConfig, ToggleConfigBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<ToggleConfig> PARSER;
    public static final ToggleConfig DEFAULT_INSTANCE;
    public int count_;
    public boolean flag_;

    private ToggleConfig() {
    }

    static {
        DEFAULT_INSTANCE = new ToggleConfig();
        GeneratedMessageLite.defaultInstanceMap.put(ToggleConfig.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        Object result = null;
        // n=1 gives byte 1, n=2 returns null unchanged, n=3 to n=7 give info, instance, builder,
        // default and parser, and n=0 throws NullPointerException.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Two entries matched to the info string's slots, so the two must change together.
                Object[] objects = {"", ""};
                ToggleConfig defaultInstance = ToggleConfig.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new ToggleConfig();
                break;
            }
            case 4: {
                result = new ToggleConfigBuilder();
                break;
            }
            case 5: {
                result = ToggleConfig.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = ToggleConfig.PARSER;
                if (result == null) {
                    // The check repeated under the lock stops overlapping first calls from
                    // creating two parsers.
                    synchronized (ToggleConfig.class) {
                        result = ToggleConfig.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ToggleConfig.DEFAULT_INSTANCE);
                            result = parser;
                            ToggleConfig.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
}
