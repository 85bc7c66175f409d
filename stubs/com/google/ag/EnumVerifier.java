// Stand-in for the protocol-buffer runtime: the full name of bx.
package com.google.ag;

public interface EnumVerifier extends bx {
    boolean isInRange(int number);

    @Override
    default boolean a(int number) {
        return isInRange(number);
    }
}
