/*
 * Defines a lite protobuf message holding an int bitField and a boolean enabled flag; no code here
 * reads or writes either one. A single DEFAULT_INSTANCE is built when the class loads and is
 * registered with the runtime. dynamicMethod then serves, by operation index, that instance, fresh
 * instances, CaptureOptionsBuilder objects, schema info and a parser that is built lazily.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class CaptureOptions extends GeneratedMessageLite<CaptureOptions, CaptureOptionsBuilder>
        implements MessageLiteOrBuilder {
    public static final CaptureOptions DEFAULT_INSTANCE = new CaptureOptions();
    /**
     * Volatile so that a parser published under the lock in the parser case is seen fully built by
     * threads that read it without locking.
     */
    private static volatile Parser<CaptureOptions> PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static code executes in source order;
        // moving this block above the field would register null.
        GeneratedMessageLite.defaultInstanceMap.put(CaptureOptions.class, DEFAULT_INSTANCE);
    }

    private CaptureOptions() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                CaptureOptions captureOptions = DEFAULT_INSTANCE;
                return new RawMessageInfo(captureOptions, "", objects);
            case 3:
                return new CaptureOptions();
            case 4:
                return new CaptureOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CaptureOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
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
    public int bitField;
    public boolean enabled;
}
