// Stand-in for the protocol-buffer runtime: a full name of the base of every generated builder
// (see com.google.protobuf.GeneratedMessageLite.Builder, which holds its members); com.google.ag.bl
// extends it.
package com.google.message;

public abstract class MessageBuilder<M extends com.google.protobuf.GeneratedMessageLite<M, B>, B extends com.google.protobuf.GeneratedMessageLite.Builder<M, B>>
        extends com.google.protobuf.GeneratedMessageLite.Builder<M, B> {
    protected MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
