/*
 * Groups a SettingsBundle header, CaptureOptions, PageOptions, a Journey and an int sequence in a
 * lite protobuf message, tying together several messages defined alongside it. Its default
 * instance is built and registered at class load. dynamicMethod routes each runtime request by
 * index to a constant initialization byte, schema info, a new instance, a RequestMessageBuilder,
 * the default instance or a shared parser.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class RequestMessage extends GeneratedMessageLite<RequestMessage, RequestMessageBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Assigned before the static block below, which is why that block registers a non-null
     * instance.
     */
    public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private static volatile Parser<RequestMessage> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(RequestMessage.class, DEFAULT_INSTANCE);
    }

    private RequestMessage() {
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
                Object[] objects = {"", "", "", "", ""};
                RequestMessage requestMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(requestMessage,
                        "", objects);
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RequestMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage.class) {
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
                // Reached for negative indices and for any index above 7; index 0 has already
                // thrown above.
                throw new UnsupportedOperationException();
        }
    }
    /**
     * All four message fields start null in a new instance, and sequence starts at 0.
     */
    public SettingsBundle header;
    public CaptureOptions capture;
    public PageOptions details;
    public Journey options;
    public int sequence;
}
