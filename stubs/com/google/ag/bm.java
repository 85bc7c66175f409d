// Stand-in for the protocol-buffer runtime: the parser of one message type, made from its default
// instance.
package com.google.ag;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Parses messages of one type from its default instance; every overload that takes a registry
 * ignores it, unlike protobuf's Parser, which uses it to read extension fields.
 */
public class bm<T extends com.google.protobuf.GeneratedMessageLite<T, ?>> implements Parser<T>, com.google.protobuf.Parser<T>,
        ResponseMessage<T>, com.google.messages.ResponseMessage<T>, com.google.message.ResponseMessage<T>,
        com.google.proto.ResponseMessage<T>, com.google.protolite.ResponseMessage<T>,
        com.google.protoruntime.ResponseMessage<T>, com.google.protoruntime.ProtoMessage<T> {
    private final T a;

    public bm(T defaultInstance) {
        this.a = defaultInstance;
    }

    @Override
    public T a(byte[] data) throws cf {
        return com.google.protobuf.GeneratedMessageLite.a(a, data);
    }

    @Override
    public T a(byte[] data, ay registry) throws cf {
        return com.google.protobuf.GeneratedMessageLite.a(a, data);
    }

    @Override
    public T a(byte[] data, int offset, int length) throws cf {
        return com.google.protobuf.GeneratedMessageLite.a(a, Arrays.copyOfRange(data, offset, offset + length));
    }

    @Override
    public T a(byte[] data, int offset, int length, ay registry) throws cf {
        return a(data, offset, length);
    }

    @Override
    public T a(com.google.protobuf.ByteString data) throws cf {
        return com.google.protobuf.GeneratedMessageLite.a(a, data);
    }

    @Override
    public T a(com.google.protobuf.ByteString data, ay registry) throws cf {
        return com.google.protobuf.GeneratedMessageLite.a(a, data);
    }

    @Override
    public T a(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.a(a, input);
    }

    @Override
    public T a(InputStream input, ay registry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.a(a, input);
    }

    @Override
    public T b(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.a(a, input, ay.b());
    }
}
