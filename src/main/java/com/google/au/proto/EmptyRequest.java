/*
 * A protobuf-lite request message with no fields, handled entirely by its dispatcher a. It reports
 * itself initialized every time and treats the set-initialized request as a no-op. Its message
 * info uses an empty object array. DEFAULT_INSTANCE is built and registered in the static block,
 * and a hands out new instances, builders and a parser created once and then shared.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class EmptyRequest extends GeneratedMessageLite<EmptyRequest, EmptyRequestBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<EmptyRequest> PARSER;
    public static final EmptyRequest DEFAULT_INSTANCE;

    private EmptyRequest() {
    }

    static {
        DEFAULT_INSTANCE = new EmptyRequest();
        GeneratedMessageLite.defaultInstanceMap.put(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        Object result = null;
        // Requests are numbered from 1: n=1 yields byte 1, n=2 null, n=3 to n=7 info, instance,
        // builder, default and parser, and n=0 throws NullPointerException.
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
                // A zero-length array, since there are no fields for the info string to describe.
                Object[] objects = new Object[0];
                EmptyRequest defaultInstance = EmptyRequest.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new EmptyRequest();
                break;
            }
            case 4: {
                result = new EmptyRequestBuilder();
                break;
            }
            case 5: {
                result = EmptyRequest.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = EmptyRequest.PARSER;
                if (result == null) {
                    // The lock plus second null check keeps racing first callers from each storing
                    // a parser.
                    synchronized (EmptyRequest.class) {
                        result = EmptyRequest.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(EmptyRequest.DEFAULT_INSTANCE);
                            result = parser;
                            EmptyRequest.PARSER = parser;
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
