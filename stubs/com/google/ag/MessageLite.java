// Stand-in for the protocol-buffer runtime: the full name of df, a message.
package com.google.ag;

public interface MessageLite extends df {
}
