/*
 * A protobuf-lite message carrying a presence bit field and a single AliasUpdate context field.
 * Its dispatcher a answers every generic request the runtime makes, selected by number, and keeps
 * an initialization byte that can be read and overwritten. The static block creates
 * DEFAULT_INSTANCE and registers it before builders or the parser use it. The parser is built once
 * on first request and then shared.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContextMessage extends GeneratedMessageLite<ContextMessage, ContextMessageBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<ContextMessage> PARSER;
    public static final ContextMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public AliasUpdate context_;
    /**
     * Starts at 2 from the constructor; a with n=2 stores 1 or 0 here and a with n=1 hands back
     * whatever is stored.
     */
    private byte memoizedIsInitialized;

    private ContextMessage() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new ContextMessage();
        GeneratedMessageLite.defaultInstanceMap.put(ContextMessage.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        int zero = 0;
        // index is n-1, so n=1 returns the byte, n=2 sets it, n=3 to n=7 give info, instance,
        // builder, default and parser, and n=0 throws NullPointerException before the switch.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // The argument's only effect is its nullness: non-null gives 1, null gives 0.
                this.memoizedIsInitialized = o != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            }
            case 2: {
                // The two entries line up with the slots the info string names, so the array and
                // string must change together.
                Object[] objects = {"", ""};
                ContextMessage defaultInstance = ContextMessage.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new ContextMessage();
                break;
            }
            case 4: {
                result = new ContextMessageBuilder();
                break;
            }
            case 5: {
                result = ContextMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = ContextMessage.PARSER;
                if (result == null) {
                    // Locking on the class and re-reading PARSER makes concurrent first callers
                    // share one parser.
                    synchronized (ContextMessage.class) {
                        result = ContextMessage.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ContextMessage.DEFAULT_INSTANCE);
                            result = parser;
                            ContextMessage.PARSER = parser;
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
