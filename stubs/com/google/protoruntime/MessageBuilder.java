// Stand-in for the protocol-buffer runtime: a full name of a builder, which
// com.google.protobuf.GeneratedMessageLite.Builder implements.
package com.google.protoruntime;

public interface MessageBuilder extends com.google.ag.dg {
}
