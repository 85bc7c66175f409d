// Stand-in for the protocol-buffer runtime: converts a list's stored element for reading.
package com.google.ag;

public interface cb<F, T> {
    T a(F from);
}
