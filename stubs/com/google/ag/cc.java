// Stand-in for the protocol-buffer runtime: the list of a repeated int64 field.
package com.google.ag;

public interface cc extends ce<Long> {
    @Override
    cc a(int capacity);
}
