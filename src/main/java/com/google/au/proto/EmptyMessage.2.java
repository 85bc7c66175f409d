/*
 * A protobuf-lite message with no fields, whose dispatcher a serves the runtime's generic requests
 * by number. It always reports itself initialized and has no state to set. Its message info
 * carries a null object array because no field needs an entry. The static block creates and
 * registers DEFAULT_INSTANCE, which builders and the lazily built parser use as their base.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessageBuilder> implements EmptyMessageOrBuilder {
    private static volatile Parser<EmptyMessage> PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE;

    private EmptyMessage() {
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessage();
        GeneratedMessageLite.defaultInstanceMap.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        // With index n-1, n=1 gives byte 1, n=2 gives null, n=3 to n=7 give info, instance,
        // builder, default and parser, and n=0 throws NullPointerException.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                result = null;
                break;
            }
            case 2: {
                EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
                // A null object array is passed, where other fieldless messages here pass an empty
                // one.
                result = new RawMessageInfo(defaultInstance, "", null);
                break;
            }
            case 3: {
                result = new EmptyMessage();
                break;
            }
            case 4: {
                result = new EmptyMessageBuilder();
                break;
            }
            case 5: {
                result = EmptyMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = EmptyMessage.PARSER;
                if (result == null) {
                    // The re-check under the class lock keeps PARSER at a single instance when
                    // first calls race.
                    synchronized (EmptyMessage.class) {
                        result = EmptyMessage.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(EmptyMessage.DEFAULT_INSTANCE);
                            result = parser;
                            EmptyMessage.PARSER = parser;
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
