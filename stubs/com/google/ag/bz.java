// Stand-in for the protocol-buffer runtime: the list of a repeated int32 field.
package com.google.ag;

public interface bz extends ce<Integer> {
    @Override
    bz a(int capacity);
}
