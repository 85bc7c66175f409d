// Stand-in for the protocol-buffer runtime: the Java kind of a field's values.
package com.google.ag;

public enum fv {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
