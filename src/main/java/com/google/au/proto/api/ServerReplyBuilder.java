/*
 * Seeds bl with ServerReply.DEFAULT_INSTANCE; ServerReply.a() request 5 creates one.
 */
package com.google.au.proto.api;

public final class ServerReplyBuilder extends com.google.ag.bl<ServerReply, ServerReplyBuilder> implements com.google.ag.dh {
    ServerReplyBuilder() {
        super(ServerReply.DEFAULT_INSTANCE);
    }
}
