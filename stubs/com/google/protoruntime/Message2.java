// Stand-in for the protocol-buffer runtime: a full name of a message, which
// com.google.protobuf.GeneratedMessageLite implements.
package com.google.protoruntime;

public interface Message2 extends com.google.ag.df {}
