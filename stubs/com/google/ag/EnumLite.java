// Stand-in for the protocol-buffer runtime: the full name of bv.
package com.google.ag;

public interface EnumLite extends bv {
    int getNumber();

    @Override
    default int a() {
        return getNumber();
    }
}
