// Stand-in for the protocol-buffer runtime: the key of an extension in a registry: its containing
// type's default instance and its number.
package com.google.ag;

public final class az {
    private final Object a;
    private final int b;

    public az(Object containingTypeDefaultInstance, int number) {
        this.a = containingTypeDefaultInstance;
        this.b = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof az && ((az) other).a == a && ((az) other).b == b;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 65535 + b;
    }
}
