// Stand-in for the protocol-buffer runtime: the list of a repeated double field.
package com.google.ag;

public interface bu extends ce<Double> {
    @Override
    bu a(int capacity);
}
