// Stand-in for the protocol-buffer runtime: finds the value of one enum by its number.
package com.google.ag;

public interface bw<T extends bv> {
    T a(int number);
}
