// Stand-in for the protocol-buffer runtime: a builder of messages.
package com.google.ag;

public interface dg extends dh {
}
