// Stand-in for the protocol-buffer runtime: the full name of fq's values.
package com.google.ag;

public final class FieldType {
    public static final fq INT32 = fq.INT32;
    public static final fq INT64 = fq.INT64;
    public static final fq BOOL = fq.BOOL;
    public static final fq STRING = fq.STRING;
    public static final fq MESSAGE = fq.MESSAGE;
    public static final fq ENUM = fq.ENUM;

    private FieldType() {
    }
}
