/*
 * Holds an offset and a pageSize in a lite protobuf message, with pageSize starting at 1 and
 * offset at 0. DEFAULT_INSTANCE is built once and registered at class load. dynamicMethod returns
 * that instance, new instances, PageOptionsBuilder objects, schema info carrying KeyType's
 * verifier, or a parser created on the first request.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PageOptions extends GeneratedMessageLite<PageOptions, PageOptionsBuilder> implements MessageLiteOrBuilder {
    public static final PageOptions DEFAULT_INSTANCE = new PageOptions();
    private static volatile Parser<PageOptions> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PageOptions.class, DEFAULT_INSTANCE);
    }

    private PageOptions() {
        // Without this line, pageSize would be 0 in every new instance and in DEFAULT_INSTANCE.
        this.pageSize = 1;
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Constant 1: this message keeps no initialization cache, and the next case does
                // nothing with obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", KeyType.getVerifier()};
                PageOptions pageOptions = DEFAULT_INSTANCE;
                return new RawMessageInfo(pageOptions,
                        "", objects);
            case 3:
                return new PageOptions();
            case 4:
                return new PageOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PageOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (PageOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built from DEFAULT_INSTANCE and stored in the volatile PARSER before
                            // the lock is released, so later calls skip the lock.
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    public int offset;
    public int pageSize;
}
