// Stand-in for the protocol-buffer runtime: what messages and builders have in common.
package com.google.ag;

public interface dh {
}
