// Stand-in for the protocol-buffer runtime: a full name of com.google.ag.dq.
package com.google.protobuf;

public interface PrimitiveNonBoxingCollection extends com.google.ag.dq {
}
