// Stand-in for the protocol-buffer runtime: tells whether a number names a value of one enum.
package com.google.ag;

public interface bx {
    boolean a(int number);
}
