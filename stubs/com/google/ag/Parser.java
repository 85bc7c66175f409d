// Stand-in for the protocol-buffer runtime: the full name of dp, a parser.
package com.google.ag;

public interface Parser<T> extends dp<T> {
}
