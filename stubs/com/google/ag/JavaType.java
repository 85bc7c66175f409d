// Stand-in for the protocol-buffer runtime: the full name of fv's values.
package com.google.ag;

public final class JavaType {
    public static final fv ENUM = fv.ENUM;
    public static final fv MESSAGE = fv.MESSAGE;

    private JavaType() {
    }
}
