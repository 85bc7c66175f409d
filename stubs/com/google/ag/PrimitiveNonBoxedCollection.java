// Stand-in for the protocol-buffer runtime: a full name of dq.
package com.google.ag;

public interface PrimitiveNonBoxedCollection extends dq {
}
