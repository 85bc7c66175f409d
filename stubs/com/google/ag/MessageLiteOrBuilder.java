// Stand-in for the protocol-buffer runtime: the full name of dh.
package com.google.ag;

public interface MessageLiteOrBuilder extends dh {
}
