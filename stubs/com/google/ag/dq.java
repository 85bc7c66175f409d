// Stand-in for the protocol-buffer runtime: marks a list of unboxed primitive values.
package com.google.ag;

public interface dq {
}
