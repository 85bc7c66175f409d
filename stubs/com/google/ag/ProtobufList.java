// Stand-in for the protocol-buffer runtime: the full name of ce.
package com.google.ag;

public interface ProtobufList<E> extends ce<E> {
}
