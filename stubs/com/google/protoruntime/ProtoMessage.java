// Stand-in for the protocol-buffer runtime: a full name of a parser, com.google.ag.ResponseMessage,
// that com.google.ag.bm implements.
package com.google.protoruntime;

public interface ProtoMessage<T> extends com.google.ag.ResponseMessage<T> {
}
