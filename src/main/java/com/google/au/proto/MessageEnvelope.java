/*
 * Wraps a label, a priority, a payload, a context journey and a bitField in a lite protobuf
 * message. The constructor gives every instance, DEFAULT_INSTANCE included, priority 1 and an
 * empty label. The default instance is registered at class load, and dynamicMethod serves it along
 * with fresh instances, MessageEnvelopeBuilder objects, schema info and a lazily built parser.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class MessageEnvelope extends GeneratedMessageLite<MessageEnvelope, MessageEnvelopeBuilder> implements MessageLiteOrBuilder {
    public static final MessageEnvelope DEFAULT_INSTANCE = new MessageEnvelope();
    private static volatile Parser<MessageEnvelope> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(MessageEnvelope.class, DEFAULT_INSTANCE);
    }

    private MessageEnvelope() {
        // priority starts at 1 rather than the int default of 0. label is assigned here because
        // its field has no initializer, so without this line it would be null.
        this.priority = 1;
        this.label = "";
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
                // Passes EnvelopePriority's verifier to the runtime together with the schema
                // entries.
                Object[] objects = {"", "", "", "", EnvelopePriority.getVerifier(), ""};
                MessageEnvelope messageEnvelope = DEFAULT_INSTANCE;
                return new RawMessageInfo(messageEnvelope,
                        "",
                        objects);
            case 3:
                return new MessageEnvelope();
            case 4:
                return new MessageEnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MessageEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Rechecked inside the lock so that two threads racing here create
                            // only one parser.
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
    public String label;
    public int bitField;
    public EnvelopePayload payload;
    public int priority;
    public Journey context;
}
